package com.microsoft.clarity.np

/**
 * The page shown after a bank card was added: the states of iv.BaseNavigator, a() the cards are loading.
 */
interface AddNewBankCardSuccessPageNavigator : com.microsoft.clarity.iv.BaseNavigator {
    fun a() = F0(true)
}
