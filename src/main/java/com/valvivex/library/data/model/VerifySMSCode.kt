/*
 * Phone, code and operation in one value; all three may be null.
 */
package com.valvivex.library.data.model

data class VerifySMSCode(val phone: String?, val code: String?, val operation: String?)
