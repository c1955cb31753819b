/*
 * Built through newInstance, which stores the product id, name and image in the arguments. When
 * the view exists, the name and image are shown at once. The deal itself is fetched by product id
 * with the stored token and arrives in showDeal. A failure is logged and shown, and the
 * description and code then stay as the layout has them.
 */
package com.ixlemex.ixlemex.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.entity.Deal
import com.ixlemex.ixlemex.ui.activity.marketplace.HomeCallbacks
import com.microsoft.clarity.bp.Injector
import com.microsoft.clarity.po.b as DataRepository
import com.microsoft.clarity.uv.MessageUtils
import com.microsoft.clarity.uv.Logger
import com.squareup.picasso.Picasso
import javax.inject.Inject

/**
 * A coupon company's page: the name and image it was opened with, then its deal as the server
 * has it (description and discount code); its button hands the partner's shop to the host, a
 * link listener ([HomeCallbacks.UrlListener]).
 */
class CompanyFragment : Fragment() {
    @Inject
    lateinit var dataRepository: DataRepository

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_company, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The injection must come before dataRepository is used below, because reading a lateinit
        // field before it is set throws.
        Injector.getComponent(requireContext()).inject(this)
        val args = requireArguments()
        view.findViewById<TextView>(R.id.company_name).text = args.getString(ARG_NAME)
        Picasso.with(context).load(args.getString(ARG_IMAGE)).placeholder(R.drawable.placeholder).into(view.findViewById<ImageView>(R.id.company_image))
        // The non-null assertion means a fragment created without newInstance's product id throws
        // here.
        dataRepository.getProductInfo(dataRepository.getToken(), args.getString(ARG_PRODUCT_ID)!!, ::showDeal) {
            Logger.logError(it)
            MessageUtils.showError(context, it)
        }
    }

    private fun showDeal(deal: Deal) {
        // The answer can arrive after the view is gone. In that case the view is null and the deal
        // is dropped.
        val root = view ?: return
        root.findViewById<TextView>(R.id.company_description).text = deal.description
        root.findViewById<TextView>(R.id.company_code).text = deal.discountCode
        root.findViewById<View>(R.id.company_open_button).apply {
            // The click's non-null assertion is reached only while the button is visible, which
            // means partnerUrl was non-null.
            visibility = if (deal.partnerUrl == null) View.GONE else View.VISIBLE
            setOnClickListener { (activity as? HomeCallbacks.UrlListener)?.openUrl(deal.partnerUrl!!) }
        }
    }

    companion object {
        private const val ARG_PRODUCT_ID = "product_id"
        private const val ARG_NAME = "name"
        private const val ARG_IMAGE = "image"

        /**
         * Fragment arguments are restored when the fragment is recreated, so the page can reload
         * the same deal.
         */
        fun newInstance(productId: String, name: String, image: String) = CompanyFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_PRODUCT_ID, productId)
                putString(ARG_NAME, name)
                putString(ARG_IMAGE, image)
            }
        }
    }
}
