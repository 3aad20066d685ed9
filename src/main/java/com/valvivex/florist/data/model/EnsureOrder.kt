/*
 * One-field payload that holds an order number.
 */
package com.valvivex.florist.data.model

data class EnsureOrder(val orderNo: Long)
