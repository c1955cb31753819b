/*
 * Lets the user sign up for a newsletter by entering an email and picking a city from a spinner
 * filled from the server. Each resume shows a loading view and fetches the cities. The success
 * callback builds an adapter whose last item is a hidden hint, attaches a selection listener and
 * reveals the content. Email edits and spinner picks set two flags that together decide whether
 * the save button is green and clickable. Save checks the email format and connectivity, then
 * sends the registration, finishing on an "ok" reply and otherwise restoring the button.
 */
package com.ixlemex.ixlemex.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import com.google.android.material.textfield.TextInputLayout
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.ResourceIds.Id.content_layout
import com.ixlemex.ixlemex.ResourceIds.Id.email
import com.ixlemex.ixlemex.ResourceIds.Id.emailLayout
import com.ixlemex.ixlemex.ResourceIds.Id.loading_layout
import com.ixlemex.ixlemex.ResourceIds.Id.progress_bar
import com.ixlemex.ixlemex.ResourceIds.Id.region
import com.ixlemex.ixlemex.ResourceIds.Id.save_button
import com.ixlemex.ixlemex.ResourceIds.Id.save_button_text
import com.ixlemex.ixlemex.data.fetcher.DealFetchers
import com.ixlemex.ixlemex.exception.NoNetAccessException as NoNetworkException
import com.ixlemex.ixlemex.data.model.City
import com.ixlemex.ixlemex.model.entity.NewsletterRegistration
import com.microsoft.clarity.uv.ValidationUtils as EmailValidator
import com.microsoft.clarity.uv.FontUtils
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.uv.MessageUtils
import com.microsoft.clarity.yv.NetworkUtils
import com.microsoft.clarity.uv.ResourceUtils as ViewUtils
import com.ixlemex.ixlemex.util.onTextChanged
import com.ixlemex.ixlemex.widget.IranSansEditText
import com.ixlemex.ixlemex.widget.IranSansTextView
import com.ixlemex.ixlemex.widget.MaterialSpinner
import io.branch.referral.Branch

class SubscribeActivity : BaseActivity() {

    /**
     * Only set from text changes, true when the trimmed email is non-empty; the real format check
     * waits until save is pressed.
     */
    private var isValidEmail: Boolean = false
    /**
     * Set on the first user selection after the spinner is rebuilt, and never set back to false
     * here.
     */
    private var isValidRegion: Boolean = false
    private var regionAdapter: ArrayAdapter<String>? = null
    /**
     * City id as a string, taken from regionList at the selected position; newsletterRegistration
     * requires it to be non-null.
     */
    private var userRegion: String? = null
    /**
     * City ids in the same order as the adapter's names, so a spinner position maps straight to an
     * id; it has no entry for the hint.
     */
    private val regionList: ArrayList<String> = ArrayList()
    /**
     * Set to true on every rebuild so that the selection listener ignores the hint selection made
     * in code.
     */
    private var spinnerFirstCall = true


