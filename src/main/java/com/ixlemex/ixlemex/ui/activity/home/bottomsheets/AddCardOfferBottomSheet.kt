/*
 * Shows an add-card offer as a bottom sheet bound to AddCardOfferViewModel. It passes the offer
 * from its navigation arguments into the view model, then reacts to the view model's two one-shot
 * events. One event closes the sheet and the other opens AddBankCardActivity.
 */
package com.ixlemex.ixlemex.ui.activity.home.bottomsheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.microsoft.clarity.qr.AddCardOfferBottomSheetArgs
import com.ixlemex.ixlemex.databinding.BottomSheetAddCardOfferBinding
import com.ixlemex.ixlemex.ui.activity.bankcards.addbankcard.AddBankCardActivity
import kotlinx.coroutines.launch

class AddCardOfferBottomSheet : Hilt_AddCardOfferBottomSheet() {

    private lateinit var binding: BottomSheetAddCardOfferBinding
    private val viewModel: AddCardOfferViewModel by viewModels()
    private val navArgs: AddCardOfferBottomSheetArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetAddCardOfferBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        // Needed so LiveData used by the layout bindings updates while the view is alive.
        binding.lifecycleOwner = viewLifecycleOwner

        // The value returned by a() of the navigation arguments becomes the view model's
        // offerData.
        lifecycleScope.launch {
            viewModel.setOfferData(navArgs.a())
        }

        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are attached here because viewLifecycleOwner exists only once the view has
        // been created.
        observeViewModelEvents()
    }

    override fun onDestroy() {
        super.onDestroy()
        // binding is lateinit, so unbinding is skipped if onCreateView never ran.
        if (::binding.isInitialized) {
            binding.unbind()
        }
    }

    private fun observeViewModelEvents() {
        // Tied to the view lifecycle so observers are dropped with the view and not added twice
        // when it is recreated.
        viewModel.dismissEvent.observe(viewLifecycleOwner) {
            dismiss()
        }

        viewModel.openAddCardEvent.observe(viewLifecycleOwner) {
            openAddBankCard()
        }
    }

    private fun openAddBankCard() {
        AddBankCardActivity.start(requireActivity())
        // The sheet is closed after starting the activity so it is not left open behind it.
        dismiss()
    }
}
