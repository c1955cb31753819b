/*
 * Lets the user pick a city for a newsletter subscription from an autocomplete list and then
 * submit it. onCreate reads the current city name and id from the launching intent, wires
 * observers and listeners, and only then asks the view model to load cities. The cities observer
 * fills the dropdown, and the message observer sets the subscription flag on newsLetters. Picking
 * a list item sets selectedCity and writes the city into newsLetters, while any text edit sets
 * selectedCity back to null, so registration is sent only after a pick with no later edit. The
 * view model switches between loading, error, empty and content layouts through the SelectionView
 * callbacks.
 */
package com.ixlemex.ixlemex.ui.activity.setting.city_selection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.ixlemex.ixlemex.R
import com.microsoft.clarity.oo.ViewIds
import com.ixlemex.ixlemex.data.model.City
import com.ixlemex.ixlemex.data.model.NewsLetters
import com.ixlemex.ixlemex.data.model.NewsletterRegistration
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.uv.ViewVisibility as ViewUtils

class NewsLetterCitySelectionActivity : BaseActivity(), SelectionView {

    /**
     * Scoped to this activity by the viewModels delegate, so it outlives configuration changes
     * while the fields below do not.
     */
    private val viewModel: NewsLetterCitySelectionViewModel by viewModels()
    /**
     * Both start from the intent extras and are overwritten by each dropdown pick.
     */
    private var selectedCityName: String? = null
    private var selectedCityId: String? = null
    var cityAdapter: ArrayAdapter<City>? = null
    private val cityList = ArrayList<City>()
    /**
     * Stays null until an item is picked from the list, even when a city name was passed in, and
     * typing resets it to null.
     */
    var selectedCity: City? = null
    private var newsLetters = NewsLetters()

    /**
     * Hides the view at ViewIds.wrongError and rewrites the input text after a reselection.
     */
    private fun refreshCityField() {
        val dropdownToggle = ViewIds.wrongError

        if (findViewById<AppCompatTextView>(dropdownToggle).visibility == View.VISIBLE) {
            findViewById<AppCompatTextView>(dropdownToggle).apply {
                // Clears any running animation before hiding; INVISIBLE keeps the view's layout
                // space.
                animation = null
                visibility = View.INVISIBLE
            }
        }

        viewModel.attachView(this)
        // setText below fires the text watchers, which set selectedCity to null; saving it here
        // and restoring it after keeps the pick from being lost.
        val city = selectedCity
        findViewById<AppCompatAutoCompleteTextView>(ViewIds.citySelectorInput).setText(selectedCityName)
        selectedCity = city
    }


    private fun clearCityError() {
        // The error is removed only while a city is held, but the field is refreshed either way.
        if (selectedCity != null) {
            findViewById<TextInputLayout>(ViewIds.cityLayout).isErrorEnabled = false
        }
        refreshCityField()
    }


    private fun readIntentExtras() {
        selectedCityId = intent.getStringExtra("city_id")
        selectedCityName = intent.getStringExtra("city_name")
    }

    private fun observeViewModel() {
        // Each emission replaces cityList's contents, and a new adapter backed by that list is set
        // on the input.
        viewModel.cities.observe(this) { cities ->
            cityList.clear()
            cityList.addAll(cities)

            val cityNames = ArrayList<String>()
            for (city in cityList) {
                // Throws if any city has a null name.
                cityNames.add(city.name!!)
            }

            // ArrayAdapter shows each City through its toString().
            cityAdapter = ArrayAdapter(
                this,
                R.layout.spinner_gender_dropdown_item,
                cityList
            )
            // With threshold 1, suggestions appear after one typed character.
            findViewById<AppCompatAutoCompleteTextView>(ViewIds.citySelectorInput).threshold = 1
            findViewById<AppCompatAutoCompleteTextView>(ViewIds.citySelectorInput).setAdapter(cityAdapter)
        }

        // Matching is case-insensitive; any result other than "unsubscribed" or "ok" leaves
        // isSubscribe unchanged.
        viewModel.message.observe(this) { result ->
            if ("unsubscribed".equals(result, ignoreCase = true)) {
                newsLetters.isSubscribe = false
            } else if ("ok".equals(result, ignoreCase = true)) {
                newsLetters.isSubscribe = true
            }
        }
    }

    private fun closeScreen() {
        finish()
    }


