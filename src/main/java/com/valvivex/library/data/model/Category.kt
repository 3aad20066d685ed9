/*
 * A category record that can travel in a Bundle or Intent: it writes its five fields to a Parcel
 * in declaration order, and the Parcel constructor reads them back in that same order.
 */
package com.valvivex.library.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 商品分类. A tag category stands for a goods tag (新品) rather than a category id.
 */
data class Category(
        val id: Long,
        val name: String?,
        val tag: Boolean,
        val showCaseImg: String?,
        val defaultSpecName: String?
) : Parcelable {
    /**
     * The boolean is read as an int, nonzero meaning true, matching the 1 or 0 that writeToParcel
     * writes.
     */
    constructor(source: Parcel) : this(
            source.readLong(),
            source.readString(),
            source.readInt() != 0,
            source.readString(),
            source.readString())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeInt(if (tag) 1 else 0)
        dest.writeString(showCaseImg)
        dest.writeString(defaultSpecName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Category> = object : Parcelable.Creator<Category> {
            override fun createFromParcel(source: Parcel): Category {
                return Category(source)
            }

            override fun newArray(size: Int): Array<Category?> {
                return arrayOfNulls(size)
            }
        }
    }
}
