/*
 * Lets the user edit the query of a TravelSearchRequest passed in the arguments and hands the
 * edited request to the activity-scoped TravelSearchResultViewModel. onViewCreated loads the
 * request, fills the query field, and relabels and wires the button; onSaveClick writes the query
 * back and posts the request.
 */
package com.example.diceroller.search

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.microsoft.clarity.oo.ViewIds
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.TravelSearchRequest
import com.ixlemex.ixlemex.ui.activity.travel.search_result.TravelSearchResultViewModel

class TourSearchEditFragment : Hilt_TourSearchEditFragment() {

    /**
     * Assigned in onViewCreated before the button's listener is set, so it is always initialized
     * by the time onSaveClick reads it.
     */
    lateinit var editRequest: TravelSearchRequest
    /**
     * Shared with the host activity, so observers of its search-request live data receive what
     * this fragment posts.
     */
    private val viewModel by activityViewModels<TravelSearchResultViewModel>()

    private fun onSaveClick(view: View) {
        if (!validateSearchInput())
            return
        editRequest.query = (
            requireView().findViewById<TextInputEditText>(ViewIds.f8).text.toString()
        )
        // Saving clears the tour type and the filter flag, so a filter from the earlier request
        // does not carry over into the edited one.
        editRequest.travelSearchExtraParams.tour_type = null
        editRequest.isFilterSet = false
        // postValue delivers on the main thread later; if several posts land before delivery, only
        // the last value is delivered.
        viewModel.getSearchRequestLiveData().postValue(editRequest)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        editRequest = arguments?.getSerializable("travelEditRequestModel") as TravelSearchRequest
        requireView().findViewById<TextInputEditText>(ViewIds.f8)
            .setText(editRequest.query)
        requireView().findViewById<MaterialButton>(ViewIds.m0)
            .setText(R.string.search_edit)
        requireView().findViewById<MaterialButton>(ViewIds.m0)
            .setOnClickListener { onSaveClick(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
