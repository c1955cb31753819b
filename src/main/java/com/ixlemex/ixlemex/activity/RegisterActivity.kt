/*
 * Runs a sign-up screen that collects a full name, email and password, checks them, and sends a
 * registration request. Text-change callbacks keep three boolean flags current, and these flags
 * decide whether the register button is green and clickable. A click validates the fields more
 * strictly and then starts a chain of calls. The register request saves the token on success and
 * fires tracking events. A customer-info request follows, which saves the info and closes the
 * screen, while either failure restores the button so the user can retry.
 */
package com.ixlemex.ixlemex.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.fetcher.DealFetchers
import com.ixlemex.ixlemex.exception.NoNetAccessException as NoNetworkException
import com.ixlemex.ixlemex.data.model.CustomerInfo
import com.ixlemex.ixlemex.model.entity.CustomerRegistration
import com.ixlemex.ixlemex.util.AdjustTracker
import com.microsoft.clarity.uv.ValidationUtils as EmailValidator
import com.microsoft.clarity.uv.KeyboardUtils
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.uv.MessageUtils
import com.microsoft.clarity.uv.ResourceUtils as ViewUtils
import com.microsoft.clarity.uv.a as addTextChangedCallback
import com.ixlemex.ixlemex.ui.activity.web.WebViewActivity
import io.branch.referral.Branch
import kotlinx.android.synthetic.main.activity_register.*

class RegisterActivity : BaseActivity() {

    // The name parts and email are kept as fields because the registration success callback
    // receives only a token, yet the tracking event still needs them.
    private var fname: String? = null
    private var lname: String? = null
    private var email: String? = null
    // These flags test only that the trimmed text is non-empty; the stricter format checks run
    // only when the button is clicked.
    private var isValidEmail = false
    private var isValidPassword = false
    private var isValidFullName = false

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.logEntry()
        super.onCreate(savedInstanceState)

