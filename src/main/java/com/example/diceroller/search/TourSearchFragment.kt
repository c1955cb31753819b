/*
 * Takes a destination typed into a text field and opens the travel search result screen with it.
 * The click listener set in onViewCreated calls onSearchClick, which first runs
 * validateSearchInput. Only non-empty text launches the screen; empty text instead shows an error
 * on the input layout.
 */
package com.example.diceroller.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.microsoft.clarity.oo.ViewIds
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.ui.activity.travel.search.tour.TourSearchViewModel
import com.ixlemex.ixlemex.ui.activity.travel.search_result.TravelSearchResultActivity

open class TourSearchFragment : Hilt_TourSearchFragment() {

    private val viewModel: TourSearchViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_travel_search_tour, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view returned by onCreateView exists by this point, so requireView does not throw
        // here.
        requireView().findViewById<MaterialButton>(ViewIds.m0).setOnClickListener(this::onSearchClick)

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun validateSearchInput(): Boolean {
        // isNullOrEmpty lets blank text such as "  " through, and it is launched as is.
        if (requireView().findViewById<TextInputEditText>(ViewIds.f8).text.isNullOrEmpty()) {
            requireView().findViewById<TextInputLayout>(ViewIds.i7).error =
                getString(R.string.search_input_empty)

            return false
        } else {
            // The empty string clears an error left by an earlier empty attempt.
            requireView().findViewById<TextInputLayout>(ViewIds.i7).error = ""
            return true
        }
    }

    private fun onSearchClick(view: View) {

        if (validateSearchInput()) {
            // context is null once the fragment is detached, and then the click does nothing.
            context?.let {
                TravelSearchResultActivity.launch(
                    it,
                    requireView().findViewById<TextInputEditText>(ViewIds.f8).text.toString()
                )
            }

        }
    }
}
