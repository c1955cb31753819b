/*
 * Collects a hotel destination and a check-in/check-out range into one HotelSearchRequestModel
 * held in searchRequest, then hands it to the view model and the result screen. onCreateView seeds
 * the request type from the arguments, and onViewCreated wires three click targets: the date field
 * opens a Persian range picker, the destination field launches another activity for a result, and
 * the button runs the search. The picker callback and onActivityResult both write into
 * searchRequest and echo the values into the fields, so the fields and the request stay in step. A
 * search goes ahead only when validateInputs and then validateDates both pass.
 */
package com.example.diceroller.search

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.viewModels
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.microsoft.clarity.oo.ViewIds
import com.microsoft.clarity.uv.MessageUtils
import com.microsoft.clarity.uv.n
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.CitiesItem
import com.ixlemex.ixlemex.data.model.entity.HotelSearchRequestModel
import com.ixlemex.ixlemex.ui.activity.travel.search.TravelSearchActivity
import com.ixlemex.ixlemex.ui.activity.travel.search.hotel.HotelSearchViewModel
import com.ixlemex.ixlemex.ui.activity.travel.search_result.hotel.HotelSearchResultActivity
import ir.arashjahani.persiandatetimepicker.date.PersianDatePickerDialog
import ir.arashjahani.persiandatetimepicker.utils.PersianCalendar

