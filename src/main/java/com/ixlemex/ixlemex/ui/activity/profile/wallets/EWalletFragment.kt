/*
 * Shows a profile's e-wallets in two RecyclerViews and turns wallet actions into navigation. The
 * payment-method data arrives through navigation arguments and is pushed into an activity-scoped
 * EWalletViewModel. It then comes back through paymentMethodsData, which rebuilds the adapters.
 * The view model's event streams drive per-row refreshes, back navigation and the charge and
 * withdraw destinations.
 */
package com.ixlemex.ixlemex.ui.activity.profile.wallets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.microsoft.clarity.wv.NavigationHelper
import com.microsoft.clarity.walletadapter.WalletsAdapter
import com.microsoft.clarity.walletnav.EWalletFragmentArgs
import com.microsoft.clarity.walletnav.EWalletFragmentDirections
import com.ixlemex.domain.entity.profile.paymentmethods.PaymentMethodWalletEntity
import com.ixlemex.domain.entity.profile.paymentmethods.ProfilePaymentMethodEntity
import com.ixlemex.ixlemex.databinding.FragmentWalletBinding

internal class EWalletFragment : Hilt_EWalletFragment() {

    /**
     * Scoped to the host activity, so the same instance outlives this fragment's view and is
     * shared with anything else in that activity that requests it.
     */
    private val viewModel: EWalletViewModel by activityViewModels()

    private val navArgs: EWalletFragmentArgs by navArgs()

    lateinit var binding: FragmentWalletBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Using the view lifecycle owner stops binding expressions from updating after the view is
        // destroyed.
        binding = FragmentWalletBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@EWalletFragment.viewModel)
        }
        // Each time the view is created, the navigation arguments overwrite whatever the shared
        // view model held, including changes made by deactivateWallet or by balance refreshes.
        lifecycleScope.launchWhenCreated {
            viewModel.updatePaymentMethods(navArgs.paymentMethods)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Layout managers are set before observers attach, so adapters set by the
        // paymentMethodsData observer land in lists that are already configured.
        setupRecyclers()
        observeData()
    }

    private fun observeData() {
        with(viewModel) {
            q().observe(
                viewLifecycleOwner,
                ::handleBackNavigation,
            )

            paymentMethodsData.observe(viewLifecycleOwner) { paymentMethods ->
                bindActiveWallets(paymentMethods)
            }

            walletUpdateEvent.observe(viewLifecycleOwner, ::updateWalletItem)

            chargeEvent.observe(viewLifecycleOwner, ::onChargeClicked)

            withdrawEvent.observe(viewLifecycleOwner, ::onWithdrawClicked)
        }
    }

    private fun setupRecyclers() {
        binding.rcvActiveWallets.run {
            layoutManager = LinearLayoutManager(requireContext()).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            setHasFixedSize(true)
        }

        binding.rcvOtherWallets.run {
            layoutManager = LinearLayoutManager(requireContext()).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            setHasFixedSize(true)
        }
    }

    private fun bindActiveWallets(profilePaymentMethod: ProfilePaymentMethodEntity) {
        // Both adapters are cleared because only one list gets an adapter below; without this, the
        // list not chosen this time would keep showing stale rows.
        binding.rcvOtherWallets.adapter = null
        binding.rcvActiveWallets.adapter = null

        // With no deactivated wallets, the active wallets go to the vertical list with the flag
        // true; otherwise they go to the horizontal list with false. Either way only activeWallet
        // is shown, copied into a new ArrayList.
        if (profilePaymentMethod.deactivatedWallet.isNullOrEmpty()) {
            binding.rcvOtherWallets.adapter = WalletsAdapter(
                true,
                ArrayList(profilePaymentMethod.activeWallet.orEmpty()),
                viewModel,
            )
        } else {
            binding.rcvActiveWallets.adapter = WalletsAdapter(
                false,
                ArrayList(profilePaymentMethod.activeWallet.orEmpty()),
                viewModel,
            )
        }
    }

    /**
     * The event payload is ignored, and if the fragment is detached, activity is null and nothing
     * happens.
     */
    private fun handleBackNavigation(@Suppress("UNUSED_PARAMETER") data: Any?) {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    private fun updateWalletItem(updatedWallet: PaymentMethodWalletEntity) {
        val activeWallets = viewModel.paymentMethodsData.value?.activeWallet
        // indexOf compares with the entity's equals; a wallet not found, or no data yet, gives -1
        // and the update is skipped.
        val index = activeWallets?.indexOf(updatedWallet) ?: -1
        // Only one adapter is set at a time, so the nullable cast gives null for the other and its
        // call is skipped. For example, a wallet at index 2 updates row 2 of whichever list is
        // showing.
        if (index != -1) {
            (binding.rcvOtherWallets.adapter as WalletsAdapter?)?.updateItem(index, updatedWallet)
            (binding.rcvActiveWallets.adapter as WalletsAdapter?)?.updateItem(index, updatedWallet)
        }
    }

    private fun onChargeClicked(walletEntity: PaymentMethodWalletEntity) {
        navigateToCharge(walletEntity)
    }

    private fun onWithdrawClicked(walletEntity: PaymentMethodWalletEntity) {
        navigateToWithdraw(walletEntity)
    }

    /**
     * The wallet entity travels as the argument of the charge destination; navigateToWithdraw does
     * the same for withdraw.
     */
    private fun navigateToCharge(walletEntity: PaymentMethodWalletEntity) {
        val action = EWalletFragmentDirections.toCharge(walletEntity)
        NavigationHelper.c(findNavController(), action)
    }

    private fun navigateToWithdraw(walletEntity: PaymentMethodWalletEntity) {
        val action = EWalletFragmentDirections.toWithdraw(walletEntity)
        NavigationHelper.c(findNavController(), action)
    }
}
