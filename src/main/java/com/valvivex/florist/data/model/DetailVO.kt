/*
 * Holds one order line: count, name, unit price, order number, subtotal and image. Both text
 * fields may be null and are parcelled as such; subtotal is stored as given, not computed from
 * count and price.
 */
package com.valvivex.florist.data.model

import android.os.Parcel
import android.os.Parcelable

data class DetailVO(
        val buyCount: Int,
        val goodsName: String?,
        val goodsPrice: Double,
        val orderNo: Long,
        val subtotal: Double,
        val showImage: String?
) : Parcelable {
    /**
     * Reads Int, String, Double, Long, Double, String, matching writeToParcel; reordering either
     * side misreads the data.
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readString(),
        source.readDouble(),
        source.readLong(),
        source.readDouble(),
        source.readString()
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(buyCount)
        dest.writeString(goodsName)
        dest.writeDouble(goodsPrice)
        dest.writeLong(orderNo)
        dest.writeDouble(subtotal)
        dest.writeString(showImage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DetailVO> = object : Parcelable.Creator<DetailVO> {
            override fun createFromParcel(source: Parcel): DetailVO {
                return DetailVO(source)
            }

            override fun newArray(size: Int): Array<DetailVO?> {
                return arrayOfNulls(size)
            }
        }
    }

}
