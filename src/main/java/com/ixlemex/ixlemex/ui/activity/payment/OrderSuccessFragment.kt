/*
 * Displays the summary of one order inside its host. onCreateView inflates fragment_order_success,
 * and onViewCreated wires the email, phone and bank-transfer clicks. The host then calls
 * bindLastOrder or a showOrder overload, which both funnel into showOrderDetails. That method
 * fills the product list, order number and total, adds the payment and contact section plus the
 * bank-transfer card only for pending orders, and reveals the details layout last. The
 * bank-transfer card is hidden when the listeners are wired, so it appears only after a pending
 * order has been shown.
 */
package com.ixlemex.ixlemex.ui.activity.payment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import com.microsoft.clarity.et.OrderProductsAdapter
import com.microsoft.clarity.oo.ViewIds
import com.microsoft.clarity.uv.MessageUtils
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.uv.TextFormatter
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.LastOrder
import com.ixlemex.ixlemex.data.model.entity.OrderProduct
import com.ixlemex.ixlemex.ui.activity.web.WebViewActivity
import com.ixlemex.ixlemex.ui.core.BaseFragment
import com.ixlemex.ixlemex.ui.widget.ExpandableHeightListView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class OrderSuccessFragment : Hilt_OrderSuccessFragment() {

    fun bindLastOrder(lastOrder: LastOrder) {
        // A pending status selects the extra section; for example, an order with isPendingStatus
        // true shows the contact fields and the bank-transfer card.
        val isOnlinePayment = lastOrder.isPendingStatus

        showOrderDetails(
            isOnlinePayment,
            lastOrder.getItems(),
            lastOrder.order_id,
            lastOrder.payment?.description,
            lastOrder.grand_total
        )
    }

    /**
     * Every view lookup uses requireView, which throws when the fragment has no view; each step is
     * wrapped in runSafely, and the pending section is filled before the details layout is shown.
     */
    private fun showOrderDetails(
        isOnlinePayment: Boolean,
        productList: List<OrderProduct>,
        orderId: String,
        paymentDetails: String?,
        grandTotal: String?
    ) {

        populateProducts(productList)
        populateOrderInfo(orderId, grandTotal)

        if (isOnlinePayment) {
            populateContactInfo(paymentDetails)

            showPendingSection()
        }

        showDetailsLayout()
    }

    private fun populateProducts(productList: List<OrderProduct>) {
        runSafely {
            with(requireView().findViewById<ExpandableHeightListView>(ViewIds.Z0)) {
                adapter = OrderProductsAdapter(requireContext(), productList)
                setExpanded(true)
            }
        }
    }

    private fun populateOrderInfo(orderId: String, grandTotal: String?) {
        runSafely {
            with(requireView().findViewById<AppCompatTextView>(ViewIds.w5)) {
                text = TextFormatter.n(orderId)
            }

            with(requireView().findViewById<AppCompatTextView>(ViewIds.p4)) {
                text = TextFormatter.u(grandTotal, requireContext())
            }
        }
    }

    /**
     * Runs only for pending orders; the phone and email texts get two leading spaces, and a null
     * description shows as empty text.
     */
    private fun populateContactInfo(paymentDetails: String?) {
        runSafely {
            with(requireView().findViewById<AppCompatTextView>(ViewIds.G5)) {
                text = getString(R.string.payable_amount)
            }

            with(requireView().findViewById<AppCompatTextView>(ViewIds.E5)) {
                text = "  ${TextFormatter.n("000-12345")}"
            }

            with(requireView().findViewById<AppCompatTextView>(ViewIds.k1)) {
                text = "  support@shop.example"
            }

            with(requireView().findViewById<AppCompatTextView>(ViewIds.y2)) {
                text = getString(R.string.product_list)
            }

            with(requireView().findViewById<AppCompatTextView>(ViewIds.d1)) {
                text = paymentDetails.orEmpty()
            }

        }
    }

    private fun openBankTransferPage() {
        Logger.e()
        WebViewActivity.start(
            requireContext(),
            "https://shop.example/checkout/onepage/banktransfer",
            false
        )
    }

    private fun callSupport() {
        // Catches any Exception from building or starting the dial intent and logs it;
        // ActivityNotFoundException is already absorbed inside dialSupportNumber.
        try {
            dialSupportNumber()
        } catch (e: Exception) {
            Logger.d(e)
        }
    }

    private fun sendSupportEmail() {
        // ACTION_SENDTO with a mailto URI limits the chooser to email apps; when none can handle
        // it, a message is shown instead.
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            setData(
                Uri.parse("mailto:support@shop.example")
            )
        }

        try {
            startActivity(
                Intent.createChooser(intent, "Send email using...")
            )
        } catch (ex: ActivityNotFoundException) {
            MessageUtils.c(activity, R.string.no_email_app_found)
        }
    }

    private fun setupClickListeners() {
        // Needs the view, so it is called from onViewCreated; the email and phone text views
        // filled in populateContactInfo double as buttons.
        with(requireView().findViewById<AppCompatTextView>(ViewIds.k1)) {
            setOnClickListener(::onEmailClick)
        }

        with(requireView().findViewById<AppCompatTextView>(ViewIds.E5)) {
            setOnClickListener(::onPhoneClick)
        }

        with(requireView().findViewById<CardView>(ViewIds.O0)) {
            // 8 is View.GONE; the card remains hidden until showPendingSection sets it VISIBLE.
            visibility = 8
            setOnClickListener(::onBankTransferClick)
        }

    }

    /**
     * The View? parameter lets these methods be passed as View.OnClickListener references; the
     * clicked view is unused.
     */
    private fun onEmailClick(view: View?) {
        sendSupportEmail()
    }

    private fun onPhoneClick(view: View?) {
        callSupport()
    }

    private fun onBankTransferClick(view: View?) {
        openBankTransferPage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
    }

    private fun showDetailsLayout() {
        runSafely {
            requireView().findViewById<LinearLayout>(ViewIds.G6).visibility = View.VISIBLE
        }
    }

    private fun showPendingSection() {
        runSafely {
            with(requireView().findViewById<LinearLayout>(ViewIds.e1)) {
                visibility = View.VISIBLE
            }

            with(requireView().findViewById<CardView>(ViewIds.O0)) {
                visibility = View.VISIBLE
            }
        }
    }

    private fun dialSupportNumber() {
        val phone = "000-12345"

        // ACTION_DIAL only prefills the dialer, so no call is placed without the user; hyphens are
        // removed so the tel: URI holds digits only.
        val intent = Intent(Intent.ACTION_DIAL).apply {
            setData(
                Uri.parse("tel:${phone.replace("-", "")}")
            )
        }

        try {
            startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            // Ignore
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Logger.e()
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(R.layout.fragment_order_success, container, false)
    }

    /** The older screens' name for [bindLastOrder] (fragment.OrderInfoFragment). */
    fun showOrder(lastOrder: LastOrder) = bindLastOrder(lastOrder)

    /** A bank-transfer order kept on the device: it waits for its transfer, so its payment details show. */
    fun showOrder(order: com.ixlemex.ixlemex.data.db.entity.BankTransferOrder) =
        showOrderDetails(true, order.items, order.orderId ?: "", order.description, order.grandTotal)

    companion object {
        // Both factories return a fresh fragment with no arguments; the order arrives later
        // through bindLastOrder or showOrder.
        fun create() = OrderSuccessFragment()

        fun newInstance() = create()
    }
}
