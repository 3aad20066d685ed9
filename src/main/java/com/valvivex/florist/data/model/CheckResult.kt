/*
 * Carries a result record of string fields plus the integer amt_aclamt, exposed scaled down as
 * goodsAmountTotal. Parcelling writes the integer and then the nine strings in declaration order,
 * and the Parcel constructor reads them back the same way.
 */
package com.valvivex.florist.data.model

import android.os.Parcel
import android.os.Parcelable

data class CheckResult(
    val amt_aclamt: Int,
    val amt_ccycd: String,
    val fdate: String,
    val ftime: String,
    val msghd_rspmsg: String,
    val opion: String,
    val paytype: String,
    val resttime: String,
    val secpaytype: String,
    val state: String
) : Parcelable {
    /**
     * Divides by 100.00 so the result is a Double: amt_aclamt 1999 gives 19.99.
     */
    val goodsAmountTotal: Double
        get() {
            return amt_aclamt / 100.00
        }

    /**
     * Each string is asserted non-null; a null one throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(amt_aclamt)
        parcel.writeString(amt_ccycd)
        parcel.writeString(fdate)
        parcel.writeString(ftime)
        parcel.writeString(msghd_rspmsg)
        parcel.writeString(opion)
        parcel.writeString(paytype)
        parcel.writeString(resttime)
        parcel.writeString(secpaytype)
        parcel.writeString(state)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable lookup
     * needs.
     */
    companion object CREATOR : Parcelable.Creator<CheckResult> {
        override fun createFromParcel(parcel: Parcel): CheckResult {
            return CheckResult(parcel)
        }

        override fun newArray(size: Int): Array<CheckResult?> {
            return arrayOfNulls(size)
        }
    }
}
