/*
 * An immutable live-show summary with an id, showcase image, Shop and title. It implements
 * Parcelable by hand: writeToParcel writes the four fields, and the Parcel constructor reads them
 * back in the same order. CREATOR rebuilds the object from a Parcel.
 */
package com.valvivex.florist.data.model

import android.os.Parcel
import android.os.Parcelable

data class LiveShowData(val id: String, val showcaseImg: String, val shop: Shop,
        val title: String) : Parcelable {
    /**
     * Each read uses !!, so a missing string or Shop throws while unparcelling.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readParcelable(Shop::class.java.classLoader)!!,
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(showcaseImg)
        // Flag 0 writes the Shop with no special handling.
        parcel.writeParcelable(shop, 0)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveShowData> = object : Parcelable.Creator<LiveShowData> {
            override fun createFromParcel(parcel: Parcel): LiveShowData {
                return LiveShowData(parcel)
            }

            override fun newArray(size: Int): Array<LiveShowData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
