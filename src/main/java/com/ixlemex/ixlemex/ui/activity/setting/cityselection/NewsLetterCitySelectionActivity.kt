/*
 * Lets the user pick a city for the newsletter from an autocomplete list and send a registration
 * for it. start passes the current city name and id as extras, onCreate reads them into the field
 * and asks the view model to load cities, and the cities observer then builds the dropdown
 * adapter. Picking a city sets selectedCity and updates the city held in newsLetter, while any
 * text edit clears selectedCity, so submit only registers while the field still holds a picked
 * city. The four navigator overrides switch which of the content, loading, error and empty views
 * is shown.
 */
package com.ixlemex.ixlemex.ui.activity.setting.cityselection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.ixlemex.ixlemex.core.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import com.microsoft.clarity.bu.NewsLetterCitySelectionNavigator
import com.microsoft.clarity.uv.ViewVisibility
import com.microsoft.clarity.uv.Logger
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.City
import com.ixlemex.ixlemex.data.model.NewsLetters
import com.ixlemex.ixlemex.data.model.NewsletterRegistration

@AndroidEntryPoint(BaseActivity::class)
class NewsLetterCitySelectionActivity : Hilt_NewsLetterCitySelectionActivity(), NewsLetterCitySelectionNavigator {
    /**
     * Each view property is a getter, so every access runs findViewById again, and none of them is
     * valid before setContentView in onCreate.
     */
    private val btn_save: MaterialButton get() = findViewById(R.id.btn_submit)
    private val btn_close: MaterialButton get() = findViewById(R.id.btn_cancel)
    private val btn_retry: AppCompatButton get() = findViewById(R.id.btn_retry)
    private val autocomplete_city: AppCompatAutoCompleteTextView get() = findViewById(R.id.lbl_city)
    private val til_city: TextInputLayout get() = findViewById(R.id.city_layout)
    private val tv_error: AppCompatTextView get() = findViewById(R.id.wrong_error)
    private val contentView: ConstraintLayout get() = findViewById(R.id.content_layout)
    private val loadingView: RelativeLayout get() = findViewById(R.id.loading_layout)
    private val errorView: RelativeLayout get() = findViewById(R.id.error_layout)
    private val emptyView: LinearLayout get() = findViewById(R.id.empty_layout)

    private val viewModel: NewsLetterCitySelectionViewModel by viewModels()

    /**
     * Seeded from the intent extras and replaced on each pick; cityId holds the id as text, for
     * example "12".
     */
    private var cityName: String? = null
    private var cityId: String? = null
    private val cityList = ArrayList<City>()
    /**
     * Starts empty and is replaced in setupViews by the view model's stored newsletter when that
     * is non-null; every submit press saves it back.
     */
    private var newsLetter = NewsLetters()

    /**
     * Non-null only while the field's text comes from a pick, because every text change resets it
     * to null.
     */
    private var selectedCity: City? = null
    private var cityAdapter: ArrayAdapter<City>? = null

    companion object {
        /**
         * Both extras are read back in readExtras under the same keys.
         */
        fun start(context: Context, selectedCity: String, selectedCityId: String) {
            Logger.e()
            val intent = Intent(context, NewsLetterCitySelectionActivity::class.java).apply {
                putExtra("city_name", selectedCity)
                putExtra("city_id", selectedCityId)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.e()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_newsletter_city_selection)

        super.setToolbarTitle(getString(com.ixlemex.ixlemex.R.string.select_city))
        // readExtras must run before setupViews, which writes cityName into the field.
        readExtras()
        setupViews()

        viewModel.loadCities()
    }

    private fun readExtras() {
        cityId = intent.getStringExtra("city_id")
        cityName = intent.getStringExtra("city_name")
    }

    private fun setupViews() {
        observeViewModel()
        viewModel.v(this)
        viewModel.newsLetter?.let { newsLetter = it }

        btn_save.setOnClickListener { submitRegistration() }
        btn_close.setOnClickListener { closeScreen() }
        btn_retry.setOnClickListener { retryLoadCities() }

        autocomplete_city.apply {
            // A missing city_name extra gives null and leaves the field empty; this setText runs
            // before any watcher is added, so it does not touch selectedCity.
            setText(cityName)

            setOnItemClickListener { parent, _, position, _ ->
                // The first pick stores the city (a copy in newsLetter, whose id and name later picks
                // change in place), id and name; later picks go through onCityChosen
                autocomplete_city.setOnItemClickListener { chosenParent, _, chosenPosition, _ ->
                    onCityChosen(chosenParent, chosenPosition)
                }
                // This watcher is added inside the first pick, so from then on two watchers clear
                // selectedCity on each text change.
                autocomplete_city.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                        updateSelectedCity(null)
                    }

                    override fun afterTextChanged(s: Editable) {}
                })
                // For example, a City with id 12 stores cityId "12".
                val city = parent.adapter.getItem(position) as City
                cityId = city.id.toString()
                cityName = city.name
                updateSelectedCity(city)
                newsLetter.city = city.copy()
            }

