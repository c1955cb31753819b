package com.ixlemex.ixlemex.start

import com.microsoft.clarity.uv.b0
import com.microsoft.clarity.uv.e
import com.microsoft.clarity.uv.w
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rules of the shared helpers: amounts, digits, countdowns, delays, query strings. */
class CommonHelpersTest {
    @Test
    fun amountsAreGroupedAndDigitsWrittenInPersian() {
        assertEquals("12,500", w.s("12500"))
        assertEquals("1,234,567", w.s(1234567L))
        assertEquals("abc", w.s("abc"))
        assertEquals("۱۲,۵۰۰", w.r(12500))
        assertEquals("کد ۰۹", w.l("کد 09"))
        assertEquals(35.123457, w.g(35.1234567, 6), 0.0)
        assertEquals(null, w.k("x"))
    }

    @Test
    fun countdownsAndDelays() {
        assertEquals("2:00", e.f(120_000))
        assertEquals("1:05", e.f(64_001))
        assertTrue(e.c(System.currentTimeMillis() - 31_000, 30_000))
        assertFalse(e.c(System.currentTimeMillis(), 30_000))
    }

    @Test
    fun queryStringsAreReadIntoDecodedPairs() {
        assertEquals(
            mapOf("sort_by" to "price", "q" to "a b", "flag" to ""),
            b0.a("?sort_by=price&q=a+b&flag")
        )
    }
}
