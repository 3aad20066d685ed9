/*
 * Observable form state for an address entry, where each setter stores its field and then raises a
 * data-binding change notification so bound views refresh. getDataValid checks the whole form:
 * every text field must be non-null and non-blank, the phone number must be accepted by
 * BindingAdapters.isPhoneNumber, and the post code must have six characters. The district is
 * exempt from the blank check while hideDistrict is true.
 */
package com.valvivex.florist.data.model;

import androidx.databinding.BaseObservable;

import app.listener.BindingAdapters;

import kotlin.text.StringsKt;

public final class AddressBookParam extends BaseObservable {
    public String city;
    public boolean defaultAddress;
    public String detailAddress;
    public String district;
    /**
     * When true, a null or blank district no longer makes the form invalid.
     */
    public boolean hideDistrict;
    public String name;
    public String phoneNumber;
    public String postCode;
    public String province;
    public String street;

    /**
     * Returns false at the first failing stage, in order: any required field missing or blank,
     * then the phone format, then the post-code length. For example, with district null,
     * hideDistrict true and every other field filled, the first test passes, and post code "12345"
     * then fails the length check.
     */
    public final boolean getDataValid() {
        if (phoneNumber == null || StringsKt.isBlank(phoneNumber)
                || detailAddress == null || StringsKt.isBlank(detailAddress)
                || name == null || StringsKt.isBlank(name)
                || province == null || StringsKt.isBlank(province)
                || city == null || StringsKt.isBlank(city)
                // the district may stay empty when it is hidden
                || ((district == null || StringsKt.isBlank(district)) && !hideDistrict)
                || street == null || StringsKt.isBlank(street)
                || postCode == null || StringsKt.isBlank(postCode)) {
            return false;
        }
        // phoneNumber is non-null and non-blank here, because the first test already rejected
        // those cases.
        if (!BindingAdapters.isPhoneNumber((CharSequence) phoneNumber)) {
            return false;
        }
        // a post code has six characters
        CharSequence postCodeText = postCode;
        // Only the length is checked, not which characters are used, so any six-character post
        // code that is not blank passes.
        return !StringsKt.isBlank(postCodeText) && postCodeText.length() == 6;
    }

    public final String getCity() {
        return city;
    }

    public final boolean getDefaultAddress() {
        return defaultAddress;
    }

    public final String getDetailAddress() {
        return detailAddress;
    }

    public final String getDistrict() {
        return district;
    }

    public final boolean getHideDistrict() {
        return hideDistrict;
    }

    public final String getName() {
        return name;
    }

    public final String getPhoneNumber() {
        return phoneNumber;
    }

    public final String getPostCode() {
        return postCode;
    }

    public final String getProvince() {
        return province;
    }

    public final String getStreet() {
        return street;
    }

    /**
     * Each setter below assigns its field before notifying, so observers that read the getter see
     * the new value.
     */
    public final void setCity(String city) {
        this.city = city;
        notifyPropertyChanged(10);
    }

    public final void setDefaultAddress(boolean defaultAddress) {
        this.defaultAddress = defaultAddress;
        notifyPropertyChanged(17);
    }

    public final void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
        notifyPropertyChanged(19);
    }

    public final void setDistrict(String district) {
        this.district = district;
        notifyPropertyChanged(21);
    }

    public final void setHideDistrict(boolean hideDistrict) {
        this.hideDistrict = hideDistrict;
        notifyPropertyChanged(28);
    }

    public final void setName(String name) {
        this.name = name;
        notifyPropertyChanged(36);
    }

    public final void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        notifyPropertyChanged(46);
    }

    public final void setPostCode(String postCode) {
        this.postCode = postCode;
        notifyPropertyChanged(48);
    }

    public final void setProvince(String province) {
        this.province = province;
        notifyPropertyChanged(50);
    }

    public final void setStreet(String street) {
        this.street = street;
        notifyPropertyChanged(59);
    }
}
