package com.microsoft.clarity.np

/**
 * The page shown after a bank card was added: the states of iv.a_2, a() the cards are loading.
 */
interface f : com.microsoft.clarity.iv.a_2 {
    fun a() = F0(true)
}
