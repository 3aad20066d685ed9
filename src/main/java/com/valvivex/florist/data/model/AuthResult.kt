package com.valvivex.florist.data.model

/**
 * The map an Alipay auth call returns; only its status is read, so removeBrackets has no use.
 */
class AuthResult(rawResult: Map<String, String>, removeBrackets: Boolean) {
    val resultStatus: String? = rawResult["resultStatus"]
}
