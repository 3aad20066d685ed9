package com.valvivex.florist.data.model

/**
 * Holds three stream address strings named flv, m3u8 and rtmp.
 */
data class LiveShowDetail(val flv: String, val m3u8: String, val rtmp: String)
