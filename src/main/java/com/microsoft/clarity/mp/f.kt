package com.microsoft.clarity.mp

/**
 * The add-bank-card form: the states of iv.a_2, a() the request started, d() a message from the
 * server, s0() the card was added.
 */
interface f : com.microsoft.clarity.iv.a_2 {
    fun a() = F0(true)

    fun d(message: String)

    fun s0()
}
