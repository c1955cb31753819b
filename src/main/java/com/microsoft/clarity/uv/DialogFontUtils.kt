package com.microsoft.clarity.uv

import android.app.Dialog
import android.content.Context
import android.widget.TextView

/**
 * Gives a dialog's message and buttons the app's typeface when it shows.
 */
object DialogFontUtils {
    @JvmStatic
    fun b(dialog: Dialog, context: Context) {
        dialog.setOnShowListener {
            val typeface = FontUtils.a(context)
            intArrayOf(android.R.id.message, android.R.id.button1, android.R.id.button2, android.R.id.button3)
                .forEach { id -> dialog.findViewById<TextView>(id)?.typeface = typeface }
        }
    }

    /** b, under the older basket's name. */
    fun styleDialog(dialog: Dialog, context: Context) = b(dialog, context)
}
