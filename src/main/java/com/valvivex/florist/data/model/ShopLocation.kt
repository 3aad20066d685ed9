/*
 * Wraps a shop's city so it can travel inside Shop's parcel. It writes and reads the one nullable
 * string.
 */
package com.valvivex.florist.data.model

import android.os.Parcel
import android.os.Parcelable

data class ShopLocation(val city: String?) : Parcelable {
    /**
     * Reads the single string that writeToParcel writes; null round-trips as null.
     */
    constructor(parcel: Parcel) : this(parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(city)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShopLocation> = object : Parcelable.Creator<ShopLocation> {
            override fun createFromParcel(parcel: Parcel): ShopLocation {
                return ShopLocation(parcel)
            }

            override fun newArray(size: Int): Array<ShopLocation?> {
                return arrayOfNulls(size)
            }
        }
    }
}
