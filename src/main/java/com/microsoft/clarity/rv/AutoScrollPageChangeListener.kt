package com.microsoft.clarity.rv

/** The page-change listener AutoScrollViewPager takes (setPageChangeListener). */
interface AutoScrollPageChangeListener
