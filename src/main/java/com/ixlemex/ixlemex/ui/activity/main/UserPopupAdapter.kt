package com.ixlemex.ixlemex.ui.activity.main

import androidx.appcompat.widget.ListPopupWindow
import com.ixlemex.ixlemex.adapter.PopupMenuAdapter
import com.ixlemex.ixlemex.data.model.PopupMenu
import com.ixlemex.ixlemex.ui.activity.profile.activity.ProfileActivity
import com.microsoft.clarity.po.b

/**
 * The drawer header's user menu, its items in this order: edit profile (opens the profile page),
 * then logout (the home's refresh, which signs out).
 */
class UserPopupAdapter(
    private val activity: MainActivity,
    resource: Int,
    items: Array<PopupMenu>,
    private val popup: ListPopupWindow,
    dataRepository: b
) : PopupMenuAdapter(activity, resource, items, dataRepository) {

    override fun onItemClick(position: Int) {
        if (position == 0) {
            popup.dismiss()
            ProfileActivity.start(activity)
        } else {
            activity.refresh()
        }
    }
}
