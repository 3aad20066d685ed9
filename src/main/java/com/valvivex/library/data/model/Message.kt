package com.valvivex.library.data.model

/**
 * 直播间聊天消息
 */
data class Message(
        val nickname: String?,
        val message: String?
)
