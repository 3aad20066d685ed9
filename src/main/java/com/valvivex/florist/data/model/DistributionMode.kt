/*
 * Holds one distribution mode as id, name and optional description, and parcels them in that order
 * so the Parcel constructor and CREATOR can rebuild it.
 */
package com.valvivex.florist.data.model

import android.os.Parcel
import android.os.Parcelable

// 配送方式
data class DistributionMode(
    val id: Int,
    val name: String,
    val description: String?
) : Parcelable {
    /**
     * Name is asserted non-null and throws if the parcel holds null; description stays nullable.
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readString()!!,
        source.readString()
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DistributionMode> = object : Parcelable.Creator<DistributionMode> {
            override fun createFromParcel(source: Parcel): DistributionMode {
                return DistributionMode(source)
            }

            override fun newArray(size: Int): Array<DistributionMode?> {
                return arrayOfNulls(size)
            }
        }
    }
}
