package com.microsoft.clarity.hs

/**
 * The customer's bank cards screen: the states of iv.a_2, d() a message from the server.
 */
interface i : com.microsoft.clarity.iv.a_2 {
    fun d(message: String?) {
        com.microsoft.clarity.uv.d0.d(this as? android.content.Context, message)
    }

    /** A tap on the delete button of the card at the position. */
    fun N(v: android.view.View, position: Int)
}
