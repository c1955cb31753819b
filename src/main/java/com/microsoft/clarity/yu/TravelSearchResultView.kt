package com.microsoft.clarity.yu

/**
 * A travel search result screen: the states of iv.BaseNavigator, and a() when a filtered search finds
 * nothing (the results area stays, with the no-result notice).
 */
interface TravelSearchResultView : com.microsoft.clarity.iv.BaseNavigator {
    fun a()
}
