/*
 * Eight optional text attributes that can be put in a Bundle or Intent: writeToParcel writes them
 * as strings in declaration order, and the Parcel constructor reads them back in the same order.
 * Any field may be null, which Parcel strings carry through.
 */
package com.valvivex.library.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Goods attributes, also used as a goods query: color and lei (variety) become query values.
 * The last two are never read.
 */
data class Properties(
        val color: String?,
        val length: String?,
        val maturity: String?,
        val origin: String?,
        val rank: String?,
        val lei: String?,
        val grade: String?,
        val remark: String?
) : Parcelable {
    /**
     * Each readString matches the writeString at the same place in writeToParcel; adding, removing
     * or reordering a field means changing both together, or values land in the wrong fields.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(color)
        dest.writeString(length)
        dest.writeString(maturity)
        dest.writeString(origin)
        dest.writeString(rank)
        dest.writeString(lei)
        dest.writeString(grade)
        dest.writeString(remark)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Properties> = object : Parcelable.Creator<Properties> {
            override fun createFromParcel(source: Parcel): Properties {
                return Properties(source)
            }

            override fun newArray(size: Int): Array<Properties?> {
                return arrayOfNulls(size)
            }
        }
    }
}
