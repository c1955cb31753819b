package com.ixlemex.ixlemex.core.base

import android.content.Context
import com.microsoft.clarity.uv.AppProgressDialog

/**
 * The older screens' dialogs.
 */
object Dialogs {
    /** Shows the app's progress dialog (uv.AppProgressDialog); Back closes it. */
    object LoadingDialog {
        fun show(context: Context): AppProgressDialog = AppProgressDialog(context).apply { show() }
    }
}
