/*
 * Request body pairing a goods id with a quantity.
 */
package com.valvivex.florist.data.model

data class ShoppingCartParam(val goodsId: Long, val amount: Int)
