/*
 * Fills a list with popup menu items, inflating the given row layout with each item's icon and
 * title. A tap on a row is routed by its position through onItemClick, which subclasses can
 * override to route differently.
 */
package com.ixlemex.ixlemex.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.activity.AddressBookActivity
import com.ixlemex.ixlemex.activity.MainActivity
import com.ixlemex.ixlemex.data.model.PopupMenu
import com.ixlemex.ixlemex.ui.activity.profile.activity.ProfileActivity
import com.microsoft.clarity.po.b

/**
 * The drawer header's user menu, a row an item (its icon and title); in the old package's home its
 * items are edit profile, the address book, then log out.
 */
open class PopupMenuAdapter(
    private val activity: Activity,
    private val resource: Int,
    items: Array<PopupMenu>,
    @Suppress("UNUSED_PARAMETER") dataRepository: b
) : ArrayAdapter<PopupMenu>(activity, resource, items) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(activity).inflate(resource, parent, false)
        // The items array is typed non-null, so the !! holds for any position the list asks for.
        val item = getItem(position)!!
        view.findViewById<ImageView>(R.id.popup_item_icon).setImageResource(item.image)
        view.findViewById<TextView>(R.id.popup_item_title).text = item.title
        // The whole row takes the tap, and the position is passed on rather than the item.
        view.setOnClickListener { onItemClick(position) }
        return view
    }

    protected open fun onItemClick(position: Int) {
        // Routing follows the menu order: 0 opens the profile, 1 opens the address book, and any
        // other position logs out. That last branch needs the activity to be a MainActivity.
        when (position) {
            0 -> ProfileActivity.start(activity)
            1 -> AddressBookActivity.start(activity)
            else -> (activity as MainActivity).logout()
        }
    }
}
