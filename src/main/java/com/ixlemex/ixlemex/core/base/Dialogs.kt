package com.ixlemex.ixlemex.core.base

import android.content.Context
import com.microsoft.clarity.uv.z

/**
 * The older screens' dialogs.
 */
object Dialogs {
    /** Shows the app's progress dialog (uv.z); Back closes it. */
    object LoadingDialog {
        fun show(context: Context): z = z(context).apply { show() }
    }
}
