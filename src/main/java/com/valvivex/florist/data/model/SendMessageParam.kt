package com.valvivex.florist.data.model

/**
 * id is the live room id (LiveShowData.id).
 */
data class SendMessageParam(val message: String, val id: String)
