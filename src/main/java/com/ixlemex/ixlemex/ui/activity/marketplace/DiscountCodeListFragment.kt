/*
 * Reads the stored codes once from the host's data manager when the view is created and shows the
 * empty note only for an empty list. It fills a vertical RecyclerView whose private adapter
 * inflates fragment_discount_code for each row and hands filling to DiscountCodeFragment.bind. The
 * list is not refreshed while the page stays open; new codes show only when the view is created
 * again.
 */
package com.ixlemex.ixlemex.ui.activity.marketplace

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.core.base.BaseActivity
import com.ixlemex.ixlemex.data.model.entity.DiscountCode
import com.ixlemex.ixlemex.ui.core.BaseFragment

/** The discount codes pushes brought, kept on the device (newest first); a note when there are none. */
class DiscountCodeListFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_discount_code_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host activity must be a BaseActivity, or this cast throws.
        val codes = (requireActivity() as BaseActivity).getDataManager().discountCodes()
        // With no codes the note shows, and the RecyclerView is still set up below with an adapter
        // of zero items.
        view.findViewById<TextView>(R.id.discount_code_list_empty).visibility = if (codes.isEmpty()) View.VISIBLE else View.GONE
        view.findViewById<RecyclerView>(R.id.discount_code_list).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = CodesAdapter(codes)
        }
    }

    private class CodesAdapter(private val codes: List<DiscountCode>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Rows need no holder fields, because bind looks the views up each time.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.fragment_discount_code, parent, false)
        ) {}

        override fun getItemCount() = codes.size

        /**
         * Each row is filled by the same bind as the single-code page, so both show a code's
         * title, value and description identically.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
            DiscountCodeFragment.bind(holder.itemView, codes[position])
    }

    companion object {
        fun newInstance(): BaseFragment = DiscountCodeListFragment()
    }
}
