/*
 * Pairs a single key with its string value; neither may be null.
 */
package com.valvivex.florist.data.model

data class Query(
        val key: String,
        val value: String
)
