package com.ixlemex.ixlemex.model

import com.microsoft.clarity.po.b as DataRepository
import com.microsoft.clarity.uv.DateUtil

object BookmarkHelper {
    /**
     * 30 * 1000 = 30,000 ms. The day values are 432,000,000 and 864,000,000 ms, both computed in
     * Int and still below its maximum.
     */
    const val DELAY_ALLOW_BOOKMARK_TOOLTIP_AFTER_FIRST_SHOW = (30 * 1000).toLong()
    const val DELAY_ALLOW_BOOKMARK_TOOLTIP_AFTER_SECOND_SHOW = (5 * 24 * 60 * 60 * 1000).toLong()
    const val DELAY_ALLOW_BOOKMARK_TOOLTIP_AFTER_THIRD_SHOW = (10 * 24 * 60 * 60 * 1000).toLong()

    /**
     *
     * Appearance of bookmark tooltip depends on different conditions
     * Showing bookmarks should happen with this orders:
     * 1) It never shows while disabled, shows if it has never been shown before, and never more than four times
     * 2) Second time showing tooltip should happen at least 30 sec after first show
     * 3) Third time showing tooltip should happen at least 5 days after second show
     * 4) Fourth time showing tooltip should happen at least 10 days after third show
     *
     * @param dataRepository source of the tooltip show count and last show time
     * @return true if the tooltip should be shown
     */
    fun shouldShowBookmarkTooltip(dataRepository: DataRepository): Boolean {
        if (dataRepository.isBookmarkTooltipDisabled()) {
            return false
        }
        val showCount = dataRepository.getBookmarkTooltipShowCount()
        // A count of zero or less shows the tooltip regardless of time.
        if (showCount < 1) {
            return true
        } else if (showCount > 3) {
            return false
        }
        val lastShowTime = dataRepository.getBookmarkTooltipLastShowDate()
        if (1 == showCount) {
            return DateUtil.isTimePassed(lastShowTime, DELAY_ALLOW_BOOKMARK_TOOLTIP_AFTER_FIRST_SHOW)
        } else if (2 == showCount) {
            return DateUtil.isTimePassed(lastShowTime, DELAY_ALLOW_BOOKMARK_TOOLTIP_AFTER_SECOND_SHOW)
        } else if (3 == showCount) {
            return DateUtil.isTimePassed(lastShowTime, DELAY_ALLOW_BOOKMARK_TOOLTIP_AFTER_THIRD_SHOW)
        }
        return true
    }
}
