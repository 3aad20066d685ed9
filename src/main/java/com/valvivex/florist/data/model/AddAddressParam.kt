/*
 * Holds the fields of an address to submit; region and postalCode may be null, and isDefault is an
 * Int flag.
 */
package com.valvivex.florist.data.model

data class AddAddressParam(
        val province: String,
        val city: String,
        val region: String?,
        val street: String,
        val detail: String,
        val name: String,
        val phone: String,
        val postalCode: String?,
        val isDefault: Int
)
