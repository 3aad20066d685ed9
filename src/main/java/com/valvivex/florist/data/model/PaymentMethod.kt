/*
 * Carries one payment option's id, name and integer icon through Android Parcels. The Parcel
 * constructor reads the fields in the same order that writeToParcel writes them, and CREATOR lets
 * the framework rebuild instances from that stream.
 */
package com.valvivex.florist.data.model

import android.os.Parcel
import android.os.Parcelable

data class PaymentMethod(
    val id: String,
    val name: String,
    val icon: Int
) : Parcelable {
    /**
     * The read order must match writeToParcel: two strings, then an int. A null string throws at
     * the non-null assertion.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!,
        source.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeInt(icon)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentMethod> = object : Parcelable.Creator<PaymentMethod> {
            override fun createFromParcel(source: Parcel): PaymentMethod {
                return PaymentMethod(source)
            }

            override fun newArray(size: Int): Array<PaymentMethod?> {
                return arrayOfNulls(size)
            }
        }
    }
}
