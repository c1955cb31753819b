package com.ixlemex.ixlemex.fragment

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.PopupWindow
import com.microsoft.clarity.po.b

/** The newest five notifications, by their message, in a popup under the home's notification action. */
class NotificationsPopup(private val activity: Activity, private val dataRepository: b) {
    private var popup: PopupWindow? = null

    /** Shows the popup at [x], [y] of the screen's content. */
    fun show(x: Int, y: Int) {
        val list = ListView(activity).apply {
            setBackgroundColor(android.graphics.Color.WHITE)
            adapter = ArrayAdapter(activity, android.R.layout.simple_list_item_1,
                dataRepository.notifications.take(5).map { it.message.orEmpty() })
        }
        popup = PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
            showAtLocation(activity.window.decorView, Gravity.TOP or Gravity.START, x, y)
        }
    }

    /** Closes the popup; true when it was open. */
    fun close(): Boolean {
        val open = popup?.isShowing == true
        if (open) popup?.dismiss()
        return open
    }
}
