/*
 * Pairs an order shop id with an array of review values. It overrides equality and hashing so that
 * two instances match when both the id and the array contents match.
 */
package com.valvivex.florist.data.model

data class OrderReview(
    val orderShopId: Long,
    val review: Array<Int>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as OrderReview

        if (orderShopId != other.orderShopId) return false
        if (!review.contentEquals(other.review)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = orderShopId.hashCode()
        result = 31 * result + review.contentHashCode()
        return result
    }
}
