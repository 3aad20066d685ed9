/*
 * A Parcelable wrapper around one nullable name string. writeToParcel writes only that string, and
 * CREATOR rebuilds it through the Parcel constructor.
 */
package com.valvivex.florist.data.model

import android.os.Parcel
import android.os.Parcelable

data class LogisticsInfo(val name: String?) : Parcelable {
    /**
     * There is no !! here, so a null name written to the parcel is read back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LogisticsInfo> = object : Parcelable.Creator<LogisticsInfo> {
            override fun createFromParcel(parcel: Parcel): LogisticsInfo {
                return LogisticsInfo(parcel)
            }

            override fun newArray(size: Int): Array<LogisticsInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

}
