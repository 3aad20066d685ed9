/*
 * An error's numeric code paired with its message text, which is non-null.
 */
package com.valvivex.library.data.model

data class ErrorMessage(
        val code: Int,
        val msg: String
)
