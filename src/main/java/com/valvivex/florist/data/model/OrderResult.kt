/*
 * Holds one order's counts, amounts, status and per-shop entries, and makes them Parcelable by
 * hand. A Parcel stores values by position, not by name, so the constructor must read fields in
 * the same sequence and with the same types that writeToParcel writes them. Nested shop entries
 * are written with OrderShopVO's own writeToParcel and rebuilt through its CREATOR.
 */
package com.valvivex.florist.data.model

import android.os.Parcel
import android.os.Parcelable

data class OrderResult(
    val buyCount: Int,
    val createTime: Long,
    val description: String?,
    val goodsAmountTotal: Double,
    val logisticsFee: Double,
    val orderAmountTotal: Double,
    val orderNo: Long,
    val orderShopList: List<OrderShopVO>?,
    val serviceAmountTotal: Double,
    val statusId: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readLong(),
        parcel.createTypedArrayList(OrderShopVO.CREATOR),
        parcel.readDouble(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(buyCount)
        parcel.writeLong(createTime)
        // writeString accepts null, which keeps the nullable description intact.
        parcel.writeString(description)
        parcel.writeDouble(goodsAmountTotal)
        parcel.writeDouble(logisticsFee)
        parcel.writeDouble(orderAmountTotal)
        parcel.writeLong(orderNo)
        parcel.writeTypedList(orderShopList)
        parcel.writeDouble(serviceAmountTotal)
        parcel.writeInt(statusId)
    }
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR produces the static CREATOR field that Android looks for on
     * Parcelable types.
     */
    companion object CREATOR : Parcelable.Creator<OrderResult> {
        override fun createFromParcel(parcel: Parcel): OrderResult {
            return OrderResult(parcel)
        }

        override fun newArray(size: Int): Array<OrderResult?> {
            return arrayOfNulls(size)
        }
    }
}
