/*
 * Request body listing the goods ids to delete together.
 */
package com.valvivex.florist.data.model

class ShoppingCartsBatchDeleteParam(val goodsId: Array<Long>)
