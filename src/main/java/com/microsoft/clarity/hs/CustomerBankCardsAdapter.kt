/*
 * Binds each BankCard to a row showing its bank title, masked number, status text and bank logo,
 * with the logo loaded by Glide. The adapter keeps the list it is given by reference and redraws
 * every row when J replaces it. Delete taps go to the navigator set by K, looked up when the tap
 * happens, together with the holder's current adapter position.
 */
package com.microsoft.clarity.hs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.BankCard
import com.ixlemex.ixlemex.databinding.ItemCustomerBankCardBinding

/**
 * The customer's bank cards list (item_customer_bank_card): bank logo and title, masked card
 * number and status; the delete button reports the position to the listener's N().
 * J() shows a new list, K() sets the listener.
 */
class CustomerBankCardsAdapter(private val context: Context, private var items: ArrayList<BankCard>) :
    RecyclerView.Adapter<CustomerBankCardsAdapter.a>() {

    private var listener: CustomerBankCardsNavigator? = null

    class a(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ItemCustomerBankCardBinding = ItemCustomerBankCardBinding.bind(itemView)
    }

    /**
     * The passed list itself is kept, not copied, so changes the caller makes to it later appear
     * only after the next notify.
     */
    fun J(cards: ArrayList<BankCard>) {
        items = cards
        notifyDataSetChanged()
    }

    fun K(listener: CustomerBankCardsNavigator) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): a =
        a(LayoutInflater.from(context).inflate(R.layout.item_customer_bank_card, parent, false))

    override fun onBindViewHolder(holder: a, position: Int) {
        val card = items[position]
        holder.binding.titleLabel.text = card.bankTitle
        holder.binding.cardNumberLabel.text = card.cardNoMask
        holder.binding.statusLabel.text = card.status
        // Glide ties the load to the adapter's context. A new load into a recycled row's image
        // view replaces that view's earlier request.
        Glide.with(context).load(card.bankLogo).into(holder.binding.logoImage)
        // bindingAdapterPosition is read when the tap happens, so a row that moved since binding
        // reports its current position. It can be RecyclerView.NO_POSITION (-1) while a layout
        // change is pending.
        holder.binding.deleteButton.setOnClickListener {
            listener?.N(it, holder.bindingAdapterPosition)
        }
    }

    override fun getItemCount(): Int = items.size
}
