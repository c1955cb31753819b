package com.microsoft.clarity.uv

import android.app.ProgressDialog
import android.content.Context

/**
 * The app's progress dialog: a spinner with a message.
 */
@Suppress("DEPRECATION")
class AppProgressDialog(context: Context) : ProgressDialog(context) {
    init {
        isIndeterminate = true
    }
}
