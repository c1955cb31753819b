/*
 * Shows the profile payment-methods screen. It binds a data-bound layout to
 * ProfilePaymentMethodsViewModel, starts loading, and turns the view model's events into screen
 * changes. onCreateView creates the binding and schedules loadAll. onViewCreated then registers
 * observers tied to the view lifecycle. Payment and add-payment events go through the nav
 * controller, the bank-cards event opens a separate activity, and the back event uses the
 * activity's back dispatcher.
 */
package com.ixlemex.ixlemex.ui.activity.profile.paymentmethods

import com.ixlemex.ixlemex.ui.core.BaseFragment
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.microsoft.clarity.directions.ProfileNavigationActions
import com.microsoft.clarity.wv.NavigationHelper
import com.ixlemex.domain.entity.profile.paymentmethods.ProfilePaymentMethodEntity
import com.ixlemex.ixlemex.databinding.FragmentProfilePaymentMethodsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class PaymentMethodsFragment : Hilt_PaymentMethodsFragment() {

    /**
     * Assigned in onCreateView, so it is already set when the mainPageData observer reads it.
     */
    private lateinit var binding: FragmentProfilePaymentMethodsBinding

    /**
     * Scoped to this fragment, so the same instance survives configuration changes and is re-bound
     * to each new view.
     */
    private val viewModel: ProfilePaymentMethodsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProfilePaymentMethodsBinding.inflate(inflater, container, false).apply {
            // Lets LiveData expressions in the layout update while the view is alive.
            this.lifecycleOwner = viewLifecycleOwner
            setViewModel(this@PaymentMethodsFragment.viewModel)
        }


        // Runs in the fragment's lifecycle scope, so each view recreation schedules loadAll again;
        // the job check in the view model keeps a single collector.
        lifecycleScope.launchWhenCreated {
            viewModel.loadAll()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeViewModel() {
        // Using viewLifecycleOwner removes these observers when the view is destroyed, so a
        // recreated view does not get duplicate callbacks.
        viewModel.selectedPaymentMethod.observe(viewLifecycleOwner) { paymentMethod ->
            navigateToPayment(paymentMethod)
        }

        viewModel.bankCardsEvent.observe(viewLifecycleOwner) {
            openBankCards()
        }

        viewModel.addPaymentEvent.observe(viewLifecycleOwner) {
            navigateToAddPayment()
        }

        viewModel.closeEvent.observe(viewLifecycleOwner) {
            // No action on close
        }

        viewModel.navigateBackLiveData.observe(viewLifecycleOwner) {
            // When the fragment is detached, activity is null and nothing happens.
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        viewModel.mainPageData.observe(viewLifecycleOwner) { mainPageData ->
            // Update recycler view content when main page data changes
            binding.paymentMethodsList.adapter?.notifyDataSetChanged()
        }
    }


    private fun navigateToPayment(paymentMethod: ProfilePaymentMethodEntity) {
        val action = ProfileNavigationActions.toPayment(paymentMethod)
        NavigationHelper.c(findNavController(), action)
    }

    private fun openBankCards() {
        val context = requireContext()
        // Opens an activity instead of a navigation destination.
        com.ixlemex.ixlemex.ui.activity.mybankcards.CustomerBankCardsActivity.start(context)
    }

    private fun navigateToAddPayment() {
        val action = ProfileNavigationActions.toAddPayment()
        NavigationHelper.c(findNavController(), action)
    }
}
