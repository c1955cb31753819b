package com.ixlemex.ixlemex.ui.activity.notification

import android.widget.PopupWindow

/** The notifications a screen shows in a popup window over itself; dismiss closes it. */
class NotificationController(private val popup: PopupWindow) {
    fun dismiss() = popup.dismiss()
}
