package com.valvivex.florist.data.model

/**
 * The map PayTask.payV2 returns. resultStatus "9000" means paid.
 */
class PayResult(rawResult: Map<String, String>) {
    val resultStatus: String? = rawResult["resultStatus"]
    val result: String? = rawResult["result"]
}
