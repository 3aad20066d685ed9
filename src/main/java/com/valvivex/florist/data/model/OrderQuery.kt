/*
 * Carries four optional status values and makes them Parcelable. The Parcel constructor reads the
 * fields in the same order that writeToParcel writes them.
 */
package com.valvivex.florist.data.model

import android.os.Parcel
import android.os.Parcelable

data class OrderQuery(
    val payStatus: Int?,
    val logisticsStatus: Int?,
    val postSaleStatus: Int?,
    val userOperationStatus: Int?
) : Parcelable {
    constructor(source: Parcel) : this(
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readValue(Int::class.java.classLoader) as Int?
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(payStatus)
        dest.writeValue(logisticsStatus)
        dest.writeValue(postSaleStatus)
        dest.writeValue(userOperationStatus)
    }

    override fun describeContents(): Int {
        // Zero declares that no file descriptors are held in the written data.
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderQuery> = object : Parcelable.Creator<OrderQuery> {
            override fun createFromParcel(source: Parcel): OrderQuery {
                return OrderQuery(source)
            }

            override fun newArray(size: Int): Array<OrderQuery?> {
                return arrayOfNulls(size)
            }
        }
    }
}
