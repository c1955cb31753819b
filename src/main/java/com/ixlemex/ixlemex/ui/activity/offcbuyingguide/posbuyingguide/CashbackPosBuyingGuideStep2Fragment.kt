/*
 * Shows step two of the guide: a header naming the vendor and a list of the POS payment types
 * received from step one. The vendor comes from the shared activity view model and the payment
 * types from the navigation arguments; both are read in onViewCreated before setupVendorAndList
 * builds the header, adapter and click listeners. One button navigates to step three by action id,
 * the other goes back up, and each tap and each resume is tracked through the view model. The
 * BaseNavigator callbacks are all empty.
 */
package com.ixlemex.ixlemex.ui.activity.offcbuyingguide.posbuyingguide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.microsoft.clarity.ct.CashbackPosBuyingGuideStep2FragmentArgs
import com.microsoft.clarity.oo.ViewIds
import com.microsoft.clarity.ss.BankPosAdapter
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.entity.PaymentTypesItem
import com.ixlemex.ixlemex.data.model.entity.Vendor
import com.ixlemex.ixlemex.ui.activity.offcbuyingguide.CashbackPosBuyingGuideViewModel
import dagger.hilt.android.AndroidEntryPoint

class CashbackPosBuyingGuideStep2Fragment : Hilt_CashbackPosBuyingGuideStep2Fragment(), com.microsoft.clarity.iv.BaseNavigator {

    private val viewModel: CashbackPosBuyingGuideViewModel by activityViewModels()

    private val args: CashbackPosBuyingGuideStep2FragmentArgs by navArgs()

    private var vendor: Vendor? = null
    private var paymentTypes: List<PaymentTypesItem> = listOf()
    lateinit var mBankPosListAdapter: BankPosAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_cashback_pos_buying_guide_step_2, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        vendor = viewModel.vendor
        // Reads back the array step 1 built from its intent list, so this list is empty when that
        // one was.
        paymentTypes = args.a().toList()

        setupVendorAndList()
    }

    private fun setupClickListeners() {
        with(requireView()) {
            findViewById<MaterialButton>(ViewIds.V).setOnClickListener(::onStep3ButtonClicked)
            findViewById<MaterialButton>(ViewIds.X).setOnClickListener(::onAddCardButtonClicked)
        }
    }

    private fun onStep3ButtonClicked(view: View) {
        with(requireView().findNavController()) {
            navigate(R.id.action_cashbackPosBuyingGuideStep2Fragment_to_cashbackPosBuyingGuideStep3Fragment)
            viewModel.trackAction("offcb_on_step_3_clicked")
        }
    }

    private fun onAddCardButtonClicked(view: View) {
        // Leaves this step through the nav controller; cards are added on the previous step
        with(requireView().findNavController()) {
            navigateUp()
            viewModel.trackAction("offcb_on_add_new_card_clicked")
        }
    }

    private fun setupVendorAndList() = with(requireView()) {
        findViewById<AppCompatTextView>(ViewIds.J4).text =
            getString(R.string.vendor_bank_cards, vendor?.name.orEmpty())

        mBankPosListAdapter = BankPosAdapter(requireActivity(), paymentTypes)
        findViewById<RecyclerView>(ViewIds.l6).adapter = mBankPosListAdapter

        setupClickListeners()
    }

    override fun onResume() {
        super.onResume()

        viewModel.trackStep("step_2")
    }

    /**
     * Step 2 ignores every navigator callback, so no loading or empty-state views change here.
     */
    override fun F0(state: Boolean?) = Unit

    override fun L0(message: Any, e: Throwable?) = Unit

    override fun Y() = Unit

    override fun S() = Unit

    override fun V() = Unit
}
