/*
 * Bottom sheet that shows one e-card's description: it inflates a data-bound layout wired to
 * ECardDescriptionViewModel, then hands the card from its navigation arguments to the view model's
 * updateCard. After the view exists it observes the view model's two events: shareEvent dismisses
 * the sheet, and closeEvent navigates to a destination built from the args' a() and b() values.
 * Observers use viewLifecycleOwner, so they stop with the view.
 */
package com.ixlemex.ixlemex.ui.activity.ecard.details.description

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.microsoft.clarity.tq.ECardDescriptionBottomSheetDirections
import com.microsoft.clarity.wv.c
import com.ixlemex.ixlemex.databinding.BottomSheetECardDescriptionBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class ECardDescriptionBottomSheet : Hilt_ECardDescriptionBottomSheet() {

    private val args: com.microsoft.clarity.tq.ECardDescriptionBottomSheetArgs by navArgs()
    private val viewModel: ECardDescriptionViewModel by viewModels()
    private lateinit var _binding: BottomSheetECardDescriptionBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = BottomSheetECardDescriptionBinding.inflate(inflater, container, false).also {
        it.setViewModel(viewModel)
        // Needed for LiveData expressions in the layout to update when their values change.
        it.lifecycleOwner = viewLifecycleOwner
        _binding = it
        // Runs on the fragment's lifecycle, not the view's, and suspends until the fragment is at
        // least CREATED before updateCard is called.
        lifecycleScope.launchWhenCreated {
            viewModel.updateCard(args.a())
        }
    }.root


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeEvents()
    }

    private fun observeEvents() {
        viewModel.shareEvent.observe(viewLifecycleOwner) {
            dismiss()
        }
        viewModel.closeEvent.observe(viewLifecycleOwner) {
            findNavController().navigate(
                ECardDescriptionBottomSheetDirections.a.a(
                    args.a(),
                    args.b(),
                ),
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
