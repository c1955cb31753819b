package ir.dorravo.utils

import java.security.MessageDigest

/**
 * The remainder of [value] by [divisor], from 0 to divisor - 1 whatever the sign of value.
 */
fun mod(value: Long, divisor: Int): Int = Math.floorMod(value, divisor.toLong()).toInt()

/**
 * The SHA-256 digest of the text's UTF-8 bytes, in lower-case hex.
 */
fun sha256(text: String): String =
    MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8))
        .joinToString("") { "%02x".format(it) }
