package com.valvivex.florist.data.model

/**
 * The map an Alipay auth call returns. removeBrackets concerns fields parsed out of result, and
 * none is read.
 */
class AuthResult(rawResult: Map<String, String>, removeBrackets: Boolean) {
    val resultStatus: String? = rawResult["resultStatus"]
    val result: String? = rawResult["result"]
    val memo: String? = rawResult["memo"]
}
