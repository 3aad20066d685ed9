package com.valvivex.florist.data.model

/**
 * Optional Int error values for username and password, plus a validity flag defaulting to false.
 */
data class LoginFormState(
        val usernameError: Int? = null,
        val passwordError: Int? = null,
        val isDataValid: Boolean = false
)
