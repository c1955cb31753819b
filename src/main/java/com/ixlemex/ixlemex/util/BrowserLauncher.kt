package com.ixlemex.ixlemex.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.StringRes
import com.microsoft.clarity.uv.MessageUtils

/** Opens a web page in the browser. */
object BrowserLauncher {
    /** Opens [url]; with no browser to open it, shows [error]. */
    fun openUrl(context: Context, url: String, @StringRes error: Int) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            MessageUtils.showError(context, error)
        }
    }
}
