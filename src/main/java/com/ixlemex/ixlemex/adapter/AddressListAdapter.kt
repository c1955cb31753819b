/*
 * Binds each address of a fixed list into an item_address row for the address book screen. Each
 * row's edit and delete buttons hand that row's address back to the screen: edit opens the
 * add-address page with the address as JSON, and delete passes its id to the screen's delete call.
 * The list is read by position as given, so any change to it must reach the RecyclerView through a
 * new adapter or a notify call.
 */
package com.ixlemex.ixlemex.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.activity.AddAddressActivity
import com.ixlemex.ixlemex.activity.AddressBookActivity
import com.ixlemex.ixlemex.data.model.Address

/** The address book's rows: each address with its owner and phone, to edit or delete. */
class AddressListAdapter(private val addresses: List<Address>, private val activity: AddressBookActivity) :
    RecyclerView.Adapter<AddressListAdapter.Holder>() {

    /**
     * Holder keeps no view references, so onBindViewHolder looks each view up by id on every bind.
     */
    class Holder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_address, parent, false))

    override fun getItemCount() = addresses.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val address = addresses[position]
        val view = holder.itemView
        // The shared row layout has a select icon; these rows keep it hidden and show edit and
        // delete instead.
        view.findViewById<View>(R.id.address_select_icon).visibility = View.GONE
        view.findViewById<TextView>(R.id.address_owner_name).text =
            activity.getString(R.string.user_full_name, address.firstname, address.lastname)
        view.findViewById<TextView>(R.id.address_address).text = address.presentableAddressText
        view.findViewById<TextView>(R.id.address_phone).text = address.getTelephone()
        view.findViewById<View>(R.id.address_edit).apply {
            visibility = View.VISIBLE
            // The edit page gets a Gson JSON copy of the address, not the object itself.
            setOnClickListener { AddAddressActivity.start(activity, true, Gson().toJson(address)) }
        }
        view.findViewById<View>(R.id.address_delete).apply {
            visibility = View.VISIBLE
            // Only the id goes to the activity, which owns the deletion and any refresh of the
            // list.
            setOnClickListener { activity.deleteAddress(address.customer_address_id) }
        }
    }
}
