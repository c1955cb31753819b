/*
 * Extends ArrayAdapter so that both the closed spinner and its drop-down rows get the category's
 * icon as a start drawable beside the name text.
 */
package com.microsoft.clarity.gs

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

/**
 * The categories of a spinner: each row the category's name beside its icon.
 */
class CategorySpinnerAdapter(context: Context, private val layout: Int, names: Array<String?>, private val icons: IntArray) :
    ArrayAdapter<String?>(context, layout, names) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View = withIcon(super.getView(position, convertView, parent), position)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        withIcon(super.getDropDownView(position, convertView, parent), position)

    private fun withIcon(view: View, position: Int): View {
        (view as? TextView)?.setCompoundDrawablesRelativeWithIntrinsicBounds(icons.getOrElse(position) { 0 }, 0, 0, 0)
        return view
    }
}
