package com.valvivex.library.data.model

/**
 * Envelope of every server reply: status is the success flag, data the payload, code and message
 * the error. The first String is never read; its name is not known.
 */
data class ApiResponse<T>(
        val extra: String?,
        val code: Int,
        val data: T?,
        val message: String,
        val status: Boolean
)
