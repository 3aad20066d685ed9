package com.valvivex.library.data.model

/**
 * The user of the current session; the nickname is patched in place after an update.
 */
data class LoggedInUser(
        var nickname: String?,
        val headerImg: String?,
        val mobile: String
)
