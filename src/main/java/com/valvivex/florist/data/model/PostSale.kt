/*
 * Holds one refund request for an order item and derives display text and an icon from its status
 * code and cancelled flag. A cancelled flag of 1 takes precedence over status in both statusString
 * and statusImage. refundString builds a timeline with the progress line first and the creation
 * line second.
 */
package com.valvivex.florist.data.model

import com.valvivex.florist.R
import java.text.SimpleDateFormat
import java.util.Date

data class PostSale(
        val imgs: List<String>?,
        val orderDetailId: Long,
        val orderShopId: Long,
        val reasonId: Long,
        val refundAmount: Double,
        val refundGoodsCount: Int,
        val userMessage: String?,
        val isCanceled: Int?,
        val isFinished: Int?,
        val reason: String? = null,
        val guiltyParty: String? = null,
        val id: Long? = null,
        val refundTime: Long? = null,
        val createTime: Long? = null,
        val shopMessage: String? = null,
        val status: Int? = null
) {
    val refundGoodsCountString: String
        get() = "" + refundGoodsCount

    /**
     * True only for status 30, 31 or 32; a null status gives false.
     */
    val refundProcessEnable: Boolean
        get() = status?.run { this == 30 || this == 31 || this == 32 } ?: false

    val refundString: String
        get() {
            val builder = StringBuilder()
            // Uses the default locale's date-time format. A null refundTime or createTime drops
            // that line, so if both are null the result is empty.
            val simpleDateFormat = SimpleDateFormat.getDateTimeInstance()

            // Status 32 replaces the timed progress line with a fixed notice and ignores
            // refundTime.
            if (status == 32) {
                builder.append("退款失败，等待商家再次发起退款\n")
            } else {
                refundTime?.let {
                    builder.append(simpleDateFormat.format(Date(it)))
                    builder.append(",")
                    // With refundTime set, status 30 appends waiting text and status 31 appends
                    // the amount to two decimals, so 12.5 prints as 12.50. Any other status leaves
                    // only the date and the comma.
                    if (status?.let { it == 30 } ?: false) {
                        builder.append("等待退款")
                    }

                    if (status?.let { it == 31 } ?: false) {
                        builder.append(String.format("退款成功,金额￥%.2f元", refundAmount))
                    }
                    builder.append("\n")
                }
            }

            createTime?.let {
                builder.append(simpleDateFormat.format(Date(it)))
                builder.append(String.format(",您发起退款申请，金额￥%.2f元", refundAmount))
            }

            return builder.toString()
        }

    val statusString: String?
        get() {
            if (isCanceled == 1) return "已取消申请"
            // An unknown or null status yields null, so callers must handle a missing label.
            return when (status) {
                29 -> "待审核"
                30 -> "待退款"
                31 -> "退款成功"
                32 -> "退款失败"
                33 -> "卖家已拒绝"
                else -> null
            }
        }

    val statusImage: Int?
        get() {
            if (isCanceled == 1) return R.drawable.ic_reject
            // Statuses 29 and 30 share the wait icon, and 32 and 33 share the reject icon.
            return when (status) {
                29, 30 -> R.drawable.ic_wait
                31 -> R.drawable.ic_pass
                32, 33 -> R.drawable.ic_reject
                else -> null
            }
        }
}
