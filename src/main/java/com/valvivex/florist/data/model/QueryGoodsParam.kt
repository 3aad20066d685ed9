/*
 * Bundles optional goods filters that each default to null. Only categoryId and tag can be
 * reassigned after construction.
 */
package com.valvivex.florist.data.model

import java.util.HashMap

data class QueryGoodsParam(
        var categoryId: Long? = null,
        var tag: String? = null,
        val shopId: Long? = null,
        val brandId: Long? = null,
        val params: HashMap<String, String>? = null
)
