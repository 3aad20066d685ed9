package com.valvivex.library.data.model

/**
 * operation names what the code is for, e.g. "register" or "forget_password".
 */
data class SendCaptchaParam(val phone: String?, val captcha: String?, val operation: String?)
