package com.microsoft.clarity.mt

/**
 * The change-phone-number screen: the states of iv.BaseNavigator.
 */
interface ChangePhoneNumberNavigator : com.microsoft.clarity.iv.BaseNavigator
