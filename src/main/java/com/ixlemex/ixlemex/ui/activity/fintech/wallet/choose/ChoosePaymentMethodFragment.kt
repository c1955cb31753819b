/*
 * Shows the payment methods for a chain store and sends the user to the next screen when the
 * shared view model emits an event. The view model is scoped to the activity, so its state
 * outlives this fragment and is shared with the activity's other fragments. On view creation the
 * layout is bound to the view model and a navigation argument is passed to selectChainStore.
 * Payment tracking starts in onStart and stops in onStop, and stopTrackingPayment is called again
 * in onDestroy. Each LiveData observer turns one view model event into a back press, a navigation
 * action or a new list adapter.
 */
package com.ixlemex.ixlemex.ui.activity.fintech.wallet.choose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.NavHostFragment
import com.microsoft.clarity.mr.ChoosePaymentMethodFragmentArgs
import com.microsoft.clarity.mr.ChoosePaymentMethodFragmentDirections
import com.ixlemex.domain.entity.enums.PayeeTypeEnum
import com.ixlemex.domain.entity.fintech.chainstore.FintechChainStoreEntity
import com.ixlemex.domain.entity.fintech.paymethod.FintechPaymentMethodBaseEntity
import com.ixlemex.ixlemex.databinding.FragmentChoosePaymentMethodBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

internal class ChoosePaymentMethodFragment : Hilt_ChoosePaymentMethodFragment() {
    lateinit var binding: FragmentChoosePaymentMethodBinding
    /**
     * activityViewModels returns the same instance to every fragment of the hosting activity.
     */
    private val viewModel: ChoosePaymentMethodViewModel by activityViewModels()
    private val navArgs by navArgs<ChoosePaymentMethodFragmentArgs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment returns the root and the framework attaches
        // it.
        binding = FragmentChoosePaymentMethodBinding.inflate(inflater, container, false).apply {
            setViewModel(this@ChoosePaymentMethodFragment.viewModel)
            // Ties binding-expression LiveData updates to the view's lifecycle, so updates stop
            // once the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }
        // Runs on the fragment's scope, not the view's, so selectChainStore is launched again each
        // time the view is recreated.
        lifecycleScope.launchWhenCreated {
            viewModel.selectChainStore(navArgs.a())
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        disableItemAnimations()
        observeViewModel()
    }

    override fun onStart() {
        super.onStart()
        // Tracking spans only the started period, from onStart until the matching
        // stopTrackingPayment in onStop.
        lifecycleScope.launch {
            viewModel.startTrackingPayment()
        }
    }

    override fun onStop() {
        super.onStop()
        lifecycleScope.launch {
            viewModel.stopTrackingPayment()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.stopTrackingPayment()
        // binding is lateinit, so reading it before onCreateView has run would throw
        // UninitializedPropertyAccessException.
        if(::binding.isInitialized) {
            binding.unbind()
        }
    }

    private fun disableItemAnimations() {
        // The animator may be null, so the safe call skips it; a zero change duration removes the
        // crossfade when an item changes.
        binding.recyclerMethods.itemAnimator?.apply {
            changeDuration = 0
        }
    }

    private fun observeViewModel() {
        // Observers use viewLifecycleOwner, so they are removed with the view and are not stacked
        // when the view is recreated.
        viewModel.q().observe(viewLifecycleOwner) { _ ->
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        viewModel.paymentAndChainStore.observe(viewLifecycleOwner) { pair ->
            pair.let { (paymentMethod, fintechChainStoreEntity) ->
                navigateToPayment(paymentMethod, fintechChainStoreEntity)
            }
        }
        viewModel.confirmedPaymentMethod.observe(viewLifecycleOwner) {
            navigateWhenTransactionIsConfirmed(it)
        }

        viewModel.primaryMessage.observe(viewLifecycleOwner) { url ->
            navigateToScreen(url)
        }
        // Each emission builds a new adapter, replacing the whole list instead of diffing it.
        viewModel.paymentMethods.observe(viewLifecycleOwner) { items ->
            binding.recyclerMethods.adapter = com.microsoft.clarity.nr.PaymentMethodsAdapter(items, viewModel)
        }
        viewModel.backNavigation.observe(viewLifecycleOwner) {
            navigateToDefaultScreen()
        }
    }

    private fun navigateToScreen(url: String) {
        ChoosePaymentMethodFragmentDirections.a.d(url).also { com.microsoft.clarity.wv.NavigationHelper.c(NavHostFragment.findNavController(this), it) }
    }
    private fun navigateToDefaultScreen() {
        ChoosePaymentMethodFragmentDirections.a.b().also { com.microsoft.clarity.wv.NavigationHelper.c(NavHostFragment.findNavController(this), it) }
    }

    private fun navigateToPayment(paymentMethod: FintechPaymentMethodBaseEntity, chainStore: FintechChainStoreEntity) {
        ChoosePaymentMethodFragmentDirections.a.e(chainStore.id,paymentMethod,PayeeTypeEnum.ChainStore)
            .also { com.microsoft.clarity.wv.NavigationHelper.c(NavHostFragment.findNavController(this), it) }
    }

    private fun navigateWhenTransactionIsConfirmed(paymentMethod: FintechPaymentMethodBaseEntity) {
        ChoosePaymentMethodFragmentDirections.a.c("1")
            .also { com.microsoft.clarity.wv.NavigationHelper.c(NavHostFragment.findNavController(this), it) }
    }
}
