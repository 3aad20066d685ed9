/*
 * Holds a count alongside a list of items of any type.
 */
package com.valvivex.florist.data.model

data class ListData<T>(
        val count: Int,
        val data: List<T>
)
