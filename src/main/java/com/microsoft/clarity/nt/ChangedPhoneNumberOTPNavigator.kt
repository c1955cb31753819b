package com.microsoft.clarity.nt

/**
 * The code check of a new phone number: the states of iv.BaseNavigator, T() when the number was changed,
 * b() the code sent again, h() and o() the resend timer started and stopped.
 */
interface ChangedPhoneNumberOTPNavigator : com.microsoft.clarity.iv.BaseNavigator {
    fun T()

    fun b()

    fun h()

    fun o()
}
