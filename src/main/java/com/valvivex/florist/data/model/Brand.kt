/*
 * Pairs a brand name with its id and makes it Parcelable, reading name then id in the order
 * writeToParcel writes them.
 */
package com.valvivex.florist.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 品牌
 */
data class Brand(
        val name: String,
        val id: Long
) : Parcelable {
    /**
     * Throws if the parcel yields a null string for the name.
     */
    constructor(source: Parcel) : this(source.readString()!!, source.readLong())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeLong(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Brand> = object : Parcelable.Creator<Brand> {
            override fun createFromParcel(source: Parcel): Brand {
                return Brand(source)
            }

            override fun newArray(size: Int): Array<Brand?> {
                return arrayOfNulls(size)
            }
        }
    }
}
