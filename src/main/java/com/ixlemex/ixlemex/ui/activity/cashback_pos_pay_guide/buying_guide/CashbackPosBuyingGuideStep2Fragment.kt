/*
 * Shows step two of the buying guide: the vendor's name in a title and its payment types in a POS
 * list, with buttons to go on to step three or back to step one. Both values are read once from
 * the activity-scoped view model when the view is created, so they reflect whatever that shared
 * instance already holds; nothing is loaded here. The BaseView callbacks and onError have empty
 * bodies, so nothing in this step changes on loading or error calls.
 */
package com.ixlemex.ixlemex.ui.activity.cashback_pos_pay_guide.buying_guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.ixlemex.ixlemex.R
import com.microsoft.clarity.oo.ViewIds
import com.ixlemex.ixlemex.base.ui.BaseView
import com.ixlemex.ixlemex.base.ui.BaseViewModelFragment
import com.ixlemex.ixlemex.data.model.entity.PaymentTypesItem
import com.ixlemex.ixlemex.data.model.entity.Vendor
import com.ixlemex.ixlemex.di.ViewModelFactory
import com.ixlemex.ixlemex.ui.activity.cashback_pos_pay_guide.CashbackPosBuyingGuideViewModel
import com.ixlemex.ixlemex.ui.activity.offiline_cashback_vendor_page.PosListAdapter

class CashbackPosBuyingGuideStep2Fragment : BaseViewModelFragment<CashbackPosBuyingGuideViewModel>(), BaseView {

    protected lateinit var viewModelFactory: ViewModelFactory
    private lateinit var viewModel: CashbackPosBuyingGuideViewModel

    lateinit var posListAdapter: PosListAdapter

    /**
     * Null until onViewCreated copies it from the view model. If it stays null, null is passed as
     * the name argument of the title string.
     */
    private var vendor: Vendor? = null

    /**
     * Replaced from the view model in onViewCreated before setupView builds the adapter from it.
     */
    private var paymentTypes: List<PaymentTypesItem> = listOf()


    override fun createViewModel(): CashbackPosBuyingGuideViewModel {
        viewModel = ViewModelProvider(requireActivity()).get(CashbackPosBuyingGuideViewModel::class.java)
        return viewModel
    }

    /**
     * Back pops this step off the navigation stack and returns to step one. Both buttons navigate
     * first and log an event afterward.
     */
    private fun setupButtons() {
        requireView().findViewById<MaterialButton>(ViewIds.btn_next).setOnClickListener {
            requireView().findNavController().navigate(R.id.action_cashbackPosBuyingGuideStep2Fragment_to_cashbackPosBuyingGuideStep3Fragment)
            viewModel.trackEvent("offcb_on_step_3_clicked")
        }
        requireView().findViewById<MaterialButton>(ViewIds.btn_back).setOnClickListener {
            requireView().findNavController().popBackStack()
            viewModel.trackEvent("offcb_on_add_new_card_clicked")
        }
    }



    /**
     * Depends on vendor and paymentTypes already being set, so it runs only after onViewCreated
     * reads them. The list is cast to ArrayList for PosListAdapter.
     */
    private fun setupView() {
        requireView().findViewById<AppCompatTextView>(ViewIds.lbl_title2).text = getString(R.string.vendor_bank_cards,vendor?.name)
        posListAdapter = PosListAdapter(requireActivity(), paymentTypes as ArrayList<PaymentTypesItem>)
        requireView().findViewById<RecyclerView>(ViewIds.rcv_pos).adapter = posListAdapter
        setupButtons()
    }


    override fun hideContent() {

    }

    override fun showError() {

    }

    override fun showLoading(isLoading: Boolean?) {

    }

    override fun showContent() {

    }

    /**
     * Has an empty body and does not call super, unlike step one, so the base class handler is
     * never reached from this fragment.
     */
    override fun onError(message: Any, throwable: Throwable?) {

    }




    /**
     * Logs a step_2 view on every resume. Unlike step one, no data is reloaded.
     */
    override fun onResume() {
        super.onResume()
        this.viewModel.trackStepView( "step_2")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vendor = viewModel.getVendor()
        paymentTypes = viewModel.getPaymentTypes()
        setupView()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_cashback_pos_buying_guide_step_2, container, false)
    }
}
