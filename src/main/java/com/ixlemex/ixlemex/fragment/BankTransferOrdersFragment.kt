/*
 * Reads the saved bank-transfer orders once, each time the view is built, and gives that fixed
 * list to a private adapter; orders saved later show up only when the view is built again. An
 * empty list shows a message instead of rows. A tap goes through a callback that the fragment
 * hands to the adapter, and that callback casts the activity to [Listener] at tap time.
 */
package com.ixlemex.ixlemex.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.db.entity.BankTransferOrder
import com.ixlemex.ixlemex.data.repository.OrderRepository
import com.ixlemex.ixlemex.databinding.FragmentBankTransferOrdersBinding

/**
 * The bank-transfer orders kept on the device until they are paid (the order store saves them
 * after a payment by bank transfer), a row each with its id and total; a tap hands the order to
 * the host, a [Listener].
 */
class BankTransferOrdersFragment : Fragment() {
    interface Listener {
        fun onBankTransferOrderClick(order: BankTransferOrder)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_bank_transfer_orders, container, false)
        val binding = FragmentBankTransferOrdersBinding.bind(root)
        // Returns the list directly on the calling thread. Nothing here watches the store for
        // later changes.
        val orders = OrderRepository.savedOrders(requireContext())
        binding.emptyLayout.setText(R.string.banktransfer_orders_empty)
        // Only the empty message is toggled. The recycler stays in place and simply has no rows.
        binding.emptyLayout.visibility = if (orders.isEmpty()) View.VISIBLE else View.GONE
        // The activity is looked up on each tap, so a host that is not a [Listener] makes taps do
        // nothing.
        binding.ordersRecyclerView.adapter = OrdersAdapter(orders) { (activity as? Listener)?.onBankTransferOrderClick(it) }
        return root
    }

    private class OrdersAdapter(
        private val orders: List<BankTransferOrder>,
        private val onClick: (BankTransferOrder) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Rows use the platform's two-line layout. The anonymous holder caches no views, so each
         * bind looks up text1 and text2 again.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
        ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val order = orders[position]
            holder.itemView.findViewById<TextView>(android.R.id.text1).text = order.orderId
            // The total is shown as the text the order holds, with no formatting applied here.
            holder.itemView.findViewById<TextView>(android.R.id.text2).text = order.grandTotal
            holder.itemView.setOnClickListener { onClick(order) }
        }

        override fun getItemCount() = orders.size
    }

    companion object {
        fun newInstance() = BankTransferOrdersFragment()
    }
}
