/*
 * Wraps an array of order numbers; equality and hashing compare the array's contents, not its
 * identity.
 */
package com.valvivex.florist.data.model

data class OrderPay(
    val orderNos: Array<Long>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as OrderPay

        if (!orderNos.contentEquals(other.orderNos)) return false

        return true
    }

    override fun hashCode(): Int {
        // This matches equals, so arrays with equal contents hash alike.
        return orderNos.contentHashCode()
    }
}