            // Typing after a pick drops the selection, so submit shows the error until a city is
            // picked again.
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    updateSelectedCity(null)
                }

                override fun afterTextChanged(s: Editable) {}
            })
        }
    }

    private fun observeViewModel() {
        viewModel.cities.observe(this) { cities ->
            cityList.clear()
            cityList.addAll(cities)

            val cityNames = cityList.map { it.name!! }
            // The adapter shows each City through its toString and is rebuilt on each emission;
            // threshold 1 opens the dropdown after one typed character.
            cityAdapter = ArrayAdapter(this, R.layout.spinner_gender_dropdown_item, cityList)
            autocomplete_city.apply {
                threshold = 1
                setAdapter(cityAdapter)
            }
        }

        // Only "ok" or "unsubscribed", in any letter case, change isSubscribe; any other value
        // leaves it as it was.
        viewModel.registrationResult.observe(this) { result ->
            if ("unsubscribed".equals(result, true)) {
                newsLetter.isSubscribe = false

            } else if ("ok".equals(result, true)) {
                newsLetter.isSubscribe = true
            }
        }
    }

    private fun closeScreen() {
        finish()
    }

    private fun submitRegistration() {
        // newsLetter is saved on every press, before the city check, so the stored newsletter that
        // the body below reads is current.
        viewModel.saveNewsLetter(newsLetter)

        if (selectedCity == null) {
            til_city.isErrorEnabled = true
            til_city.error = getString(R.string.select_city_note)
            til_city.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake))
        } else {
            // With no stored email nothing is sent; the body is built from the view model's stored
            // newsletter, not from the local newsLetter field.
            if (viewModel.newsLetter?.email != null) {
                val body = NewsletterRegistration(
                    viewModel.newsLetter?.isSubscribe!!,
                    viewModel.newsLetter?.email!!,
                    viewModel.newsLetter?.city?.id.toString(),
                    "fa-IR"
                )
                viewModel.registerNewsletter(body, viewModel.referer)
            }
        }
    }

    private fun onCityChosen(parent: AdapterView<*>, position: Int) {
        selectedCity = parent.adapter.getItem(position) as City
        cityId = selectedCity!!.id.toString()
        cityName = selectedCity!!.name

        // Converts the text id back, for example "12" to 12; while newsLetter.city is null these
        // two lines do nothing.
        newsLetter.city?.id = cityId!!.toInt()
        newsLetter.city?.name = cityName

        selectedCity?.let {
            til_city.isErrorEnabled = false
        }

        refreshCityField()
    }

    private fun refreshCityField() {
        // Hides the error text and drops any animation still attached to it.
        if (tv_error.visibility == View.VISIBLE) {
            tv_error.apply {
                animation = null
                visibility = View.INVISIBLE
            }
        }

        viewModel.v(this)
        // selectedCity is kept in a local because setText below fires the text watchers, which
        // reset it to null; updateSelectedCity then restores it.
        val city = selectedCity
        autocomplete_city.setText(cityName)
        updateSelectedCity(city)
    }

    // Each of the four state methods calls ViewVisibility.c on exactly one view and ViewVisibility.a on the other three.
    // Here that one view is the loading view.
    override fun F0(isLoading: Boolean?) {
        Logger.e()
        contentView?.let { ViewVisibility.a(it) }
        loadingView?.let { ViewVisibility.c(it) }
        errorView?.let { ViewVisibility.a(it) }
        emptyView?.let { ViewVisibility.a(it) }
    }

    /**
     * Called from the retry button; loadCities switches the state views again as it runs.
     */
    fun retryLoadCities() {
        Logger.e()
        viewModel.loadCities()
    }

    override fun S() {
        Logger.e()
        contentView?.let { ViewVisibility.a(it) }
        loadingView?.let { ViewVisibility.a(it) }
        errorView?.let { ViewVisibility.a(it) }
        emptyView?.let { ViewVisibility.c(it) }
    }

    fun updateSelectedCity(city: City?) {
        selectedCity = city
    }

    override fun V() {
        Logger.e()
        contentView?.let { ViewVisibility.a(it) }
        loadingView?.let { ViewVisibility.a(it) }
        errorView?.let { ViewVisibility.c(it) }
        emptyView?.let { ViewVisibility.a(it) }
    }

    override fun Y() {
        Logger.e()
        contentView?.let { ViewVisibility.c(it) }
        loadingView?.let { ViewVisibility.a(it) }
        errorView?.let { ViewVisibility.a(it) }
        emptyView?.let { ViewVisibility.a(it) }
    }

    override fun getScreenName(): String {
        return "NewsLetterCitySelection"
    }
}
