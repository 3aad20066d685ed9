/*
 * Pairs one location id with the ids of the shopping cart entries to order.
 */
package com.valvivex.florist.data.model

data class OrderAddByShoppingCart(val locationId: Long,
                                  val shoppingCartIds: List<Long>)
