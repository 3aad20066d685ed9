/*
 * Phone, new password and code in one value; all three may be null.
 */
package com.valvivex.library.data.model

data class RegisterRequestParam(val phone: String?, val newPwd: String?, val code: String?)
