/*
 * Phone and password for a login, each nullable; data class equality compares both.
 */
package com.valvivex.library.data.model

data class LoginRequestParam(val phone: String?, val passwd: String?)
