package com.microsoft.clarity.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.ixlemex.domain.entity.shaba.ShabaEntity
import com.ixlemex.ixlemex.R

/**
 * The saved bank accounts (sheba) offered while typing one: each row the sheba and its owners'
 * names; typed text filters the rows by their sheba.
 */
class ShabaAdapter(context: Context, private val resource: Int, items: List<ShabaEntity?>) :
    ArrayAdapter<ShabaEntity?>(context, resource, items) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(resource, parent, false)
        val item = getItem(position)
        view.findViewById<TextView>(R.id.tvShebaNumber).text = item?.IBAN
        view.findViewById<TextView>(R.id.tvShebaNumberOwner).text =
            item?.depositOwners.orEmpty().joinToString("، ") { listOfNotNull(it.firstName, it.lastName).joinToString(" ") }
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        getView(position, convertView, parent)
}
