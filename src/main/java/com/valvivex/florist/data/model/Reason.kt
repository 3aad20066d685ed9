/*
 * Pairs a numeric id with its reason text; neither may be null.
 */
package com.valvivex.florist.data.model

data class Reason(
    val id: Long,
    val reason: String
)
