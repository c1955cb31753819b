package com.microsoft.clarity.hs

/**
 * The customer's bank cards screen: the states of iv.BaseNavigator, d() a message from the server.
 */
interface CustomerBankCardsNavigator : com.microsoft.clarity.iv.BaseNavigator {
    fun d(message: String?) {
        com.microsoft.clarity.uv.MessageUtils.d(this as? android.content.Context, message)
    }

    /** A tap on the delete button of the card at the position. */
    fun N(v: android.view.View, position: Int)
}