    private fun submitSubscription() {
        // Saving runs before the city check, so it happens even when no city is selected.
        viewModel.saveNewsletter(newsLetters)

        // Without a picked city, the field shows an error and shakes, and nothing is registered.
        if (selectedCity == null) {
            findViewById<TextInputLayout>(ViewIds.cityLayout).isErrorEnabled = true
            findViewById<TextInputLayout>(ViewIds.cityLayout).error = getString(R.string.select_city_note)
            findViewById<TextInputLayout>(ViewIds.cityLayout).startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake))
        } else if (viewModel.newsLetter?.email != null) {

            // The !! calls throw if isSubscribe or email is null; the city id is sent as a string
            // with the fixed "fa-IR" locale.
            viewModel.registerNewsletter(
                NewsletterRegistration(
                    viewModel.newsLetter?.isSubscribe!!,
                    viewModel.newsLetter?.email!!,
                    viewModel.newsLetter?.city?.id.toString(),
                    "fa-IR"
                ), viewModel.savedEmail
            )
        }
    }

    private fun setupListeners() {
        observeViewModel()
        viewModel.attachView(this)
        // Message results and city picks modify this record before it is saved.
        newsLetters = viewModel.newsLetter
        findViewById<MaterialButton>(ViewIds.saveButton).setOnClickListener {
            submitSubscription()
        }
        findViewById<MaterialButton>(ViewIds.closeButton).setOnClickListener {
            closeScreen()
        }
        findViewById<AppCompatButton>(ViewIds.retryButton2).setOnClickListener {
            onRetry()
        }

        // Shows the passed-in name, but selectedCity stays null, so the user must still pick from
        // the list before saving.
        findViewById<AppCompatAutoCompleteTextView>(ViewIds.citySelectorInput).setText(selectedCityName)

        // The first selection installs the listener that handles the following selections.
        findViewById<AppCompatAutoCompleteTextView>(ViewIds.citySelectorInput).setOnItemClickListener { parent, _, position, _ ->
            findViewById<AppCompatAutoCompleteTextView>(ViewIds.citySelectorInput).setOnItemClickListener { parent, _, position, _ ->
                selectedCity = parent.adapter.getItem(position) as City
                // Only reselections reach this handler; it copies the pick into the newsLetters city
                // that the first selection stored.
                selectedCityId = selectedCity!!.id.toString()
                selectedCityName = selectedCity!!.name
                // The id goes through a string and back, for example 12 becomes "12" and then 12;
                // if newsLetters.city is null, nothing is written.
                newsLetters.city?.id = selectedCityId!!.toInt()
                newsLetters.city?.name = selectedCityName
                clearCityError()
            }

            // Installed on the first pick, so after it two watchers both reset selectedCity on
            // every edit.
            findViewById<AppCompatAutoCompleteTextView>(ViewIds.citySelectorInput).addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    selectedCity = null
                }

                override fun afterTextChanged(s: Editable) {}
            })

            // This local val shadows the selectedCity property, which is set from it; the first
            // pick stores a copy of the city in newsLetters, whose id and name later picks change.
            val selectedCity = parent.adapter.getItem(position) as City
            this.selectedCity = selectedCity
            selectedCityId = selectedCity.id.toString()
            selectedCityName = selectedCity.name // Update selected city name
            newsLetters.city = selectedCity.copy()
        }


        // Any edit, typed or set in code, drops the current pick until a list item is clicked
        // again.
        findViewById<AppCompatAutoCompleteTextView>(ViewIds.citySelectorInput).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                selectedCity = null
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    /**
     * Each state method shows exactly one of the four layouts and hides the other three; the ?.let
     * skips any layout missing from the content view.
     */
    override fun showLoadingState(isLoading: Boolean?) {
        Logger.trace()
        findViewById<RelativeLayout>(ViewIds.loadingLayout)?.let { ViewUtils.show(it) }
        findViewById<RelativeLayout>(ViewIds.errorLayout)?.let { ViewUtils.hide(it) }
        findViewById<ConstraintLayout>(ViewIds.contentLayout)?.let { ViewUtils.hide(it) }
        findViewById<LinearLayout>(ViewIds.emptyLayout)?.let { ViewUtils.hide(it) }
    }

    override fun logError(message: Any, throwable: Throwable?) {
        super.logError(message, throwable)
    }

    override fun showErrorState() {
        Logger.trace()
        findViewById<RelativeLayout>(ViewIds.loadingLayout)?.let { ViewUtils.hide(it) }
        findViewById<RelativeLayout>(ViewIds.errorLayout)?.let { ViewUtils.hide(it) }
        findViewById<ConstraintLayout>(ViewIds.contentLayout)?.let { ViewUtils.hide(it) }
        findViewById<LinearLayout>(ViewIds.emptyLayout)?.let { ViewUtils.show(it) }
    }

    override fun showEmptyState() {
        Logger.trace()
        findViewById<RelativeLayout>(ViewIds.loadingLayout)?.let { ViewUtils.hide(it) }
        findViewById<RelativeLayout>(ViewIds.errorLayout)?.let { ViewUtils.show(it) }
        findViewById<ConstraintLayout>(ViewIds.contentLayout)?.let { ViewUtils.hide(it) }
        findViewById<LinearLayout>(ViewIds.emptyLayout)?.let { ViewUtils.hide(it) }
    }

    override fun showContentState() {
        Logger.trace()
        findViewById<ConstraintLayout>(ViewIds.contentLayout)?.let { ViewUtils.show(it) }
        findViewById<RelativeLayout>(ViewIds.loadingLayout)?.let { ViewUtils.hide(it) }
        findViewById<RelativeLayout>(ViewIds.errorLayout)?.let { ViewUtils.hide(it) }
        findViewById<LinearLayout>(ViewIds.emptyLayout)?.let { ViewUtils.hide(it) }
    }

    /**
     * setContentView must run before setupListeners looks up views, and readIntentExtras before it
     * so the input can show the passed name; cities load last, once their observer is registered.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.trace()
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_newsletter_city_selection)
        val title = getString(R.string.select_city)
        super.setToolbarTitle(title)
        readIntentExtras()
        setupListeners()
        viewModel.loadCities()

    }

    /**
     * Called from the retry button and reloads the city list through the same path as onCreate.
     */
    override fun onRetry() {
        Logger.trace()
        viewModel.loadCities()

    }

    override fun getScreenName(): String {
        return "NewsLetterCitySelection"
    }

    companion object Launcher {
        /**
         * The extra keys match those read in readIntentExtras; selectedCity carries the city name.
         */
        fun start(context: Context, selectedCity: String, selectedCityId: String) {
            Logger.trace()
            val intent = Intent(context, NewsLetterCitySelectionActivity::class.java).apply {
                putExtra("city_name", selectedCity)
                putExtra("city_id", selectedCityId)
            }
            context.startActivity(intent)
        }
    }
}
