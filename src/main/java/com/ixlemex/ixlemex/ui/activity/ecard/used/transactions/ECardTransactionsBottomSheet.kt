/*
 * Shows a used e-card's transactions in a bottom sheet whose layout is bound to a Hilt-provided
 * view model. The card comes from the navigation arguments and is passed to the view model once
 * the fragment is created, which starts loading its transactions. When the view model fires its
 * dismiss event, the sheet closes.
 */
package com.ixlemex.ixlemex.ui.activity.ecard.used.transactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.microsoft.clarity.args.ECardTransactionBottomSheetArgs
import com.ixlemex.ixlemex.databinding.BottomSheetEcardTransactionsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class ECardTransactionsBottomSheet : Hilt_ECardTransactionsBottomSheet() {

    private val viewModel by viewModels<ECardTransactionsViewModel>()
    private val args by navArgs<ECardTransactionBottomSheetArgs>()
    private lateinit var binding: BottomSheetEcardTransactionsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = BottomSheetEcardTransactionsBinding.inflate(inflater, container, false).apply {
            setViewModel(this@ECardTransactionsBottomSheet.viewModel)
            // Ties the layout's LiveData bindings to the view's lifecycle, so they stop updating
            // once the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }

        // onCreateView runs again each time the view is recreated, so this hands the card to the
        // view model and restarts the fetch on every recreation.
        lifecycleScope.launchWhenCreated {
            viewModel.showUsedECard(args.usedECard)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so no
        // observer is left behind after the sheet closes.
        viewModel.dismissEvent.observe(viewLifecycleOwner) {
            dismiss()
        }
    }
}
