/*
 * An order request holding a description, its OrderAddItem lines and a location id.
 */
package com.valvivex.florist.data.model

data class OrderAddTotal(val description: String,
                         val detailDTOList: List<OrderAddItem>,
                         val locationId: Long)
