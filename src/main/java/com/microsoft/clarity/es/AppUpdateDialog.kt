package com.microsoft.clarity.es

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.ixlemex.ixlemex.R

/**
 * The app-update dialog. For a deprecated version ([required]) it can't be put off: its only
 * button opens the app's store page. [onClosed] runs when the dialog goes away.
 */
class AppUpdateDialog(private val activity: Activity, private val required: Boolean, private val onClosed: () -> Unit) {

    /**
     * Shows the dialog.
     */
    fun k() {
        val builder = AlertDialog.Builder(activity)
            .setTitle(R.string.update_dialog_title)
            .setMessage(if (required) R.string.update_required_message else R.string.update_available_message)
            .setCancelable(!required)
            .setPositiveButton(R.string.update_dialog_update) { _, _ -> openStore() }
            .setOnDismissListener { onClosed() }
        if (!required) builder.setNegativeButton(R.string.update_dialog_later, null)
        builder.show()
    }

    private fun openStore() {
        val page = Uri.parse("market://details?id=" + activity.packageName)
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, page))
        } catch (e: ActivityNotFoundException) {
            // no store on this device
        }
    }
}
