package com.microsoft.clarity.wp

/**
 * The chain store page: the states of iv.a_2, and f0() a page of branches finished loading.
 */
interface l : com.microsoft.clarity.iv.a_2 {
    fun f0()
}
