/*
 * Shows the vendor's business timings in a two-column grid inside a bottom sheet. It shares
 * VendorViewModel with the host activity, so the timings come from the activity's vendorLiveData
 * and not from arguments. The binding receives the view model, and the grid's span lookup reads
 * the same live data each time a position is laid out.
 */
package com.ixlemex.ixlemex.ui.activity.ofcb.vendor.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.databinding.BottomSheetVendorTimingBinding
import com.ixlemex.ixlemex.ui.activity.ofcb.vendor.VendorViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(com.google.android.material.bottomsheet.BottomSheetDialogFragment::class)
class VendorTimingBottomSheet : Hilt_VendorTimingBottomSheet() {

    // Cache of views, cleared when the view is destroyed.
    private val viewCache = mutableMapOf<Int, View>()
    private val viewModel: VendorViewModel by activityViewModels()

    companion object {
        fun newInstance(): VendorTimingBottomSheet {
            return VendorTimingBottomSheet()
        }
    }

    fun getViewCache(): MutableMap<Int, View> {
        return viewCache
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    lateinit var binding: BottomSheetVendorTimingBinding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetVendorTimingBinding.inflate( inflater,container, false)

        binding.lifecycleOwner  = viewLifecycleOwner

        binding.setViewModel(viewModel)
        // The confirm button only dismisses the sheet; it writes nothing back to the view model.
        binding.confirmButton.setOnClickListener {
            dismiss()
        }

        // Two spans per row; the span lookup below decides whether an item takes one span or both.
        val layoutManager = GridLayoutManager(
            requireContext(), 2
        )

        layoutManager.orientation = GridLayoutManager.VERTICAL

        // With an odd number of items, the last one spans both columns.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // With 5 timings, position 4 matches size 5 and 5 % 2 is 1, so it takes 2 spans.
                // With 4 timings, position 3 takes 1 span. A missing list counts as 0, which no
                // position matches.
                return when (viewModel.vendorLiveData.value?.businessTiming?.size ?: 0) {
                    position + 1 -> if ((viewModel.vendorLiveData.value?.businessTiming?.size
                            ?: 0) % 2 == 0
                    ) 1 else 2

                    else -> 1
                }
            }
        }

        binding.timingList.layoutManager = layoutManager
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun getTheme(): Int = R.style.AppBottomSheetDialogThemeCollapsed
}
