/*
 * Pairs a goods id with a count.
 */
package com.valvivex.florist.data.model

data class ShoppingCount(val count: Int, val goodsId: Long)
