/*
 * Holds the six display image strings of one flower product and lets a caller pick one of them by
 * a zero-based index.
 */
package com.valvivex.florist.data.model

/**
 * 鲜花展示图
 */
data class ShowImages(
    /**
     * 花束示意图
     */
    val bouquet: String,
    /**
     * 鲜花明细
     */
    val detail: String,

    /**
     * 杯子示意图
     */
    val glass: String,

    /**
     * 鲜花俯瞰
     */
    val overlook: String,

    /**
     * 鲜花包装示意图
     */
    val `package`: String,

    /**
     * 单枝鲜花图
     */
    val single: String,
){
    /**
     * Index 0 gives single and 5 gives bouquet, the reverse of the constructor order; any other
     * index, negative ones included, returns null.
     */
    fun imageOfIndex(index: Int): String? {
        return when (index) {
            0 -> single
            1 -> `package`
            2 -> overlook
            3 -> glass
            4 -> detail
            5 -> bouquet
            else -> null
        }
    }
}
