/*
 * Request payload that pairs a goods id with a cart quantity.
 */
package com.valvivex.florist.data.model

data class EditShoppingCart(val count: Int, val goodsId: Long)
