/*
 * Wraps a single nullable nickname so it can be passed as one object.
 */
package com.valvivex.library.data.model

data class NickNameParam(val nickName: String?)
