/*
 * Binds each payment method to a wallet-type row and keeps only one item selected, matched by
 * identity. A primary tap flags the tapped item, clears all the others, redraws the list, then
 * tells the listener. A secondary tap only passes the item to onCancel. Selection lives in the
 * items' own isSelected flags.
 */
package com.microsoft.clarity.nr

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixlemex.domain.entity.fintech.paymethod.FintechPaymentMethodBaseEntity
import com.ixlemex.ixlemex.databinding.ItemFintechWalletTypeBinding
import com.microsoft.clarity.listener.PaymentMethodListener

/**
 * The ways to pay, one row each: a tap on a row picks it (and marks it alone as selected), its
 * action button reports a cancel.
 */
class PaymentMethodsAdapter(
    private val items: List<FintechPaymentMethodBaseEntity>,
    private val listener: PaymentMethodListener
) : RecyclerView.Adapter<PaymentMethodsAdapter.Holder>() {

    class Holder(val binding: ItemFintechWalletTypeBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemFintechWalletTypeBinding.inflateWithParent(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.setPaymentMethod(items[position])
        holder.binding.setPrimaryClickListener(object : com.microsoft.clarity.xv.ItemClickListener {
            // Items that are not payment methods are ignored. The flags are set before onSelect,
            // so the listener already sees the new selection.
            override fun a(item: Any?) {
                val method = item as? FintechPaymentMethodBaseEntity ?: return
                items.forEach { it.isSelected = it === method }
                notifyDataSetChanged()
                listener.onSelect(method)
            }
        })
        holder.binding.setSecondaryClickListener(object : com.microsoft.clarity.xv.ItemClickListener {
            override fun a(item: Any?) {
                (item as? FintechPaymentMethodBaseEntity)?.let { listener.onCancel(it) }
            }
        })
        // Applies the bindings at once, so a recycled row does not show its previous item for a
        // frame.
        holder.binding.executePendingBindings()
    }
}
