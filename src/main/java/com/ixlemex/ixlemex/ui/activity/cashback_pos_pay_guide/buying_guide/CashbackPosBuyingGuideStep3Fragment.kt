/*
 * Shows step three of the buying guide, which only wires a Next button to step four and a Back
 * button that pops back to step two, logging an event for each click. It shares the
 * activity-scoped view model with the other steps and uses it only for analytics calls. All of its
 * BaseView callbacks have empty bodies.
 */
package com.ixlemex.ixlemex.ui.activity.cashback_pos_pay_guide.buying_guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.google.android.material.button.MaterialButton
import com.ixlemex.ixlemex.R
import com.microsoft.clarity.oo.ViewIds
import com.ixlemex.ixlemex.base.ui.BaseView
import com.ixlemex.ixlemex.base.ui.BaseViewModelFragment
import com.ixlemex.ixlemex.di.ViewModelFactory
import com.ixlemex.ixlemex.ui.activity.cashback_pos_pay_guide.CashbackPosBuyingGuideViewModel

class CashbackPosBuyingGuideStep3Fragment : BaseViewModelFragment<CashbackPosBuyingGuideViewModel>(), BaseView {

    protected lateinit var viewModelFactory: ViewModelFactory
    /**
     * Set in createViewModel and read from the click handlers and onResume, so it must be assigned
     * before either of them runs.
     */
    private lateinit var viewModel: CashbackPosBuyingGuideViewModel

    override fun createViewModel(): CashbackPosBuyingGuideViewModel {
        viewModel = ViewModelProvider(requireActivity()).get(CashbackPosBuyingGuideViewModel::class.java)
        return viewModel
    }

    /**
     * Both handlers navigate first and then call trackEvent. popBackStack returns to the step two
     * entry beneath this one on the back stack.
     */
    private fun setupButtons() {
        requireView().findViewById<MaterialButton>(ViewIds.btn_next).setOnClickListener {
            requireView().findNavController().navigate(R.id.action_cashbackPosBuyingGuideStep3Fragment_to_cashbackPosBuyingGuideStep4Fragment)
            viewModel.trackEvent("offcb_on_step_4_clicked")
        }

        requireView().findViewById<MaterialButton>(ViewIds.btn_back).setOnClickListener {
            requireView().findNavController().popBackStack()
            viewModel.trackEvent("offcb_on_add_new_card_clicked")
        }
    }

    /**
     * Only wires the buttons. It is called from onViewCreated because requireView throws before a
     * view exists.
     */
    private fun setupView() {
        setupButtons()
    }

    override fun hideContent() {

    }

    override fun showLoading(isLoading: Boolean?) {

    }

    override fun showContent() {

    }

    override fun showError() {

    }

    override fun onError(message: Any, throwable: Throwable?) {

    }

    /**
     * Logs a step_3 view each time the fragment resumes, including when the user comes back from
     * step four.
     */
    override fun onResume() {
        super.onResume()
        this.viewModel.trackStepView( "step_3")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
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
        return inflater.inflate(R.layout.fragment_cashback_pos_buying_guide_step_3, container, false)
    }
}
