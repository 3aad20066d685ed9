/*
 * Links a comment id to one shop order id and its list of review strings.
 */
package com.valvivex.florist.data.model

data class OrderCommentResult(val id: Int,
                              val orderShopId: Long,
                              val review: List<String>)
