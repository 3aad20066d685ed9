/*
 * Wraps a single description string, with no parcelling or derived values.
 */
package com.valvivex.florist.data.model

data class Details(
        val description: String
)
