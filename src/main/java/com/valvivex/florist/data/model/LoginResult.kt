package com.valvivex.florist.data.model

import app.login.LoggedInUserView

/**
 * An optional LoggedInUserView success value and an optional Int error, both null by default.
 */
data class LoginResult(
        val success: LoggedInUserView? = null,
        val error: Int? = null
)
