/*
 * Wraps a single string under the field name url.
 */
package com.valvivex.florist.data.model

data class Url(val url: String)
