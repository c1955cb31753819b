package com.microsoft.clarity.fv

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The web view screen's arguments: b() the page's URL (Base64), a() whether going back from the
 * first page closes the activity, c() whether the page takes the cashback colours.
 */
class WebViewFragmentArgs(private val url: String, private val closeActivity: Boolean = false, private val cashbackTheme: Boolean = false) : NavArgs {
    fun a(): Boolean = closeActivity

    fun b(): String = url

    fun c(): Boolean = cashbackTheme

    fun toBundle(): Bundle = Bundle().apply {
        putString(KEY_URL, url)
        putBoolean(KEY_CLOSE_ACTIVITY, closeActivity)
        putBoolean(KEY_CASHBACK_THEME, cashbackTheme)
    }

    companion object {
        const val KEY_URL = "url"
        const val KEY_CLOSE_ACTIVITY = "closeActivity"
        const val KEY_CASHBACK_THEME = "cashbackTheme"

        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewFragmentArgs = WebViewFragmentArgs(
            requireNotNull(bundle.getString(KEY_URL)), bundle.getBoolean(KEY_CLOSE_ACTIVITY), bundle.getBoolean(KEY_CASHBACK_THEME)
        )
    }
}
