/*
 * Shows a hotel search request from the fragment arguments for editing, then sends it back for a
 * new search. The destination field cannot be clicked or focused, and the dates appear as a
 * Persian date range. The request is assigned to the inherited searchRequest. On a button click,
 * validateInputs and then validateDates run, and searchRequest is posted only if both pass.
 */
package com.ixlemex.ixlemex.ui.activity.travel.search_result.edit

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.activityViewModels

import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.microsoft.clarity.oo.ViewIds
import com.microsoft.clarity.uv.n
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.entity.HotelSearchRequestModel
import com.ixlemex.ixlemex.ui.activity.travel.search_result.hotel.HotelSearchResultViewModel
import ir.arashjahani.persiandatetimepicker.utils.PersianCalendar

class HotelSearchEditFragment : Hilt_HotelSearchEditFragment() {
    /**
     * Scoped to the activity, so every fragment of that activity using activityViewModels gets
     * this same instance.
     */
    private val viewModel: HotelSearchResultViewModel by activityViewModels()
    lateinit var editRequestRequestModel: HotelSearchRequestModel

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments must hold a HotelSearchRequestModel under this key; a missing value makes
        // the non-null cast throw.
        editRequestRequestModel = arguments?.getSerializable("hotelEditRequestModel") as HotelSearchRequestModel

        val destination = view.findViewById<AppCompatEditText>(ViewIds.Z7)
        destination.setText(editRequestRequestModel.destinationPersian)
        destination.isClickable = false
        destination.isFocusable = false

        // Both dates are held as epoch milliseconds and turned into Persian calendar values only
        // for display.
        val checkInDate = PersianCalendar().apply { timeInMillis = editRequestRequestModel.checkInDate }
        val checkOutDate = PersianCalendar().apply { timeInMillis = editRequestRequestModel.checkOutDate }
        view.findViewById<TextInputEditText>(ViewIds.X7)
            .setText(("${checkInDate.getPersianLongDate()} - ${checkOutDate.getPersianLongDate()}").n())
        searchRequest = editRequestRequestModel

        view.findViewById<MaterialButton>(ViewIds.S).apply {
            setText(R.string.search_edit)
            setOnClickListener {
                if (!validateInputs()) return@setOnClickListener
                if (!validateDates()) return@setOnClickListener
                editRequestRequestModel.clearExtra()
                // postValue delivers to observers later on the main thread; if several posts
                // happen before delivery, only the last is seen.
                viewModel.mutableSearchRequest.postValue(searchRequest)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
