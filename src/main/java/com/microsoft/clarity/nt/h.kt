package com.microsoft.clarity.nt

/**
 * The code check of a new phone number: the states of iv.a_2, T() when the number was changed,
 * b() the code sent again, h() and o() the resend timer started and stopped.
 */
interface h : com.microsoft.clarity.iv.a_2 {
    fun T()

    fun b()

    fun h()

    fun o()
}
