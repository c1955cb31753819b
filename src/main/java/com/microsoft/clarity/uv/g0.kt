package com.microsoft.clarity.uv

import android.util.Patterns

/**
 * Input validators: a an e-mail address, b an Iranian mobile number (09xxxxxxxxx, with Latin or
 * Persian digits), c a password (six characters at least), d an empty text.
 */
object g0 {
    private val mobile = Regex("^09\\d{9}$")

    @JvmStatic
    fun a(email: String?): Boolean = !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()

    @JvmStatic
    fun b(number: String?): Boolean = number != null && mobile.matches(latinDigits(number.trim()))

    @JvmStatic
    fun c(password: String?): Boolean = password != null && password.length >= 6

    @JvmStatic
    fun d(text: String?): Boolean = text.isNullOrEmpty()

    private fun latinDigits(text: String): String = text.map { c ->
        when (c) {
            in '\u06F0'..'\u06F9' -> '0' + (c - '\u06F0')
            in '\u0660'..'\u0669' -> '0' + (c - '\u0660')
            else -> c
        }
    }.joinToString("")
}
