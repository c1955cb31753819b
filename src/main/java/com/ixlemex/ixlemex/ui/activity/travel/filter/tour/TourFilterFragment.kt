/*
 * Lets the user choose a tour-type filter on a travel search request and hands the edited request
 * back to the hosting activity. When the view is created, the request is read from the fragment
 * arguments, the radio buttons are set to match its current tour type, and then the listeners are
 * attached. Each radio change edits that one shared request in place. The filter button returns
 * the request as a result extra and finishes the activity.
 */
package com.ixlemex.ixlemex.ui.activity.travel.filter.tour

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.fragment.app.viewModels
import com.google.android.material.button.MaterialButton
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.TourType
import com.ixlemex.ixlemex.data.model.TravelSearchRequest
import com.ixlemex.ixlemex.ui.activity.travel.search_result.TravelSearchResultActivity

class TourFilterFragment : Hilt_TourFilterFragment() {

    /**
     * Assigned in onViewCreated from the arguments, and every handler below reads or changes this
     * same object, so nothing may use it before the view exists.
     */
    lateinit var travelSearchRequest: TravelSearchRequest
    private val viewModel: TourFilterViewModel by viewModels()



    /**
     * Returns the request under the key "travelFilteredSearchRequest" with
     * TravelSearchResultActivity.filterResultCode; if the fragment is detached, activity is null
     * and neither call runs.
     */
    private fun finishWithResult() {
        val intent = Intent()
        intent.putExtra("travelFilteredSearchRequest", travelSearchRequest)
        activity?.setResult(TravelSearchResultActivity.filterResultCode, intent)
        activity?.finish()
    }

    private fun bindListeners() {
        requireView().findViewById<MaterialButton>(R.id.btn_filter)
            .setOnClickListener(::onApplyClick)
        requireView().findViewById<RadioGroup>(R.id.rdg_tour_type)
            .setOnCheckedChangeListener { group, checkedId ->
                onTourTypeChanged(group, checkedId)
            }
    }

    private fun onApplyClick(view: View) {
        finishWithResult()
    }

    /**
     * Picking multi-day sets tour_type to TourType.MULTI_DAY.value and isFilterSet to true; any
     * other id, such as the both-days button, clears tour_type and sets isFilterSet to false.
     */
    private fun onTourTypeChanged(group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            R.id.rdb_single_day -> {
                travelSearchRequest.apply {
                    travelSearchExtraParams.tour_type = TourType.SINGLE_DAY.value
                }
                travelSearchRequest.isFilterSet = true
            }
            R.id.rdb_multi_day -> {
                travelSearchRequest.apply {
                    travelSearchExtraParams.tour_type = TourType.MULTI_DAY.value
                }
                travelSearchRequest.isFilterSet = true
            }
            else -> {
                travelSearchRequest.travelSearchExtraParams.tour_type = null
                travelSearchRequest.isFilterSet = false
            }
        }
    }

    /**
     * A null or empty tour type checks the both-days button, a multi-day value checks multi-day,
     * and any other non-empty value checks single-day.
     */
    private fun restoreTourTypeSelection() {
        val tourType = travelSearchRequest.travelSearchExtraParams.tour_type
        when {
            tourType.isNullOrEmpty() -> {
                requireView().findViewById<AppCompatRadioButton>(R.id.rdb_both_day).isChecked = true
            }
            tourType == TourType.MULTI_DAY.value -> {
                requireView().findViewById<AppCompatRadioButton>(R.id.rdb_single_day).isChecked = false
                requireView().findViewById<AppCompatRadioButton>(R.id.rdb_multi_day).isChecked = true
                requireView().findViewById<AppCompatRadioButton>(R.id.rdb_both_day).isChecked = false
            }
            else -> {
                requireView().findViewById<AppCompatRadioButton>(R.id.rdb_single_day).isChecked = true
                requireView().findViewById<AppCompatRadioButton>(R.id.rdb_multi_day).isChecked = false
                requireView().findViewById<AppCompatRadioButton>(R.id.rdb_both_day).isChecked = false
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_tour_filter, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.v(this)

        // The non-nullable cast throws if the "requestModel" argument is missing or holds another
        // type.
        travelSearchRequest = arguments?.getSerializable("requestModel") as TravelSearchRequest
        // Restoring runs before bindListeners, so setting the buttons here does not trigger
        // onTourTypeChanged or change the request.
        restoreTourTypeSelection()
        bindListeners()
    }
}
