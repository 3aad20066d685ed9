/*
 * Filter tree node holding a query, a title and nested child filters.
 */
package com.valvivex.florist.data.model

data class FilterAttrs(val query: Query, val subItems: List<FilterAttrs>, val title: String) {
    fun hasSubItems(): Boolean = subItems.isNotEmpty()
}
