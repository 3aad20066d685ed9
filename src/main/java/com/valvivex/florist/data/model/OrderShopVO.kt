/*
 * Describes one shop's part of an order, with item details, amounts and status, and makes it
 * Parcelable. The constructor and writeToParcel must keep the same field order, and DetailVO
 * entries are nested through DetailVO.CREATOR.
 */
package com.valvivex.florist.data.model

import android.os.Parcel
import android.os.Parcelable

data class OrderShopVO(
    val buyCount: Int,
    val detailVOList: List<DetailVO>?,
    val goodsAmountTotal: Double,
    val logisticsFee: Double,
    val orderAmountTotal: Double,
    val orderNo: Long,
    val shopName: String?,
    val statusId: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.createTypedArrayList(DetailVO.CREATOR),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(buyCount)
        // The list is second on both sides. If only one side moved it, every later field would be
        // read from the wrong position.
        parcel.writeTypedList(detailVOList)
        parcel.writeDouble(goodsAmountTotal)
        parcel.writeDouble(logisticsFee)
        parcel.writeDouble(orderAmountTotal)
        parcel.writeLong(orderNo)
        parcel.writeString(shopName)
        parcel.writeInt(statusId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion named CREATOR is also used as the nested reader in OrderResult's constructor.
     */
    companion object CREATOR : Parcelable.Creator<OrderShopVO> {
        override fun createFromParcel(parcel: Parcel): OrderShopVO {
            return OrderShopVO(parcel)
        }

        override fun newArray(size: Int): Array<OrderShopVO?> {
            return arrayOfNulls(size)
        }
    }
}