    companion object {

        /**
         * Starts an instance of this activity.
         * @param context The context to start the activity from.
         */
        fun start(context: Context) {
            Logger.logScreenEntry()
            context.startActivity(Intent(context, SubscribeActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.logScreenEntry()
        super.onCreate(savedInstanceState)
        try {
            // If NoNetworkException escapes tryCreate, the layout may not be set, and
            // finishForNoNet runs instead of the rest of setup.
            tryCreate()
        } catch (e: NoNetworkException) {
            finishForNoNet()
        }
    }

    override fun onResume() {
        Logger.logScreenEntry()
        super.onResume()
        // Cities are fetched on every resume, not only on create, so the spinner and its listener
        // are rebuilt each time the screen comes back.
        switchToLoadingView()
        getRegions()
    }

    /**
     * Tries to create the activity. This method should be placed inside a try block.
     */
    private fun tryCreate() {
        checkConnection()
        setContentView(R.layout.activity_subscribe)
        super.setupToolbar(getString(R.string.subscribe_news))
        prepareViews()
    }

    /**
     * Prepares the activity views, and attaches event listeners to them.
     */
    private fun prepareViews() {
        // Both drawables are tinted white so the spinner shows on the button background.
        findViewById<ProgressBar>(progress_bar).indeterminateDrawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
        findViewById<ProgressBar>(progress_bar).progressDrawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
        findViewById<RelativeLayout>(save_button).setOnClickListener { onSaveButtonText() }


        findViewById<IranSansEditText>(email).onTextChanged { onEmailTextChanged() }
    }

    private fun onSaveButtonText() {
        switchButtonToProcessMode()
        val mail = findViewById<IranSansEditText>(email).text.toString()
        // Only the trimmed text is validated; a bad format shows an error on the field and returns
        // the button to idle without a request.
        if (EmailValidator.isValid(mail.trim())) {
            // Connectivity is checked again here because it may have dropped since checkConnection
            // ran during create.
            if (!NetworkUtils.connectivityChecker.isConnected(this)) {
                MessageUtils.messages.showMessage(this as Context, R.string.no_net_message)
                switchButtonToIdleMode()
            } else {
                newsletterRegistration()
            }
        } else {

            findViewById<TextInputLayout>(emailLayout).isErrorEnabled = true
            findViewById<TextInputLayout>(emailLayout).error = getString(R.string.email_wrong_format)
            switchButtonToIdleMode()
        }
    }

    private fun onEmailTextChanged() {
        val email = findViewById<IranSansEditText>(email)
        val value = email.text.toString()
        isValidEmail = value.trim().isNotEmpty()
        updateLoginButtonState()
    }

    private fun switchButtonToProcessMode() {
        // ?.run skips a view that findViewById does not find, so these mode switches do nothing
        // for missing views.
        findViewById<RelativeLayout>(save_button)?.run {

            // Blocks repeat taps while the request is running; switchButtonToIdleMode turns
            // clicking back on.
            isClickable = false
        }
        findViewById<IranSansTextView>(save_button_text)?.run {
            text = getString(R.string.processing)
        }

        findViewById<ProgressBar>(progress_bar)?.run {
            visibility = View.VISIBLE
        }
    }

    private fun switchButtonToIdleMode() {
        findViewById<RelativeLayout>(save_button)?.run {
            isClickable = true
        }
        findViewById<IranSansTextView>(save_button_text)?.run {
            text = getString(R.string.subscribe)
        }

        findViewById<ProgressBar>(progress_bar)?.run {
            visibility = View.GONE
        }
    }

    private fun newsletterRegistration() {
        // Sends the untrimmed email text, the stored city id and a fixed locale with the user
        // token. The replies go to the two handlers below. userRegion must already hold a selected
        // city id.
        DealFetchers.Fetchers.AuthApi.registerNewsletter(dataRepository, NewsletterRegistration(true, findViewById<IranSansEditText>(email).text.toString(), userRegion!!, "fa_IR"), dataRepository.getUserToken(), ::handleSubscriptionSuccess, ::handleSubscriptionFailure)
    }


    private fun handleSubscriptionSuccess(message: String) {
        Logger.logEvent(message)
        // The reply is compared to "ok" ignoring case; any other text is wrapped in an Exception
        // and handled as a failure, so the button is restored.
        if ("ok".equals(message, true)) {
            MessageUtils.messages.showSuccessMessage(this, R.string.success_msg)
            // Marks the subscription in the repository before finish closes the screen.
            dataRepository.setNewsletterSubscribed(true)
            Branch.getInstance().userCompletedAction("subscribed to newsletter")
            finish()
        } else {
            handleSubscriptionFailure(Exception("Subscription failed with result: $message"))
        }
    }

    private fun handleSubscriptionFailure(throwable: Throwable) {
        Logger.logError(throwable)
        MessageUtils.messages.showErrorMessage(this, throwable, R.string.error_in_api_registration)
        switchButtonToIdleMode()
    }

    private fun getRegions() {
        DealFetchers.Fetchers.AuthApi.getCities(dataRepository, "IR", ::onGetCitiesSuccess, ::onGetCitiesFailure)

    }


    /**
     * Fills the region spinner with the received cities.
     * The last item of the adapter is not displayed; it holds the hint text of the spinner, and the
     * spinner is initially set to that position.
     */
    private fun onGetCitiesSuccess(result: List<City>?) {

        // The reply can arrive after the activity is no longer active; building views then is
        // skipped.
        if (!isActive()) {
            return
        }
        regionAdapter = object : ArrayAdapter<String>(this, R.layout.spinner_gender) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view = super.getView(position, convertView, parent)
                // position equals count only for the hidden last item, so this restyles the hint
                // shown when the spinner sits on it. For example, three cities give four adapter
                // items, getCount returns 3, and position 3 shows the city hint in grey with empty
                // text.
                if (position == count && regionList.size != 0) {
                    (view.findViewById<View>(android.R.id.text1) as TextView).run {
                        text = ""
                        hint = getItem(count)
                        setTextColor(ViewUtils.getColor(this@SubscribeActivity, R.color.dark_grey))
                        typeface = FontUtils.getTypeface(context)

                    }
                }

                return view
            }

            override fun getCount(): Int {
                // Hides the hint item added last from the item count.
                return super.getCount() - 1 // you don't display last item. It is used as hint.
            }
        }
        regionAdapter?.setDropDownViewResource(R.layout.spinner_gender_dropdown_item)
        // Cleared before refilling so that ids from an earlier resume do not shift the
        // position-to-id mapping.
        regionList.clear()
        if (result != null) {
            for (card in result.indices) {
                regionAdapter?.add(result[card].name)
                regionList.add("${result[card].id}")
            }
            // The hint is added after all city names so that it takes the index that getCount
            // hides.
            regionAdapter?.add(getString(R.string.city))
            regionAdapter?.notifyDataSetChanged()
        }
        findViewById<MaterialSpinner>(region).adapter = regionAdapter
        // Reset before the listener is set, because setSelection below triggers one callback that
        // must not count as a user choice.
        spinnerFirstCall = true

        findViewById<MaterialSpinner>(region).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

                // Only the first callback after each rebuild of the spinner is skipped, since the
                // flag is set back to true there. That callback comes from the initial selection of the
                // hint, not from the user.
                if (spinnerFirstCall) {
                    spinnerFirstCall = false
                } else {
                    isValidRegion = true
                    // Guards the hint position, which has no id in regionList; selecting it still
                    // sets isValidRegion.
                    if (position < regionList.size) {
                        userRegion = regionList[position]
                    }
                    updateLoginButtonState()
                }

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }


        }
        // Selects the index just past the visible items, which is the hint, so the spinner starts
        // on the city prompt.
        findViewById<MaterialSpinner>(region).setSelection(regionAdapter!!.count)
        switchToContentView()
    }

    /**
     * If getting Cities data fails, show the error and close the activity.
     */
    private fun onGetCitiesFailure(throwable: Throwable) {
        Logger.logError(throwable)
        MessageUtils.messages.showErrorMessage(this, throwable)
        // Without cities no region can be picked, so the screen closes after showing the error.
        finish()
    }


    /**
     * Both the email flag and the region flag must be true for the button to turn green and accept
     * clicks; otherwise it turns grey and ignores them.
     */
    private fun updateLoginButtonState() {
        val isValid = isValidEmail && isValidRegion
        val background = if (isValid) R.drawable.green_button else R.drawable.grey_button
        ViewUtils.setBackground(findViewById(save_button), ViewUtils.getDrawable(
                applicationContext, background))
        findViewById<RelativeLayout>(save_button).isClickable = isValid
    }

    /**
     * Sets visibility options to the views so loading view becomes visible, and the content
     * view becomes invisible.
     */
    private fun switchToLoadingView() {
        val contentLayout = findViewById<ScrollView>(content_layout)
        contentLayout?.run {
            visibility = View.GONE
        }
        val loadingLayout = findViewById<RelativeLayout>(loading_layout)
        loadingLayout?.run {
            visibility = View.VISIBLE
        }
    }

    /**
     * Sets visibility of views to their normal state, so the loading view becomes invisible.
     */
    private fun switchToContentView() {
        val contentLayout = findViewById<ScrollView>(content_layout)
        contentLayout?.run {
            visibility = View.VISIBLE
        }

        val loadingLayout = findViewById<RelativeLayout>(loading_layout)
        loadingLayout?.run {
            visibility = View.GONE
        }

    }


    /**
     * Names this screen in analytics as "subscribe page".
     */
    override fun getAnalyticsScreenName(): String = "subscribe page"
}
