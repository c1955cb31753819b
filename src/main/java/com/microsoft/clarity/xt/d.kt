package com.microsoft.clarity.xt

import com.microsoft.clarity.iv.a_2

/**
 * The review form: the base screen states, and e() closing it once the review is sent.
 */
interface d : a_2 {
    fun e()
}
