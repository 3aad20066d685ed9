/*
 * Carries a shop's id, text fields and location between screens as a Parcelable. writeToParcel
 * flattens it, and CREATOR rebuilds it through the Parcel constructor, so both must list the
 * fields in the same order.
 */
package com.valvivex.florist.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 店铺. header is the header image url; ownerPhone is dialled from the order page.
 */
data class Shop(
        val id: Long,
        val name: String?,
        val description: String?,
        val header: String?,
        val ownerPhone: String?,
        val shopLocation: ShopLocation?
) : Parcelable {
    /**
     * The reads mirror writeToParcel one for one. A null string or a null ShopLocation comes back
     * as null.
     */
    constructor(source: Parcel) : this(
            source.readLong(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readParcelable(ShopLocation::class.java.classLoader))

    /**
     * flags is not passed on; the nested location is written with flags 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeString(description)
        dest.writeString(header)
        dest.writeString(ownerPhone)
        dest.writeParcelable(shopLocation, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Shop> = object : Parcelable.Creator<Shop> {
            override fun createFromParcel(source: Parcel): Shop {
                return Shop(source)
            }

            override fun newArray(size: Int): Array<Shop?> {
                return arrayOfNulls(size)
            }
        }
    }
}