        try {
            tryCreate()
        } catch (e: NoNetworkException) {
            finishForNoNet()
        }
    }

    private fun tryCreate() {
        // Runs before setContentView, so when it throws NoNetworkException (caught in onCreate) no
        // layout is inflated and finishForNoNet handles the screen.
        checkConnection()

        setContentView(R.layout.activity_register)
        setupToolbar(getString(R.string.register_title))

        prepareViews()
    }

    private fun prepareViews() {
        // Tints both progress drawables white; the bar stays hidden until switchToBusyView shows
        // it.
        val color = Color.WHITE
        (progressbar.indeterminateDrawable).setColorFilter(color, PorterDuff.Mode.SRC_IN)
        (progressbar.progressDrawable).setColorFilter(color, PorterDuff.Mode.SRC_IN)

        progressbar.setVisibility(View.GONE)

        // Opens WebViewActivity, passing the page address under the extra key "url".
        accept.setOnClickListener { onAcceptClick() }

        // Full name entry.
        fullNameEdit.addTextChangedCallback {
            onFullNameTextChanged()
        }

        // Email entry.
        emailEdit.addTextChangedCallback {
            onEmailTextChanged()
        }

        // Password entry.
        passwordEdit.addTextChangedCallback {
            onPasswordTextChanged()
        }

        registerButton.setOnClickListener { onRegisterButtonClicked() }
        // Must follow setOnClickListener, which on Android makes the view clickable; the button
        // stays inert until updateRegisterButtonState enables it.
        registerButton.isClickable = false
    }

    private fun onAcceptClick() {
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtra("url", "https://discounts.example/privacy")
        startActivity(intent)
    }

    private fun onFullNameTextChanged() {
        checkFullNameEntered()

        updateRegisterButtonState()
    }

    private fun onEmailTextChanged() {
        // Whitespace-only input counts as empty, so "   " leaves the flag false.
        isValidEmail = !emailEdit.getText().toString().trim().isEmpty()

        updateRegisterButtonState()
    }

    private fun onPasswordTextChanged() {
        isValidPassword = !passwordEdit.text.toString().trim().isEmpty()

        updateRegisterButtonState()
    }

    private fun checkFullNameEntered() {
        isValidFullName = !fullNameEdit.getText()
            .toString()
            .trim()
            .isEmpty()
    }

    private fun onRegisterButtonClicked() {
        Logger.logEntry()

        // All field checks below run before any return, so every failing field shows its error at
        // once.
        KeyboardUtils.hideKeyboard(this)

        // First reset errors.
        resetErrors()

        // Validate the entries.
        var isValid = true

        // Validate the full name.
        if (!isFullNameValid()) {
            isValid = false

            fullNameLayout.setErrorEnabled(true)
            fullNameLayout.setError(getString(R.string.full_name_wrong))
        }

        // Validate the email
        if (!isEmailValid()) {
            isValid = false

            emailLayout.setErrorEnabled(true)
            emailLayout.setError(getString(R.string.email_wrong_format))
        }

        // Validate the password
        if (!isPasswordFormatCorrect()) {
            isValid = false

            passwordLayout.setErrorEnabled(true)
            passwordLayout.setError(getString(R.string.pass_wrong_no_space))
        }

        // Both password checks write to passwordLayout, so when both fail the size message
        // replaces the no-space one, e.g. " abc" fails both and shows only the size error.
        if (!isPasswordLengthCorrect()) {
            isValid = false

            passwordLayout.setErrorEnabled(true)
            passwordLayout.setError(getString(R.string.pass_wrong_size))
        }

        if (!isValid) {
            return
        }

        // Validated. We should send a register request.

        switchToBusyView()

        // Obtain data
        val fullName = fullNameEdit.text.toString().trim()
        // For "Ann Mary Lee" this gives first name "Ann" and last name "Mary Lee"; the fields are
        // read later by onCustomerRegistrationSuccess.
        fname = extractFirstName(fullName)
        lname = extractLastName(fullName)
        email = emailEdit.text.toString().trim()
        // Sent untrimmed, which matches the trimmed form because isPasswordFormatCorrect already
        // rejected leading or trailing whitespace.
        val password = passwordEdit.text.toString()

        // Register
        register(fname!!, lname!!, email!!, password)
    }

    private fun resetErrors() {
        fullNameLayout.setErrorEnabled(false)
        emailLayout.setErrorEnabled(false)
        passwordLayout.setErrorEnabled(false)
    }

    // Trimming first means "Ann " fails, while any inner space passes, so "a b" is accepted.
    private fun isFullNameValid(): Boolean {
        // Actually we simply check if a space exists in it!
        return fullNameEdit.getText()
            .toString()
            .trim().contains(" ")
    }

    private fun isEmailValid(): Boolean {
        return EmailValidator.isValid(emailEdit.getText().toString().trim())
    }

    private fun isPasswordLengthCorrect(): Boolean {
        var len = passwordEdit.getText()
            .toString()
            .trim().length

        // Counts characters after trimming; 6 through 50 inclusive pass, so "12345" fails and a
        // 50-character password passes.
        return 6 <= len && len <= 50
    }

    private fun isPasswordFormatCorrect(): Boolean {
        val pass = passwordEdit.text.toString()

        // True only when there is no leading or trailing whitespace; inner spaces such as "ab cd"
        // are allowed.
        return pass == pass.trim()
    }

    private fun updateRegisterButtonState() {
        // The button turns green only when all three flags are true; any empty field turns it
        // grey.
        val isValidForm = isValidEmail && isValidFullName && isValidPassword

        var drawableId = R.drawable.green_button
        if (!isValidForm) {
            drawableId = R.drawable.grey_button
        }

        ViewUtils.setBackground(registerButton, ViewUtils.getDrawable(applicationContext, drawableId))
        // Keeps clickability in step with the colour, so a grey button ignores taps.
        registerButton.isClickable = isValidForm
    }

    private fun extractFirstName(fullName: String): String {
        validateFullNameForExtraction(fullName)

        // Splits at the first space only, so any extra words go to the last name.
        val spaceAt = fullName.indexOf(' ')

        return fullName.substring(0, spaceAt).trim()
    }

    private fun extractLastName(fullName: String): String {
        validateFullNameForExtraction(fullName)

        val spaceAt = fullName.indexOf(' ')

        return fullName.substring(spaceAt + 1).trim()
    }

    private fun validateFullNameForExtraction(fullName: String?) {
        // Cannot throw on input from onRegisterButtonClicked, because isFullNameValid already
        // required the same trimmed text to contain a space.
        if (fullName == null || !fullName.contains(" ")) {
            throw RuntimeException("The fullname [" + fullName + "] is not valid.")
        }
    }

    private fun register(fname: String, lname: String, email: String, password: String) {
        // The success callback receives the token and the error callback receives the Throwable;
        // the fixed string and nulls fill the remaining CustomerRegistration arguments.
        DealFetchers.Fetchers.AuthApi.register(
            dataRepository,
            CustomerRegistration(
                email,
                password,
                fname,
                lname,
                null,
                null,
                null,
                "fa_IR",
                null,
                null,
                null,
                null
            ),
            dataRepository.deviceId,
            this::onCustomerRegistrationSuccess,
            this::onCustomerRegistrationError
        )
    }

    private fun onCustomerRegistrationSuccess(token: String) {
        Logger.logEntry()

        // The token is stored first, then tracking events are sent, and only then is the customer
        // info requested.
        dataRepository.saveToken(token)

        // Track success.
        sendRegistrationAdjustEvent()
        // The !! rely on onRegisterButtonClicked having set these fields before register was
        // called.
        sendUserRegistrationEvent(fname!!, lname!!, email!!, null)

        // Get other info as well.
        getCustomerInfo()
    }

    private fun onCustomerRegistrationError(e: Throwable) {
        Logger.logError(e)

        // When isActive is false the method returns before touching any views or messages.
        if (!isActive) {
            return
        }

        val message = e.message

        // A server message containing "Already Registered." gets a specific string resource; any
        // other error, or a null message, goes to the generic error display.
        if (message != null && message.contains("Already Registered.")) {
            MessageUtils.showMessage(this, R.string.email_already_registered)
        } else {
            // Inform user.
            MessageUtils.showError(this, e)
        }

        // Restores the button and hides the progress bar so the user can correct the input and try
        // again.
        switchToReadyView()
    }

    private fun sendRegistrationAdjustEvent() {
        AdjustTracker.trackEvent("YOUR_ADJUST_EVENT_TOKEN")
    }

    private fun sendUserRegistrationEvent(
        fname: String,
        lname: String,
        email: String,
        birthday: String?
    ) {
        // Birthday is null from this screen's only caller, and the sign-up method is passed as
        // "email".
        eventTracker.trackRegistration(fname, lname, birthday, email, "email")

        Branch.getInstance().userCompletedAction("sign_up")
    }

    private fun getCustomerInfo() {
        DealFetchers.Fetchers.AuthApi.fetchCustomerInfo(
            dataRepository,
            this::onGetCustomerInfoSuccess,
            this::onGetCustomerInfoError
        )
    }

    private fun onGetCustomerInfoSuccess(customerInfo: CustomerInfo) {
        Logger.logEntry()

        // Success is reported only after both requests succeed; the busy view stays until finish
        // closes the screen.
        MessageUtils.showSuccess(this, R.string.success_register)

        dataRepository.saveCustomerInfo(customerInfo)

        finish()
    }

    private fun onGetCustomerInfoError(e: Throwable) {
        Logger.logError(e)

        // As with registration errors, nothing is shown once the activity is no longer active.
        if (!isActive) {
            return
        }

        MessageUtils.showError(this, e)

        switchToReadyView()
    }

    private fun switchToBusyView() {
        // Each view is touched only when its synthetic lookup is non-null, so a callback arriving
        // after the layout is gone does nothing.
        if (registerButton != null) {
            registerButton.setClickable(false)
        }

        if (registerButtonText != null) {
            registerButtonText.setText(getString(R.string.processing))
        }

        if (progressbar != null) {
            progressbar.setVisibility(View.VISIBLE)
        }
    }

    private fun switchToReadyView() {
        if (registerButton != null) {
            registerButton.setClickable(true)
        }

        if (registerButtonText != null) {
            registerButtonText.setText(getString(R.string.register))
        }

        if (progressbar != null) {
            progressbar.setVisibility(View.GONE)
        }
    }

    override fun getAnalyticsScreenName(): String {
        return "register page"
    }

    companion object {

        /**
         * Accepts any Context and starts this activity with a plain intent carrying no extras.
         */
        fun start(context: Context) {
            Logger.logEntry()

            val intent = Intent(context, RegisterActivity::class.java)
            context.startActivity(intent)
        }
    }
}
