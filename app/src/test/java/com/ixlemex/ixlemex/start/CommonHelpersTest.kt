/*
 * Plain JUnit checks, run without Robolectric, that pin by example the expected outputs of the
 * shared formatting, time and query-string helpers.
 */
package com.ixlemex.ixlemex.start

import com.microsoft.clarity.uv.QueryStringParser
import com.microsoft.clarity.uv.DateUtil
import com.microsoft.clarity.uv.TextFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rules of the shared helpers: amounts, digits, countdowns, delays, query strings. */
class CommonHelpersTest {
    @Test
    fun amountsAreGroupedAndDigitsWrittenInPersian() {
        assertEquals("12,500", TextFormatter.s("12500"))
        assertEquals("1,234,567", TextFormatter.s(1234567L))
        assertEquals("abc", TextFormatter.s("abc"))
        // Grouping and Persian digits together: 12500 is expected as ۱۲,۵۰۰, with a Latin comma.
        assertEquals("۱۲,۵۰۰", TextFormatter.r(12500))
        assertEquals("کد ۰۹", TextFormatter.l("کد 09"))
        // 35.1234567 to 6 places is expected as 35.123457, with the seventh digit rounding up and
        // zero tolerance in the comparison.
        assertEquals(35.123457, TextFormatter.g(35.1234567, 6), 0.0)
        assertEquals(null, TextFormatter.k("x"))
    }

    @Test
    fun countdownsAndDelays() {
        assertEquals("2:00", DateUtil.f(120_000))
        // 64 001 ms is expected as 1:05, so a partial second counts as a whole one.
        assertEquals("1:05", DateUtil.f(64_001))
        // With a 30 000 ms delay, a time 31 s ago is expected to have passed and the current time
        // not.
        assertTrue(DateUtil.c(System.currentTimeMillis() - 31_000, 30_000))
        assertFalse(DateUtil.c(System.currentTimeMillis(), 30_000))
    }

    @Test
    fun queryStringsAreReadIntoDecodedPairs() {
        assertEquals(
            mapOf("sort_by" to "price", "q" to "a b", "flag" to ""),
            QueryStringParser.a("?sort_by=price&q=a+b&flag")
        )
    }
}
