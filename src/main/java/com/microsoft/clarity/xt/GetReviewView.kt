package com.microsoft.clarity.xt

import com.microsoft.clarity.iv.BaseNavigator

/**
 * The review form: the base screen states, and e() closing it once the review is sent.
 */
interface GetReviewView : BaseNavigator {
    fun e()
}
