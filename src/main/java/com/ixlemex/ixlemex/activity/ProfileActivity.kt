/*
 * Shows the signed-in customer's profile and lets them change their first and last name, gender
 * and password. Creation checks the connection, builds the form, fetches the customer info and
 * registers on the event bus. Four validity flags, one per field group, decide whether the save
 * button is green and clickable. Saving validates the passwords, checks the network and sends an
 * update. On success it refetches the info with isFromUpdateCall set, and that path shows the
 * success message and closes the activity.
 */
package com.ixlemex.ixlemex.activity

import android.content.Context
import android.content.Intent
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

import com.squareup.otto.Subscribe
import com.ixlemex.ixlemex.R
import com.microsoft.clarity.oo.ViewIds
import com.ixlemex.ixlemex.exception.NoNetAccessException as NoNetworkException
import com.ixlemex.ixlemex.exception.UserNotLoggedInException as NotLoggedInException
import com.ixlemex.ixlemex.model.entity.CustomerInfo
import com.ixlemex.ixlemex.model.entity.CustomerUpdate
import com.microsoft.clarity.uv.ValidationUtils as EmailValidator
import com.microsoft.clarity.uv.FontUtils
import com.microsoft.clarity.uv.KeyboardUtils
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.uv.MessageUtils
import com.microsoft.clarity.yv.NetworkUtils
import com.microsoft.clarity.uv.TextWatcherUtils
import com.microsoft.clarity.uv.ResourceUtils as ViewUtils
import com.ixlemex.ixlemex.widget.IranSansEditText
import com.ixlemex.ixlemex.widget.IranSansTextView
import com.ixlemex.ixlemex.widget.MaterialSpinner

class ProfileActivity : BaseActivity() {

    /**
     * Stays 0 until a gender is picked or loaded. Otherwise it is 1 for man and 2 for woman, which
     * is the spinner position plus one, and it is sent as a string in the update.
     */
    private var userGender = 0
    /**
     * Holds whichever view the gender adapter built last; each getView call overwrites it.
     */
    private var genderHintView: View? = null

    /**
     * These start false, so the save button stays disabled until the names and gender are filled
     * in by typing, selection or loaded customer info.
     */
    private var isValidFirstName = false
    private var isValidLastName = false
    private var isValidGender = false
    /**
     * Set only once tryCreate reaches registerToEventBus. If checkConnection throws first,
     * onDestroy skips unregistering.
     */
    private var isRegisteredToEventBus = false

    override fun onCreate(savedInstanceBundle: Bundle?) {
        Logger.trace()
        super.onCreate(savedInstanceBundle)
        // A NoNetworkException from checkConnection ends the activity through finishForNoNet
        // before any layout or fetch happens.
        try {
            tryCreate()
        } catch (ex: NoNetworkException) {
            finishForNoNet()
        }

    }

    /**
     * The order matters. The connection check comes first so nothing is built offline.
     * prepareViews must run before getCustomerInfo, because the success handler writes into those
     * views and the spinner.
     */
    @Throws(NoNetworkException::class)
    private fun tryCreate() {
        checkConnection()
        setContentView(R.layout.activity_profile)
        val title = getString(R.string.user_profile)
        super.setupToolbar(title)
        prepareViews()
        getCustomerInfo(false)
        registerToEventBus()
    }

