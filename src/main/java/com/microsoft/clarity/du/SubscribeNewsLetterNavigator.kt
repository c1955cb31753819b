package com.microsoft.clarity.du

/**
 * The newsletter subscription screen: the states of iv.BaseNavigator.
 */
interface SubscribeNewsLetterNavigator : com.microsoft.clarity.iv.BaseNavigator
