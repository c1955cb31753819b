package com.microsoft.clarity.wp

/**
 * The chain store page: the states of iv.BaseNavigator, and f0() a page of branches finished loading.
 */
interface ChainStorePageView : com.microsoft.clarity.iv.BaseNavigator {
    fun f0()
}
