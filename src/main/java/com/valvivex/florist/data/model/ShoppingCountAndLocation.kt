/*
 * Groups goods counts under one location id.
 */
package com.valvivex.florist.data.model

data class ShoppingCountAndLocation(val locationId: Long, val goods: List<ShoppingCount>)
