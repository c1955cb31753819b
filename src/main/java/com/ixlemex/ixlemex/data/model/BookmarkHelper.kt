/*
 * Decides whether the bookmark tooltip may show again, from a stored show count and the time of
 * the last show, both read through b. The tooltip is allowed when it has never been shown and
 * refused once the count is above three. For counts one to three, the wait after the last show
 * grows with each show.
 */
package com.ixlemex.ixlemex.data.model

import com.microsoft.clarity.po.b
import com.microsoft.clarity.uv.DateUtil

object BookmarkHelper {
    /**
     * The delays are in milliseconds, as the day notes show, so this one is 30 seconds.
     */
    const val DELAY_ALLOW_BOOKMARK_TOOLTIP_AFTER_FIRST_SHOW = 30_000L
    const val DELAY_ALLOW_BOOKMARK_TOOLTIP_AFTER_SECOND_SHOW = 432_000_000L// 5 days
    const val DELAY_ALLOW_BOOKMARK_TOOLTIP_AFTER_THIRD_SHOW = 864_000_000L// 10 days

    fun shouldShowBookmarkTooltip(dataRepository: b): Boolean {
        // When w1() returns true, the tooltip is refused before the count is read.
        if (dataRepository.w1()) return false
        val tooltipShowCount = dataRepository.c1()
        if (tooltipShowCount < 1) return true
        if (tooltipShowCount > 3) return false
        val lastTooltipShownDate = dataRepository.o()
        // For example, a count of 2 passes the last date and the five-day delay to DateUtil.c and
        // returns its result.
        if (1 == tooltipShowCount) {
            return DateUtil.c(lastTooltipShownDate, DELAY_ALLOW_BOOKMARK_TOOLTIP_AFTER_FIRST_SHOW)
        }
        if (2 == tooltipShowCount) {
            return DateUtil.c(lastTooltipShownDate, DELAY_ALLOW_BOOKMARK_TOOLTIP_AFTER_SECOND_SHOW)
        }
        if (3 == tooltipShowCount) {
            return DateUtil.c(lastTooltipShownDate, DELAY_ALLOW_BOOKMARK_TOOLTIP_AFTER_THIRD_SHOW)
        }
        return true
    }
}
