/*
 * Shows one check box per category and keeps the user's choices in a list that runs parallel to
 * categories and is seeded from subscriptions. getView binds each row's box to that list and
 * writes changes back into it, and e() reads the list to build one subscription per category.
 */
package com.microsoft.clarity.qs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.CheckBox
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.entity.Category
import com.ixlemex.ixlemex.data.model.entity.CategorySubscription

/**
 * The push settings' categories (adapter_push_notification): one check box a category, checked when
 * [subscriptions] holds it as subscribed. e() gives every category's choice as the user left it.
 */
class PushNotificationCategoryAdapter(
    private val context: Context,
    private val categories: List<Category>,
    subscriptions: List<CategorySubscription>
) : BaseAdapter() {
    /**
     * A category starts checked only if some subscription has its id and is subscribed. Duplicate
     * entries in subscriptions change nothing.
     */
    private val checked = categories.map { category ->
        subscriptions.any { it.id == category.id && it.subscribed }
    }.toMutableList()

    fun e(): List<CategorySubscription> = categories.mapIndexed { i, category -> CategorySubscription(category.id, checked[i]) }

    override fun getCount(): Int = categories.size

    override fun getItem(position: Int): Category = categories[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.adapter_push_notification, parent, false)
        val check = view.findViewById<CheckBox>(R.id.check)
        // Clearing the listener first stops a recycled view's old listener from writing this row's
        // isChecked into the previous row's slot.
        check.setOnCheckedChangeListener(null)
        check.text = categories[position].name
        check.isChecked = checked[position]
        check.setOnCheckedChangeListener { _, isChecked -> checked[position] = isChecked }
        return view
    }
}
