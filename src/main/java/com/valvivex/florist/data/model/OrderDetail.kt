/*
 * Order totals: logistics fee, service and goods amounts, the Address, and one OrderDetailVO per
 * line.
 */
package com.valvivex.florist.data.model

data class OrderDetail(val logisticsFee: Double,
                       val serviceAmountTotal: Double,
                       val location: Address,
                       val goodsAmountTotal: Double,
                       val orderDetailVOList: List<OrderDetailVO>)
