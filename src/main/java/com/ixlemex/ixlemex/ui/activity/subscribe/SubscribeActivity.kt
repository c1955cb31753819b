/*
 * Runs a screen where the user enters an email and picks a city from a spinner before subscribing.
 * Each resume hides the content behind a placeholder and requests the city list again. When the
 * list arrives, the spinner is rebuilt and the content is shown. The submit button turns green and
 * clickable only once the email field is non-empty and the user has picked a city. These two
 * conditions are tracked in hasEmail and citySelected. A click switches the button to a processing
 * state, validates the email, then checks connectivity.
 */
package com.ixlemex.ixlemex.ui.activity.subscribe

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView

import com.google.android.material.textfield.TextInputLayout
import com.microsoft.clarity.oo.ViewIds
import com.microsoft.clarity.uv.TextWatcherUtils
import com.microsoft.clarity.uv.MessageUtils
import com.microsoft.clarity.uv.ResourceUtils
import com.microsoft.clarity.uv.ValidationUtils
import com.microsoft.clarity.uv.FontUtils
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.yv.NetworkUtils
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.City
import com.ixlemex.ixlemex.exception.NoNetAccessException
import com.ixlemex.ixlemex.ui.widget.MaterialSpinner
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseSubscribeActivity::class)
class SubscribeActivity : Hilt_SubscribeActivity() {
    /**
     * Set from the trimmed email text, so input made only of spaces counts as empty.
     */
    private var hasEmail = false
    private var cityAdapter: ArrayAdapter<String>? = null
    private var citySelected = false
    private var selectedCityId: String? = null
    /**
     * Runs parallel to the adapter's city names: index i holds the id of the city shown at index
     * i. The trailing hint item has no entry here.
     */
    private val cityIds = ArrayList<String>()
    /**
     * Lets the spinner listener skip the first selection callback after the adapter is rebuilt.
     * This keeps citySelected false until the user actually picks a city.
     */
    private var initialSelection = true

    override fun getAnalyticsScreenName(): String {
        return "subscribe page"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.e()
        super.onCreate(savedInstanceState)

        // A NoNetAccessException from building the layout goes to onNoNetAccess instead of
        // escaping onCreate.
        try {
            setupLayout()
        } catch (e: NoNetAccessException) {
            onNoNetAccess()
        }
    }

    override fun onResume() {
        Logger.e()
        super.onResume()
        // The placeholder stays visible until onGetCitiesSuccess calls showContent, so the form is
        // hidden while cities load on every resume.
        showPlaceholder()
        fetchCities()
    }

    private fun fetchCities() {
        // Passes the success and failure handlers for the city request.
        sessionUrl().g(::onGetCitiesSuccess, ::onGetCitiesFailure)
    }

    private fun submitSubscription() {
    }

    private fun onEmailChanged() {
        val emailText =
            findViewById<AppCompatEditText>(ViewIds.k1).text.toString().trim()
        hasEmail = emailText.isNotEmpty()
        updateSubmitButton()
    }

    private fun onGetCitiesFailure(throwable: Throwable) {
        Logger.d(throwable)
        MessageUtils.a.g(this, throwable)
        // A failed city request closes the screen after reporting the error.
        finish()
    }

    private fun initViews() {
        findViewById<ProgressBar>(ViewIds.L5).indeterminateDrawable
            .setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
        (findViewById<ProgressBar>(ViewIds.L5).progressDrawable)
            .setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)

        findViewById<RelativeLayout>(ViewIds.L6).also {
            it.setOnClickListener { view ->
                onSaveClick(
                    view
                )
            }
        }

