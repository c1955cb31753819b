/*
 * Shows a bottom sheet date picker whose range and optional starting date come from navigation
 * arguments, and hands the picked date back to the screen underneath. onCreateView inflates the
 * binding and wires the views. Submit writes the date into the previous back stack entry's saved
 * state under "selected_date" before dismissing, while close dismisses without writing anything.
 */
package com.ixlemex.ixlemex.ui.activity.calendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.navigation.fragment.NavHostFragment
import com.microsoft.clarity.qp.PersianDatePickerBottomSheetArgs
import androidx.navigation.NavArgsLazy
import com.ixlemex.ixlemex.databinding.BottomSheetPersianDatePickerBinding
import java.util.Date

/**
 * BottomSheet modal برای انتخاب تاریخ شمسی
 * و emit شدن رویداد انتخاب تاریخ
 */
class PersianDatePickerBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetPersianDatePickerBinding
    /**
     * Arguments are read lazily on first access, which happens in setupViews during onCreateView;
     * null arguments make that access throw IllegalStateException.
     */
    private val viewModel: PersianDatePickerBottomSheetArgs by NavArgsLazy(PersianDatePickerBottomSheetArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }
    private val cachedViews = mutableMapOf<Int, View>()

    private fun setupViews() {
        binding.datePicker.setDateRange(
            viewModel.a(),
            viewModel.b()
        )
        // -1 means no initially selected date was passed
        if (viewModel.c() != -1L) {
            binding.datePicker.setDate(Date(viewModel.c()))
        }
        binding.imgClose.setOnClickListener { dismiss() }
        binding.btnSubmit.setOnClickListener { confirmSelection() }
    }

    // Hands the selected date back to the previous back stack entry, then closes the sheet
    private fun confirmSelection() {
        // With no previous back stack entry the safe calls skip the write, yet the sheet still
        // dismisses and the caller receives nothing.
        NavHostFragment.findNavController(this).previousBackStackEntry?.savedStateHandle
            ?.set("selected_date", binding.datePicker.getSelectedDate())
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetPersianDatePickerBinding.inflate(inflater, container, false)
        // Binds data-binding updates to the view's lifecycle rather than the fragment's.
        binding.setLifecycleOwner(getViewLifecycleOwner())
        // Must follow the binding assignment, since setupViews reads the lateinit binding.
        setupViews()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    fun clearViewCache() {
        cachedViews.clear()
    }

    companion object
}