    private fun registerToEventBus() {
        eventBus.register(this)
        isRegisteredToEventBus = true
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isRegisteredToEventBus) {
            eventBus.unregister(this)
            isRegisteredToEventBus = false
        }
    }

    /**
     * Otto calls this when a NotLoggedInException is posted on the bus while the activity is
     * registered; the screen simply closes.
     */
    @Subscribe
    fun userNotLoggedIn(ex: NotLoggedInException) {
        Logger.trace()
        finish()
    }

    private fun prepareViews() {
        val color = android.graphics.Color.WHITE
        val mProgressBar = findViewById<ProgressBar>(ViewIds.progress_bar)
        // Both the indeterminate and the progress drawable of the progress_bar view are tinted
        // white.
        mProgressBar.indeterminateDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        val pb = findViewById<ProgressBar>(ViewIds.progress_bar)
        pb.progressDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)

        // Three items are added, but getCount reports one fewer, so the dropdown lists only man
        // and woman. The third item, at index count, acts as the hint. With 3 items, count is 2
        // and position 2 is the "gender" hint.
        val adapter = object : ArrayAdapter<String>(this, R.layout.spinner_gender) {

            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                genderHintView = super.getView(position, convertView, parent)

                // The last item is shown as a hint rather than a selectable value
                if (position == count) {
                    // The hint's text is cleared and its label set as a grey hint, so it reads as
                    // a placeholder rather than a choice.
                    val txtView = genderHintView!!.findViewById<TextView>(android.R.id.text1)
                    txtView.text = ""
                    txtView.hint = getItem(count)
                    txtView.setTextColor(ViewUtils.getColor(this@ProfileActivity, R.color.dark_grey))
                    txtView.typeface = FontUtils.getTypeface(context)
                }

                return genderHintView!!
            }

            // Hides the trailing hint item from the dropdown while it can still be selected
            // programmatically.
            override fun getCount(): Int {
                return super.getCount() - 1
            }

        }

        adapter.setDropDownViewResource(R.layout.spinner_gender_dropdown_item)

        adapter.add(getString(R.string.man))
        adapter.add(getString(R.string.woman))
        adapter.add(getString(R.string.gender))

        val sp = findViewById<MaterialSpinner>(ViewIds.gender)

        sp.adapter = adapter

        // Selects index 2, the hint. This fires onItemSelected once, and onGenderItemSelected
        // swallows that call through spinnerFirstCall.
        findViewById<MaterialSpinner>(ViewIds.gender).setSelection(adapter.count)

        val spinner = findViewById<MaterialSpinner>(ViewIds.gender)

        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

                onGenderItemSelected(position)

            }

        }

        val firstName = findViewById<IranSansEditText>(ViewIds.firstName)
        // Each watcher re-checks its own field and then refreshes the save button.
        TextWatcherUtils.addTextChangedListener(firstName) { onFirstNameTextChanged() }

        val lastName = findViewById<IranSansEditText>(ViewIds.lastName)
        TextWatcherUtils.addTextChangedListener(lastName) { onLastNameTextChanged() }

        val password = findViewById<IranSansEditText>(ViewIds.password)
        TextWatcherUtils.addTextChangedListener(password) { onPasswordTextChanged() }

        val oldPassword = findViewById<IranSansEditText>(ViewIds.oldPassword)
        // Both password fields share one handler because validity depends on the pair.
        TextWatcherUtils.addTextChangedListener(oldPassword) { onPasswordTextChanged() }

        findViewById<RelativeLayout>(ViewIds.saveBtn).setOnClickListener { onSaveButtonClick() }

    }

    /**
     * The first spinner callback is the programmatic hint selection, not a user choice.
     */
    private var spinnerFirstCall = true
    /**
     * Reset to true at the end of each save attempt so the next click starts fresh.
     */
    private var isValid = true
    /**
     * Starts true because empty password fields mean no password change.
     */
    private var isValidPassword = true

    /**
     * Example: choosing "woman" at position 1 sets userGender to 2 and marks gender valid.
     */
    fun onGenderItemSelected(position: Int) {
        // The first callback comes from the initial selection of the hint item
        if (spinnerFirstCall)
            spinnerFirstCall = false
        else {
            isValidGender = true

            userGender = position + 1
            updateLoginButtonState()
        }


    }

    /**
     * A blank or whitespace-only name only clears the flag and sets no error. A non-blank one also
     * removes any error shown on the layout.
     */
    private fun onFirstNameTextChanged() {
        val firstName = findViewById<IranSansEditText>(ViewIds.firstName)
        val fNameStr = firstName.text.toString()

        if (fNameStr.trim().length == 0) {
            isValidFirstName = false
        } else {
            isValidFirstName = true

            val firstNameLayout = findViewById<TextInputLayout>(ViewIds.firstNameLayout)
            firstNameLayout.isErrorEnabled = false
            firstNameLayout.error = ""
        }

        updateLoginButtonState()
    }

    /**
     * Same rules as the first name, applied to the last-name field and layout.
     */
    private fun onLastNameTextChanged() {
        val lastName = findViewById<IranSansEditText>(ViewIds.lastName)
        val lNameStr = lastName.text.toString()

        if (lNameStr.trim().length == 0) {
            isValidLastName = false
        } else {
            isValidLastName = true

            val lasttNameLayout = findViewById<TextInputLayout>(ViewIds.lastNameLayout)
            lasttNameLayout.isErrorEnabled = false
            lasttNameLayout.error = ""
        }

        updateLoginButtonState()
    }

    /**
     * Trace: new password "abc" with an empty old password gives false. Both empty gives true, and
     * any non-blank old password gives true.
     */
    private fun onPasswordTextChanged() {
        val password = findViewById<IranSansEditText>(ViewIds.oldPassword)
        val passStr = password.text.toString()

        // A new password is only accepted together with the old one
        isValidPassword = passStr.trim().length != 0 || findViewById<IranSansEditText>(ViewIds.password).text.toString().trim().length == 0
        updateLoginButtonState()
    }

    /**
     * The button is disabled and shows "processing" before validation. Every failing branch below
     * restores its clickability, its label and the hidden progress bar.
     */
    private fun onSaveButtonClick() {
        findViewById<RelativeLayout>(ViewIds.saveBtn).isClickable = false
        findViewById<IranSansTextView>(ViewIds.saveBtnTxt).text = getString(R.string.processing)

        findViewById<ProgressBar>(ViewIds.progress_bar).visibility = View.VISIBLE

        findViewById<IranSansTextView>(ViewIds.msg).visibility = View.GONE
        findViewById<IranSansTextView>(ViewIds.errorMsg).visibility = View.GONE

        KeyboardUtils.hide(this)

        // A non-blank new password must pass EmailValidator.isValid, or passLayout shows the
        // format error.
        if (findViewById<IranSansEditText>(ViewIds.password).text.toString().trim().isNotEmpty() && !EmailValidator.isValid(findViewById<IranSansEditText>(ViewIds.password).text.toString().trim())) {
            findViewById<TextInputLayout>(ViewIds.passLayout).isErrorEnabled = true
            findViewById<TextInputLayout>(ViewIds.passLayout).setError(getString(R.string.pass_wrong_format))
            isValid = false
        }
        // The trimmed new and repeat passwords must match; two empty fields count as a match.
        if (findViewById<IranSansEditText>(ViewIds.password).text.toString().trim() != findViewById<IranSansEditText>(ViewIds.repeatPassword).text.toString().trim()) {
            findViewById<TextInputLayout>(ViewIds.repeatpassLayout).isErrorEnabled = true
            findViewById<TextInputLayout>(ViewIds.repeatpassLayout).setError(getString(R.string.repeat_pass_error))
            isValid = false
        }

        if (!isValid) {
            findViewById<RelativeLayout>(ViewIds.saveBtn).isClickable = true
            findViewById<IranSansTextView>(ViewIds.saveBtnTxt).text = getString(R.string.save)
            findViewById<ProgressBar>(ViewIds.progress_bar).visibility = View.GONE
            isValid = true
            return
        }

        // With no connection, only a message is shown and the button is restored; no request is
        // sent.
        if (!NetworkUtils.isConnected(this)) {
            MessageUtils.showMessage(this, R.string.no_net_message)

            findViewById<RelativeLayout>(ViewIds.saveBtn).isClickable = true
            findViewById<IranSansTextView>(ViewIds.saveBtnTxt).text = getString(R.string.save)
            findViewById<ProgressBar>(ViewIds.progress_bar).visibility = View.GONE
            isValid = true
        } else {
            val firstName = findViewById<IranSansEditText>(ViewIds.firstName).text.toString().trim()
            val lastName = findViewById<IranSansEditText>(ViewIds.lastName).text.toString().trim()
            // The passwords are sent untrimmed, although validation used trimmed values.
            val password = findViewById<IranSansEditText>(ViewIds.password).text.toString()
            val oldPassword = findViewById<IranSansEditText>(ViewIds.oldPassword).text.toString()

            updateProfile(firstName, lastName, password, oldPassword, "" + userGender.toString())
            isValid = true
        }
    }

    /**
     * The button becomes green and clickable only when all four flags are true; otherwise it turns
     * grey and unclickable.
     */
    private fun updateLoginButtonState() {


        val isValid = isValidPassword && isValidFirstName && isValidLastName && isValidGender

        val backgroundId = if (isValid) R.drawable.green_button else R.drawable.grey_button
        ViewUtils.setBackground(findViewById<RelativeLayout>(ViewIds.saveBtn), ViewUtils.getDrawable(applicationContext, backgroundId))

        findViewById<RelativeLayout>(ViewIds.saveBtn).isClickable = isValid //if valid

    }

    /**
     * isFromUpdateCall tells the first load apart from the reload after a save. On error, only the
     * reload restores the save button. The first load leaves the loading spinner and form
     * visibility as they were.
     */
    private fun getCustomerInfo(isFromUpdateCall: Boolean) {
        dataRepository.fetchCustomerInfo({ customerInfo: CustomerInfo -> onGetCustomerInfoSuccess(customerInfo, isFromUpdateCall) }, { throwable: Throwable ->
            Logger.logError(throwable)
            Logger.debug(TAG, "An error happened getting customer info: " + throwable.message)
            MessageUtils.showError(this, throwable, R.string.error_in_api_call)
            if (isFromUpdateCall) {
                findViewById<RelativeLayout>(ViewIds.saveBtn).isClickable = true
                findViewById<IranSansTextView>(ViewIds.saveBtnTxt).text = getString(R.string.save)
                findViewById<ProgressBar>(ViewIds.progress_bar).visibility = View.GONE
            }
        })
    }

    private fun onGetCustomerInfoSuccess(customerInfo: CustomerInfo, isFromUpdateCall: Boolean) {
        // The fetched info is stored in the repository before the isActive check, so it is kept
        // even if the screen is gone.
        dataRepository.saveCustomerInfo(customerInfo)

        if (!isActive) {
            return
        }

        // Only non-empty names are copied into the fields. An empty one leaves its flag unchanged.
        if (customerInfo.firstName.length > 0) {
            findViewById<IranSansEditText>(ViewIds.firstName).setText(customerInfo.firstName)
            isValidFirstName = true
        }

        if (customerInfo.lastName.length > 0) {
            findViewById<IranSansEditText>(ViewIds.lastName).setText(customerInfo.lastName)
            isValidLastName = true
        }
        // The mapping is spinner index 0 → gender 1 and index 1 → gender 2. If neither isMale nor
        // isFemale holds, userGender and isValidGender keep their current values.
        if (customerInfo.isMale()) {
            findViewById<MaterialSpinner>(ViewIds.gender).setSelection(0)
            userGender = 1
            isValidGender = true
        } else if (customerInfo.isFemale()) {
            findViewById<MaterialSpinner>(ViewIds.gender).setSelection(1)
            userGender = 2
            isValidGender = true
        }

        updateLoginButtonState()
        // The loading spinner is hidden and the form revealed once the data is in place.
        findViewById<ProgressBar>(ViewIds.loading_spinner).visibility = View.GONE
        updateLoginButtonState()
        findViewById<ScrollView>(ViewIds.rootLayout).visibility = View.VISIBLE

        // After a save, this shows msg, restores the button and a success toast, then closes the
        // screen.
        if (isFromUpdateCall) {
            findViewById<IranSansTextView>(ViewIds.msg).visibility = View.VISIBLE
            findViewById<RelativeLayout>(ViewIds.saveBtn).isClickable = true
            findViewById<IranSansTextView>(ViewIds.saveBtnTxt).text = getString(R.string.save)
            findViewById<ProgressBar>(ViewIds.progress_bar).visibility = View.GONE
            MessageUtils.showSuccess(this, R.string.success_msg)
            this.finish()
        }
    }

    private fun updateProfile(firstName: String, lastName: String, password: String, oldPassword: String, gender: String) {
        // The new and old passwords are sent only when a new password was typed. Otherwise both go
        // as null and only the names and gender change.
        val isThereAnyPassword = password.length > 0
        val customerUpdate = CustomerUpdate(
                firstName,
                lastName,
                if (isThereAnyPassword) password else null,
                if (isThereAnyPassword) oldPassword else null,
                null,
                null,
                null,
                gender)
        dataRepository.updateCustomer(customerUpdate, {
            onUpdateCustomerSuccess()

        }, { onUpdateCustomerFailure(it) })

    }

    /**
     * The update itself carries no data back. Success is finished by refetching the customer info,
     * whose handler then closes the screen.
     */
    private fun onUpdateCustomerSuccess() {
        if (!isActive) {
            return
        }

        getCustomerInfo(true)
    }

    /**
     * The error is logged even when the activity is no longer active. The error text and a
     * restored save button are shown only while it is active.
     */
    private fun onUpdateCustomerFailure(throwable: Throwable) {
        Logger.logError(throwable)
        Logger.debug(TAG, "An error happened updating customer: " + throwable.message)

        if (!isActive) {
            return
        }

        val errorMsg = findViewById<IranSansTextView>(ViewIds.errorMsg)
        if (errorMsg != null) {
            errorMsg.visibility = View.VISIBLE
        }

        val saveBtn = findViewById<RelativeLayout>(ViewIds.saveBtn)
        if (saveBtn != null) {
            saveBtn.isClickable = true
        }

        val saveBtnTxt = findViewById<IranSansTextView>(ViewIds.saveBtnTxt)
        if (saveBtnTxt != null) {
            saveBtnTxt.text = getString(R.string.save)
        }

        val progressBar = findViewById<ProgressBar>(ViewIds.progress_bar)
        if (progressBar != null) {
            progressBar.visibility = View.GONE
        }
    }


    companion object {

        private val TAG = ProfileActivity::class.java.simpleName

        /**
         * Starts this screen from any Context without extras; all the data is fetched in onCreate.
         */
        fun start(context: Context) {
            Logger.trace()
            val starter = Intent(context, ProfileActivity::class.java)

            context.startActivity(starter)
        }
    }

    /**
     * Fixed name returned for this screen through the BaseActivity override.
     */
    override fun getAnalyticsScreenName(): String {
        return "profile page"
    }
}
