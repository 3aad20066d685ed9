/*
 * Detail record holding the details, two ids and a list of image strings.
 */
package com.valvivex.florist.data.model

data class GoodsDetail(
        val details: Details,
        val goodsId: Long,
        val id: Long,
        val showImgs: List<String>
)
