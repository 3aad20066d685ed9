package com.valvivex.florist.data.model

/**
 * id is the cart entry id.
 */
data class ShoppingCartsDeleteParam(val id: Long)
