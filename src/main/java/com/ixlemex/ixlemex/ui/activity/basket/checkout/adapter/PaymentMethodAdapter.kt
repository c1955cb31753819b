/*
 * Lists the PaymentMethod rows and marks the tapped one by changing the selected flag on the
 * list's own objects, so whoever holds that list sees the choice. After a tap every row is
 * rebound, and the BaseView is told the tapped position.
 */
package com.ixlemex.ixlemex.ui.activity.basket.checkout.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.PaymentMethod
import com.ixlemex.ixlemex.ui.activity.basket.checkout.BaseView

/**
 * The ways to pay (item_payment_method): each with its bank's icon and title; a tap marks that one
 * selected (and the others not) and tells the screen.
 */
class PaymentMethodAdapter(private val methods: List<PaymentMethod>?, private val listener: BaseView) :
    RecyclerView.Adapter<PaymentMethodAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.payment_method_type_icon)
        val title: TextView = view.findViewById(R.id.payment_method_type_title)
        val radio: RadioButton = view.findViewById(R.id.payment_type_radio_btn)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_payment_method, parent, false))

    /**
     * A null list gives zero rows, so the !! below never meets null.
     */
    override fun getItemCount() = methods?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val method = methods!![position]
        holder.icon.setImageResource(method.icon)
        holder.title.setText(method.persianTitle)
        holder.radio.isChecked = method.selected
        // The row and its radio button share this listener, so a tap on either takes the same
        // path.
        val select = View.OnClickListener { view ->
            val selectedPosition = holder.bindingAdapterPosition
            // Uses ==, so any method equal to the tapped one is marked as well.
            methods.forEach { it.selected = it == method }
            // Rebinds every row so each radio button matches the new flags.
            notifyDataSetChanged()
            listener.onPaymentMethodSelected(view, selectedPosition)
        }
        holder.itemView.setOnClickListener(select)
        holder.radio.setOnClickListener(select)
    }
}
