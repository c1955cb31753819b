/*
 * Shows the fourth step of the cashback POS buying guide. It fills a description with the vendor's
 * maximum cashback percent and wires buttons to open the wallet or go back. The view model comes
 * from the host activity's scope, so the vendor it returns is whatever the activity and the
 * fragments sharing it hold. onViewCreated calls bindVendorInfo, which sets the text and then the
 * click listeners, and every onResume reports "step_4" through the same view model.
 */
package com.ixlemex.ixlemex.ui.activity.cashback_pos_pay_guide.buying_guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.google.android.material.button.MaterialButton
import com.ixlemex.ixlemex.R
import com.microsoft.clarity.oo.ViewIds
import com.ixlemex.ixlemex.core.base.BaseView
import com.ixlemex.ixlemex.core.base.BaseViewModelFragment
import com.ixlemex.ixlemex.di.ViewModelFactory
import com.ixlemex.ixlemex.ui.activity.cashback_pos_pay_guide.CashbackPosBuyingGuideViewModel
import com.ixlemex.ixlemex.ui.activity.wallet.WalletActivity
import com.ixlemex.ixlemex.utils.toPersianDigits
import javax.inject.Inject

class CashbackPosBuyingGuideStep4Fragment : BaseViewModelFragment<CashbackPosBuyingGuideViewModel>(), BaseView {

    @Inject
    protected lateinit var viewModelFactory: ViewModelFactory

    private lateinit var viewModel: CashbackPosBuyingGuideViewModel

    override fun onResume() {
        super.onResume()
        viewModel.trackStep("step_4")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindVendorInfo()
    }

    override fun createViewModel(): CashbackPosBuyingGuideViewModel {
        // Scoping to requireActivity() rather than to the fragment gives every fragment of the
        // same activity the same instance. The field set here is what onResume and bindVendorInfo
        // read, so they rely on this having run first.
        viewModel = ViewModelProvider(requireActivity()).get(CashbackPosBuyingGuideViewModel::class.java)
        return viewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_cashback_pos_buying_guide_step_4, container, false)
    }

    override fun showLoading() {
    }

    override fun showSuccess(o: Boolean?) {
    }

    override fun hideLoading() {
    }

    override fun showError(message: Any, error: Throwable?) {
    }

    override fun showNetworkError() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun setupClickListeners() {
        requireView().findViewById<MaterialButton>(ViewIds.btn_go_to_wallet).setOnClickListener {
            WalletActivity.start(requireContext())
        }

        requireView().findViewById<MaterialButton>(ViewIds.btn_navigate_up).setOnClickListener {
            Navigation.findNavController(requireView()).popBackStack()
        }
    }

    fun bindVendorInfo() {
        viewModel.getVendor()?.let { vendor ->
            vendor.max_cashback_percent?.let { maxCashback ->
                val maxCashbackPercent = maxCashback.toFloat()
                val textView = requireView().findViewById<AppCompatTextView>(ViewIds.lbl_desc)
                // The percent is shown as a Float string, so a value of 10 becomes "10.0" before
                // its digits are turned into Persian ones.
                textView.setText(getString(R.string.cashback_pos_success_alert, java.lang.Float.valueOf(maxCashbackPercent).toString().toPersianDigits()))
            }
        }
        // Listeners are set even when the vendor or its percent is null, since this call sits
        // outside both let blocks.
        setupClickListeners()
    }
}
