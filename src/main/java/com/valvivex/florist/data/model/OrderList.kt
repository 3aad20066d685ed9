/*
 * An order as the order screens read it. The raw status codes and epoch times are kept as fields,
 * and every display property is recomputed from them on each read, so countdown text and labels
 * stay current without any stored state. The Parcel constructor and writeToParcel move the whole
 * order between screens, and their field order must match.
 */
package com.valvivex.florist.data.model

import android.os.Parcel
import android.os.Parcelable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 店铺订单. payStatus 3 unpaid, 4 paid; logisticsStatus 5 not shipped, 7 shipped;
 * userOperationStatus 27 awaiting payment, 26 after-sale, 9 awaiting review, 19 closed.
 * Times are epoch milliseconds; the display values are derived from them on each read.
 */
data class OrderList(
        val orderNo: Long,
        val createTime: Long,
        val payTime: Long?,
        val payWay: Int?,
        val payDeadline: Long?,
        val postSaleDeadline: Long?,
        val payStatus: Int,
        val logisticsStatus: Int,
        val userOperationStatus: Int,
        val isReviewed: Int,
        val buyCount: Int,
        val goodsAmountTotal: Double,
        val logisticsFee: Double,
        val orderAmountTotal: Double,
        val shop: Shop?,
        var location: Address?,
        val orderDetailVOList: List<OrderDetailVO>?,
        val logisticsWay: String?,
        val logisticsName: String?,
        val logisticsInfo: LogisticsInfo?
) : Parcelable {
    /**
     * Only payStatus 4 counts as paid; every other value, 3 included, reads false.
     */
    val payed: Boolean
        get() = payStatus == 4

    // Payment is allowed until the deadline passes.
    val payEnable: Boolean
        get() = payDeadline != null && payDeadline > System.currentTimeMillis()

    // The payment countdown runs while an unpaid order awaits payment.
    val hasTargetTime: Boolean
        get() = payStatus == 3 && userOperationStatus == 27 && payEnable

    val prefixString: String
        get() {
            if (!hasTargetTime) return ""
            // The !! holds because hasTargetTime implies payEnable, which requires a non-null
            // deadline. Example: 125,000 ms left gives 125 s, shown as 02:05. Minutes are not
            // capped, so 3,700 s shows 61:40. Under one second left truncates to 00:00.
            val seconds = (payDeadline!! - System.currentTimeMillis()) / 1000
            return "剩余%02d:%02d".format(seconds / 60, seconds % 60)
        }

    val status: String
        get() = when {
            payStatus == 3 && userOperationStatus == 27 -> "待付款"
            payStatus == 3 -> "已取消"
            logisticsStatus == 5 -> "待发货"
            userOperationStatus == 9 && isReviewed == 0 -> "待评价"
            logisticsStatus == 7 -> "待收货"
            else -> "已完成"
        }

    val textOfButton: String
        get() = when (userOperationStatus) {
            27 -> "去支付"
            26 -> "申请售后"
            9 -> "去评价"
            19 -> "删除订单"
            else -> ""
        }

    // Pay and review are the highlighted actions.
    val positiveButton: Boolean
        get() = userOperationStatus == 27 || userOperationStatus == 9

    val orderDate: String
        get() = format(createTime)

    /**
     * Same value as orderDate; both format createTime.
     */
    val orderDateString: String
        get() = format(createTime)

    val orderNoString: String
        get() = orderNo.toString()

    /**
     * An order with no payTime shows an empty string.
     */
    val payTimeString: String
        get() = payTime?.let { format(it) } ?: ""

    /**
     * Only payWay 3 has a label; any other or null shows empty.
     */
    val payWayString: String
        get() = if (payWay == 3) "支付宝支付" else ""

    /**
     * getOrNull returns null for orders with fewer lines instead of throwing. The same holds for
     * image2 and image3.
     */
    val image1: String?
        get() = orderDetailVOList?.getOrNull(0)?.showcaseImg

    val image2: String?
        get() = orderDetailVOList?.getOrNull(1)?.showcaseImg

    val image3: String?
        get() = orderDetailVOList?.getOrNull(2)?.showcaseImg

    /**
     * A fresh formatter on each call, so no formatter instance is shared. It uses the device's
     * default time zone.
     */
    private fun format(time: Long): String =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date(time))

    /**
     * Must read fields in exactly the order writeToParcel writes them. Nullable numbers go through
     * readValue, which restores a written null.
     */
    constructor(source: Parcel) : this(
            source.readLong(),
            source.readLong(),
            source.readValue(Long::class.java.classLoader) as Long?,
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readValue(Long::class.java.classLoader) as Long?,
            source.readValue(Long::class.java.classLoader) as Long?,
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readDouble(),
            source.readDouble(),
            source.readDouble(),
            source.readParcelable(Shop::class.java.classLoader),
            source.readParcelable(Address::class.java.classLoader),
            source.createTypedArrayList(OrderDetailVO.CREATOR),
            source.readString(),
            source.readString(),
            source.readParcelable(LogisticsInfo::class.java.classLoader))

    /**
     * Each new field must be added here and to the Parcel constructor at the same position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(orderNo)
        dest.writeLong(createTime)
        dest.writeValue(payTime)
        dest.writeValue(payWay)
        dest.writeValue(payDeadline)
        dest.writeValue(postSaleDeadline)
        dest.writeInt(payStatus)
        dest.writeInt(logisticsStatus)
        dest.writeInt(userOperationStatus)
        dest.writeInt(isReviewed)
        dest.writeInt(buyCount)
        dest.writeDouble(goodsAmountTotal)
        dest.writeDouble(logisticsFee)
        dest.writeDouble(orderAmountTotal)
        dest.writeParcelable(shop, 0)
        dest.writeParcelable(location, 0)
        dest.writeTypedList(orderDetailVOList)
        dest.writeString(logisticsWay)
        dest.writeString(logisticsName)
        dest.writeParcelable(logisticsInfo, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderList> = object : Parcelable.Creator<OrderList> {
            override fun createFromParcel(source: Parcel): OrderList {
                return OrderList(source)
            }

            override fun newArray(size: Int): Array<OrderList?> {
                return arrayOfNulls(size)
            }
        }
    }
}
