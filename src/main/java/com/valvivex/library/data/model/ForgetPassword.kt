/*
 * Phone number, code and password grouped in one value; each may be null.
 */
package com.valvivex.library.data.model

data class ForgetPassword(val phoneNumber: String?, val code: String?, val password: String?)
