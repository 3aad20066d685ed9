/*
 * One goods id with the count to buy, used as a line of OrderAddTotal.
 */
package com.valvivex.florist.data.model

data class OrderAddItem(val goodsId: Long,
                        val buyCount: Int)
