package com.microsoft.clarity.ht

/**
 * The screen where a question about a product is asked: F0 sending, Y sent or failed (the form
 * back), L0 the outcome's message, e close after a successful submit.
 */
interface SubmitProductQuestionNavigator : com.microsoft.clarity.iv.BaseNavigator {
    fun e()
}
