/*
 * Pairs the old password with the new one; both may be null.
 */
package com.valvivex.library.data.model

data class ChangePassword(val oldPwd: String?, val newPwd: String?)