open class HotelSearchFragment : Hilt_HotelSearchFragment(),
    PersianDatePickerDialog.OnDateSetListener {

    /**
     * Scoped to this fragment by viewModels(), so it is not shared with the host activity.
     */
    private val viewModel by viewModels<HotelSearchViewModel>()

    /**
     * Single request object that onCreateView, the picker callback and onActivityResult all edit
     * in place before onSearchClick sends it.
     */
    var searchRequest = HotelSearchRequestModel()


    private fun showDatePicker(view: View) {
        // The dialog opens on today's Persian date, and the same calendar sets the bounds of the
        // selectable years.
        val today = PersianCalendar()
        val datePickerDialog = PersianDatePickerDialog.newInstance(
            this,
            today.getPersianYear(),
            today.getPersianMonth(),
            today.getPersianDay()
        )
        // The clicked view's tag becomes the dialog's fragment tag; a null tag turns into the text
        // "null" through Kotlin's nullable toString.
        datePickerDialog.apply {
            setPrimaryColor(R.color.color_secondary)
            setTextOnPrimaryColor(R.color.white)
            setSelectedDayColor("#459efa")
            setRangeColor("#f5f5f5")
            setButtonTextColor("#459efa")
            // Selection is bounded by the current Persian year and the following one, with the
            // month arguments 0 and 11 passed as given.
            setSelectableRange(
                today.getPersianYear(),
                0,
                today.getPersianYear() + 1,
                11
            )
            // With range selection on, the chosen dates arrive through onRangeDateSet rather than
            // onDateSet.
            enableRangeSelection()
            autoDismiss(true)
        }.show(parentFragmentManager, view.tag.toString())
    }


    private fun onDateClick(view: View) {
        showDatePicker(view)
    }

    private fun onLastSearchClick(view: View) {
        // Launched for a result under LAST_SEARCH_REQUEST_CODE, passing the current request type
        // under the shared search-type key; the answer is handled in onActivityResult.
        val intent = Intent(context, TravelLastSearchActivity::class.java)
        intent.putExtra(TravelSearchActivity.getSearchTypeKey(), searchRequest.type)
        startActivityForResult(intent,LAST_SEARCH_REQUEST_CODE)
    }

    private fun onSearchClick(view: View) {
        // validateInputs runs first and returns early on failure; running validateDates anyway
        // would replace the empty-date message on ViewIds.g7 with a date message.
        if (!validateInputs())
            return
        if (!validateDates())
            return
        // The request goes to the view model and then to the result activity; if the fragment has
        // no context, no activity is started.
        viewModel.search(searchRequest)
        context?.let { HotelSearchResultActivity.start(it, searchRequest) }
    }

    /**
     * Single-date picks are ignored; only the range callback in onRangeDateSet updates the request.
     */
    override fun onDateSet(dialog: PersianDatePickerDialog?, persianCalendar: PersianCalendar?) {}

    override fun onRangeDateSet(
        dialog: PersianDatePickerDialog?,
        start: PersianCalendar?,
        end: PersianCalendar?
    ) {
        // Both ends are required; if either is null a message is shown and the dates already in
        // the request are left as they were.
        if (start != null && end != null) {
            // Stored as epoch millis, which validateDates compares directly.
            searchRequest.checkInDate = start.timeInMillis
            searchRequest.checkOutDate = end.timeInMillis
            // The field text joins both long Persian dates with " - ", the same format
            // onActivityResult rebuilds for a last search.
            requireView().findViewById<TextInputEditText>(ViewIds.X7)
                .setText((start.getPersianLongDate() + " - " + end.getPersianLongDate())
                    .n())
        } else {
            MessageUtils.h(context, R.string.selected_date_invalid)
        }
    }

    fun validateInputs(): Boolean {
        // Both checks always run, so both empty fields get their error in one pass instead of
        // stopping at the first.
        var isValid = true
        // In this class the field looked up with ViewIds.Z7 is filled only by onActivityResult,
        // since its click launches another activity.
        if (requireView().findViewById<AppCompatEditText>(ViewIds.Z7).text.isNullOrEmpty()) {
            requireView().findViewById<TextInputLayout>(ViewIds.h7)
                .error = getString(R.string.search_input_empty)
            isValid = false
        } else {
            // An empty string clears the error left by an earlier failed pass.
            requireView().findViewById<TextInputLayout>(ViewIds.h7).error = ""
        }
        if (requireView().findViewById<TextInputEditText>(ViewIds.X7).text.isNullOrEmpty()) {
            requireView().findViewById<TextInputLayout>(ViewIds.g7)
                .error = getString(R.string.search_input_empty)
            isValid = false
        } else {
            requireView().findViewById<TextInputLayout>(ViewIds.g7).error = ""
        }
        return isValid
    }

    /**
     * Runs only after validateInputs passes, and shares the ViewIds.g7 layout with the empty-date error.
     * Equal millis give the same-day error, and a check-in after check-out gives the order error.
     */
    fun validateDates(): Boolean {
        var isValid = true
        // Example: check-in 1,000 and check-out 5,000 give compareTo -1, so neither error branch
        // runs, the else branch clears the error and the method returns true.
        if (searchRequest.checkInDate.compareTo(searchRequest.checkOutDate) == 0) {
            requireView().findViewById<TextInputLayout>(ViewIds.g7)
                .error = getString(R.string.search_date_cant_be_same)
            isValid = false
        } else if (searchRequest.checkInDate.compareTo(searchRequest.checkOutDate) > 0) {
            requireView().findViewById<TextInputLayout>(ViewIds.g7)
                .error = getString(R.string.search_checkin_date_is_after_checkout)
            isValid = false
        } else {
            requireView().findViewById<TextInputLayout>(ViewIds.g7).error = ""

        }
        return isValid
    }



    companion object {
        /**
         * Request code for the launch in onLastSearchClick; onActivityResult ignores every other
         * request code.
         */
        private val LAST_SEARCH_REQUEST_CODE = 10003
        /**
         * These result codes and item keys are public so code outside this class can read them;
         * each result code selects one branch in onActivityResult, and the matching key names the
         * extra that branch reads.
         */
        val DESTINATION_RESULT_CODE = 10004
        val LAST_SEARCH_RESULT_CODE = 10005
        val LAST_SEARCH_ITEM_KEY = "hotelLastSearchItem"
        val DESTINATION_ITEM_KEY = "hotelDestinationItem"
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Arguments are read before inflating; when the search-type key is present, its value
        // becomes both the request type and the first category entry, so category must already
        // hold at least one element.
        arguments?.let {
            if (it.containsKey(TravelSearchActivity.getSearchTypeKey())) {
                searchRequest.type = it.getString(TravelSearchActivity.getSearchTypeKey()).toString()
                searchRequest.category[0] = it.getString(TravelSearchActivity.getSearchTypeKey()).toString()
            }
        }
        return inflater.inflate(R.layout.fragment_travel_search_hotel, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
    }

    fun setupClickListeners() {
        // Runs from onViewCreated, after inflation, because requireView throws when no view exists
        // yet.
        requireView().findViewById<TextInputEditText>(ViewIds.X7).setOnClickListener { onDateClick(it) }
        requireView().findViewById<AppCompatEditText>(ViewIds.Z7)
            .setOnClickListener { onLastSearchClick(it) }
        requireView().findViewById<MaterialButton>(ViewIds.S).setOnClickListener { onSearchClick(it) }

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the launch from onLastSearchClick is handled; within it, the two result codes fill
        // different amounts of the request.
        if (requestCode == LAST_SEARCH_REQUEST_CODE) {
            if (resultCode == DESTINATION_RESULT_CODE) {
                // A destination result sets only the field text and both destination names; any
                // dates already chosen stay as they were.
                val item = data?.getSerializableExtra(
                    DESTINATION_ITEM_KEY
                ) as CitiesItem
                requireView().findViewById<AppCompatEditText>(ViewIds.Z7)
                    .setText(item.persianName)
                searchRequest.destinationEnglish = item.englishName
                searchRequest.destinationPersian = item.persianName
            }
            if (resultCode == LAST_SEARCH_RESULT_CODE) {
                // A last-search result copies the destination and both dates but not the type,
                // which stays as it was set from the arguments.
                val hotelLastSearchRequest = data?.getSerializableExtra(LAST_SEARCH_ITEM_KEY) as HotelSearchRequestModel
                requireView().findViewById<AppCompatEditText>(ViewIds.Z7).setText(hotelLastSearchRequest.destinationPersian)
                // Each stored millis value is loaded into its own calendar, so the field shows the
                // same long-date range text that onRangeDateSet would write.
                val checkInCalendar = PersianCalendar()
                checkInCalendar.setTimeInMillis(hotelLastSearchRequest.checkInDate)
                val checkOutCalendar = PersianCalendar()
                checkOutCalendar.setTimeInMillis(hotelLastSearchRequest.checkOutDate)
                requireView().findViewById<TextInputEditText>(ViewIds.X7).setText(
                    (checkInCalendar.getPersianLongDate() + " - " + checkOutCalendar.getPersianLongDate()).n()
                )
                searchRequest.destinationEnglish = hotelLastSearchRequest.destinationEnglish
                searchRequest.destinationPersian = hotelLastSearchRequest.destinationPersian
                searchRequest.checkInDate = hotelLastSearchRequest.checkInDate
                searchRequest.checkOutDate = hotelLastSearchRequest.checkOutDate
            }
        }
    }
}
