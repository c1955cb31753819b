/*
 * When the view is created, the repository is injected, the registration button is wired, and
 * every deal is requested. Only deals with a partner URL reach showDeals; a failed fetch is logged
 * and passes an empty list. showDeals toggles the empty text and installs a new adapter on each
 * call. Taps reach the activity only when it implements [Listener].
 */
package com.ixlemex.ixlemex.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.entity.Deal
import com.microsoft.clarity.bp.Injector
import com.microsoft.clarity.po.b as DataRepository
import com.microsoft.clarity.uv.Logger
import javax.inject.Inject

/**
 * The coupon market's list: the deals that send the buyer on to a partner's shop (those with a
 * partner URL, as the marketplace's products), a row each with its name; a tap on a row hands its
 * deal to the host, a [Listener], and the button below asks the host to register a coupon.
 */
class CouponListFragment : Fragment() {
    interface Listener {
        fun onCouponRegistrationClicked()
        fun onCompanyClicked(deal: Deal)
    }

    @Inject
    lateinit var dataRepository: DataRepository

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_coupon_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The injection must run before fetchAllDeals below uses the repository.
        Injector.getComponent(requireContext()).inject(this)
        view.findViewById<View>(R.id.coupon_registration_button).setOnClickListener {
            (activity as? Listener)?.onCouponRegistrationClicked()
        }
        view.findViewById<RecyclerView>(R.id.coupon_list).layoutManager = LinearLayoutManager(context)
        // For example, if five deals arrive and two have no partner URL, the list shows three
        // rows.
        dataRepository.fetchAllDeals({ deals -> showDeals(deals.filter { it.partnerUrl != null }) }, {
            Logger.logError(it)
            // A failure shows the same empty message as a list with no partner deals.
            showDeals(emptyList())
        })
    }

    private fun showDeals(deals: List<Deal>) {
        // The fetch can finish after the view is destroyed. A null view drops the result.
        val root = view ?: return
        root.findViewById<TextView>(R.id.coupon_list_empty).visibility = if (deals.isEmpty()) View.VISIBLE else View.GONE
        // A fresh adapter replaces the old one on every call, with no diffing.
        root.findViewById<RecyclerView>(R.id.coupon_list).adapter = CompaniesAdapter(deals) { (activity as? Listener)?.onCompanyClicked(it) }
    }

    private class CompaniesAdapter(
        private val deals: List<Deal>,
        private val onClick: (Deal) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Rows use the platform's one-line layout, filled through text1.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
        ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val deal = deals[position]
            holder.itemView.findViewById<TextView>(android.R.id.text1).text = deal.name
            holder.itemView.setOnClickListener { onClick(deal) }
        }

        override fun getItemCount() = deals.size
    }

    companion object {
        fun newInstance() = CouponListFragment()
    }
}
