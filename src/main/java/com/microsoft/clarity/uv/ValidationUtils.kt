package com.microsoft.clarity.uv

import android.util.Patterns

/**
 * Input validators: a an e-mail address, b an Iranian mobile number (09xxxxxxxxx, with Latin or
 * Persian digits), c a password (six characters at least), d an empty text.
 */
object ValidationUtils {
    private val mobile = Regex("^09\\d{9}$")

    @JvmStatic
    fun a(email: String?): Boolean = !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()

    @JvmStatic
    fun isValidEmail(email: String?): Boolean = a(email)

    @JvmStatic
    fun b(number: String?): Boolean = number != null && mobile.matches(latinDigits(number.trim()))

    @JvmStatic
    fun c(password: String?): Boolean = password != null && password.length >= 6

    @JvmStatic
    fun d(text: String?): Boolean = text.isNullOrEmpty()

    /** Whether [text] is written in Persian letters (spaces and the zero-width non-joiner allowed). */
    @JvmStatic
    fun isPersian(text: String): Boolean = text.all { it in '\u0600'..'\u06FF' || it.isWhitespace() || it == '\u200C' }

    /** Whether [code] is a valid Iranian national code: ten digits whose last is their check digit. */
    @JvmStatic
    fun isValidNationalCode(code: String?): Boolean {
        val digits = code?.trim()?.let { latinDigits(it) } ?: return false
        if (!digits.matches(Regex("^\\d{10}$"))) return false
        val rest = (0..8).sumOf { (digits[it] - '0') * (10 - it) } % 11
        val check = digits[9] - '0'
        return if (rest < 2) check == rest else check == 11 - rest
    }

    private fun latinDigits(text: String): String = text.map { c ->
        when (c) {
            in '\u06F0'..'\u06F9' -> '0' + (c - '\u06F0')
            in '\u0660'..'\u0669' -> '0' + (c - '\u0660')
            else -> c
        }
    }.joinToString("")
}
