/*
 * Shows a bottom sheet bound to ConfirmDeActiveWalletViewModel and gives that view model the
 * wallet from the navigation arguments. It closes itself when the view model fires an event. On an
 * error event it only dismisses. On a success event it first passes the same argument to the
 * activity-scoped EWalletViewModel, which outlives this sheet.
 */
package com.ixlemex.ixlemex.ui.activity.profile.wallets.confirm.deactive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.microsoft.clarity.st.ConfirmDeActiveWalletBottomSheetArgs
import com.ixlemex.ixlemex.databinding.BottomSheetConfirmWalletDeactivateBinding
import com.ixlemex.ixlemex.ui.activity.profile.wallets.EWalletViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Bottom sheet that asks the user to confirm deactivation of a wallet.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class ConfirmDeActiveWalletBottomSheet : Hilt_ConfirmDeActiveWalletBottomSheet() {

  /**
   * This is lateinit because it is created in onCreateView; the isInitialized check in onDestroy
   * covers a sheet destroyed before that ran.
   */
  private lateinit var binding: BottomSheetConfirmWalletDeactivateBinding
  private val viewModel: ConfirmDeActiveWalletViewModel by viewModels()
  /**
   * This view model is shared with the hosting activity, so a deactivation reported here reaches
   * every screen that uses the same instance.
   */
  private val eWalletViewModel: EWalletViewModel by activityViewModels()
  private val sheetArgs: ConfirmDeActiveWalletBottomSheetArgs by navArgs()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = BottomSheetConfirmWalletDeactivateBinding.inflate(inflater, container, false)
    binding.setViewModel(viewModel)
    // Without a lifecycle owner, LiveData expressions in the layout would not update.
    binding.lifecycleOwner = viewLifecycleOwner

    // This runs once the fragment reaches CREATED, so selectedWallet is filled before a
    // confirmation reads it.
    lifecycleScope.launchWhenCreated {
      viewModel.setSelectedWallet(sheetArgs.a())
    }

    return binding.root
  }

  override fun onDestroy() {
    super.onDestroy()
    if (::binding.isInitialized) {
      binding.unbind()
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    observeEvents()
  }

  private fun observeEvents() {
    // Observing with the view lifecycle removes the observers when the view is destroyed, so they
    // don't stack up if the view is recreated.
    viewModel.errorEvent.observe(viewLifecycleOwner) { dismiss() }
    viewModel.successEvent.observe(viewLifecycleOwner) {
      // Let the wallet list know this wallet has been deactivated.
      eWalletViewModel.deactivateWallet(sheetArgs.a())
      dismiss()
    }
  }
}
