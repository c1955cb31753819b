package com.microsoft.clarity.mp

/**
 * The add-bank-card form: the states of iv.BaseNavigator, a() the request started, d() a message from the
 * server, s0() the card was added.
 */
interface AddNewBankCardNavigator : com.microsoft.clarity.iv.BaseNavigator {
    fun a() = F0(true)

    fun d(message: String)

    fun s0()
}
