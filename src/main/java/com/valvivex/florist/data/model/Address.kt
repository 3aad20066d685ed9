/*
 * Models an address that can pass through an Android Parcel, be overwritten from an
 * AddressBookParam, and be joined into one display string. The Parcel constructor reads fields in
 * exactly the order writeToParcel writes them, and CREATOR rebuilds instances through that
 * constructor, so all three must change together.
 */
package com.valvivex.florist.data.model

import android.os.Parcel
import android.os.Parcelable

data class Address(
        val id: Long,
        var name: String?,
        var province: String?,
        var city: String?,
        var region: String?,
        var street: String?,
        var detail: String?,
        var postalCode: String?,
        var phone: String?,
        var isDefault: Int,
        val isHistory: Int
) : Parcelable {
    /**
     * Reads id, eight strings, then isDefault and isHistory; any mismatch with writeToParcel
     * shifts every later field.
     */
    constructor(source: Parcel) : this(
            source.readLong(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readInt(),
            source.readInt()) {
    }

    /**
     * Throws on a null name, province, city, street, detailAddress or phoneNumber, leaving earlier
     * fields already assigned; district and postCode may be null, and id and isHistory never
     * change.
     */
    fun updateByParam(addressBookParam: AddressBookParam) {
        name = addressBookParam.name!!
        province = addressBookParam.province!!
        city = addressBookParam.city!!
        region = addressBookParam.district
        street = addressBookParam.street!!
        detail = addressBookParam.detailAddress!!
        postalCode = addressBookParam.postCode
        phone = addressBookParam.phoneNumber!!
        isDefault = if (addressBookParam.defaultAddress) 1 else 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeString(province)
        dest.writeString(city)
        dest.writeString(region)
        dest.writeString(street)
        dest.writeString(detail)
        dest.writeString(postalCode)
        dest.writeString(phone)
        dest.writeInt(isDefault)
        dest.writeInt(isHistory)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Address> = object : Parcelable.Creator<Address> {
            override fun createFromParcel(source: Parcel): Address {
                return Address(source)
            }

            override fun newArray(size: Int): Array<Address?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Null province or city is appended as the text "null" (province null, city "X" gives
     * "nullX"), while null region, street or detail are skipped; parts are joined with no
     * separators.
     */
    fun getDetailString(): String {
        var str = province + city
        region?.let { str += it }
        street?.let { str += it }
        detail?.let { str += it }
        return str
    }
}
