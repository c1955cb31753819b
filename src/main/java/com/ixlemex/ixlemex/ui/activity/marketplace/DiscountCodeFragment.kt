/*
 * Carries its code as a JSON string in its arguments, parses it with Gson when the view is
 * created, and fills three text views through bind. bind lives in the companion so that the list
 * page's rows, which inflate the same layout, are filled the same way.
 */
package com.ixlemex.ixlemex.ui.activity.marketplace

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.Gson
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.entity.DiscountCode
import com.ixlemex.ixlemex.ui.core.BaseFragment

/** One discount code, from the JSON a push brought: its title, code and description. */
class DiscountCodeFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_discount_code, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment was made without its arguments. A null string
        // makes Gson return null, which bind accepts and shows as empty texts.
        val code = Gson().fromJson(requireArguments().getString(ARG_JSON), DiscountCode::class.java)
        bind(view, code)
    }

    companion object {
        private const val ARG_JSON = "discount_code_json"

        /**
         * Arguments are restored when the system re-creates the fragment, so the JSON is read back
         * from them rather than kept in a field.
         */
        fun newInstance(json: String): BaseFragment = DiscountCodeFragment().apply {
            arguments = Bundle().apply { putString(ARG_JSON, json) }
        }

        /** Shows [code] in a view of fragment_discount_code (the list's rows are the same view). */
        fun bind(view: View, code: DiscountCode?) {
            // Each view is looked up on every call, so bind works on any view of this layout
            // without a holder.
            view.findViewById<TextView>(R.id.discount_code_title).text = code?.title
            view.findViewById<TextView>(R.id.discount_code_value).text = code?.code
            view.findViewById<TextView>(R.id.discount_code_desc).text = code?.desc
        }
    }
}
