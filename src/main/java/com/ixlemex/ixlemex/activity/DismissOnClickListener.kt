/*
 * Dialog button listener that only dismisses the dialog it is attached to; one shared instance is
 * reused.
 */
package com.ixlemex.ixlemex.activity

import android.content.DialogInterface

internal class DismissOnClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    companion object {
        val instance = DismissOnClickListener()
    }
}