        findViewById<AppCompatEditText>(ViewIds.k1).also {
            TextWatcherUtils.b(it) {
                onEmailChanged()
            }
        }
    }

    private fun onSaveClick(v: View) {
        attemptSubscribe()
    }

    private fun onGetCitiesSuccess(cities: List<City>?) {
        // Skips all view work if the activity is no longer alive when the response arrives.
        if (!isActivityAlive) return

        // A rebuilt list invalidates any earlier pick, so the button is greyed out again until a
        // new selection.
        citySelected = false
        updateSubmitButton()

        cityAdapter = object : ArrayAdapter<String>(this, R.layout.spinner_gender) {
            // The last item is the hint, so it is hidden from the list
            override fun getCount(): Int {
                // With 3 cities the adapter holds 4 items, and this reports 3, so the trailing
                // hint never appears as a dropdown row.
                return super.getCount() - 1
            }

            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view = super.getView(position, convertView, parent)

                // Position equal to count is the hidden hint item, selected programmatically
                // below. It is drawn as grey hint text with an empty text value.
                if (position == count && cityIds.size != 0) {
                    val textView = view.findViewById<TextView>(android.R.id.text1)
                    textView.text = ""
                    textView.hint = getItem(count)
                    textView.setTextColor(ResourceUtils.a(this@SubscribeActivity, R.color.dark_grey))
                    textView.typeface = FontUtils.a(context)
                }

                return view
            }
        }.also {
            it.setDropDownViewResource(R.layout.spinner_gender_dropdown_item)

            cityIds.clear()
            cities?.let { list ->
                for (i in list.indices) {
                    it.add(list[i].name)
                    cityIds.add("${list[i].id}")
                }
                // Appended after all cities so it sits at index list.size, one past the last city.
                it.add(getString(R.string.city))
                it.notifyDataSetChanged()
            }
        }

        val citiesSpinner = findViewById<MaterialSpinner>(ViewIds.z6)
        citiesSpinner.adapter = cityAdapter
        initialSelection = true

        citiesSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (initialSelection) {
                    initialSelection = false
                    return
                }

                citySelected = true
                // The hint position equals cityIds.size, so selecting it leaves selectedCityId
                // unchanged.
                if (position < cityIds.size) {
                    selectedCityId = cityIds[position]
                }
                updateSubmitButton()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // Selects the hint item: with 3 cities, count is 3, which is the hint's index.
        citiesSpinner.setSelection(cityAdapter!!.count)

        showContent()
    }

    private fun attemptSubscribe() {
        // The button enters its processing state before validation, so every early return below
        // must call resetButtonState.
        showLoadingState()
        val emailString =
            findViewById<AppCompatEditText>(ViewIds.k1).text.toString().trim()

        val isEmailValid = ValidationUtils.a(emailString)
        if (!isEmailValid) {
            // An invalid email is shown as an error on the text input layout and stops the
            // attempt.
            findViewById<TextInputLayout>(ViewIds.l1).also {
                it.isErrorEnabled = true
                it.error = getString(R.string.email_wrong_format)
            }

            resetButtonState()
            return
        }

        if (NetworkUtils.a.b(this)) {
            submitSubscription()
        } else {
            MessageUtils.a.c(this, R.string.no_net_message)
            resetButtonState()
        }
    }

    private fun resetButtonState() {
        findViewById<RelativeLayout>(ViewIds.L6)?.isClickable = true
        findViewById<AppCompatTextView>(ViewIds.M6)?.text = getString(R.string.subscribe)
        findViewById<ProgressBar>(ViewIds.L5)?.visibility = View.GONE
    }

    private fun showLoadingState() {
        findViewById<RelativeLayout>(ViewIds.L6)?.isClickable = false
        findViewById<AppCompatTextView>(ViewIds.M6)?.text = getString(R.string.processing)
        findViewById<ProgressBar>(ViewIds.L5)?.visibility = View.VISIBLE
    }

    private fun showContent() {
        findViewById<ScrollView>(ViewIds.V0)?.visibility = View.VISIBLE
        findViewById<FrameLayout>(ViewIds.d5)?.visibility = View.GONE
    }

    private fun showPlaceholder() {
        findViewById<ScrollView>(ViewIds.V0)?.visibility = View.GONE
        findViewById<FrameLayout>(ViewIds.d5)?.visibility = View.VISIBLE
    }

    private fun setupLayout() {
        initBaseLayout()
        // initViews must run after setContentView, because every view it looks up comes from this
        // layout.
        setContentView(R.layout.activity_subscribe)
        setToolbarTitle(getString(R.string.subscribe_news))
        initViews()
    }

    private fun updateSubmitButton() {
        // Both conditions are required. An email with the hint still selected gives false, which
        // means a grey and unclickable button.
        val buttonState = hasEmail && citySelected
        val rsButtonColorId = if (buttonState) R.drawable.green_button else R.drawable.grey_button
        findViewById<RelativeLayout>(ViewIds.L6).apply {
            ResourceUtils.c(this, ResourceUtils.b(applicationContext, rsButtonColorId))
            isClickable = buttonState
        }
    }

    companion object
}
