/*
 * Drives a sign-up screen: three text fields gate the register button, and a click validates the
 * full name, email and password before sending a registration request. On success, the returned
 * body is saved as the auth token and the sign-up is reported to analytics and AdTrace. Customer
 * info is then fetched and stored, and the screen closes. The name parts and email are kept in
 * fields between the click and the success callback, because that callback receives only the
 * response body. Either error callback shows a message and restores the button, unless the screen
 * is no longer active.
 */
package com.ixlemex.ixlemex.ui.activity.registeration

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.core.base.BaseActivity
import com.ixlemex.ixlemex.data.model.entity.CustomerInfo
import com.ixlemex.ixlemex.data.model.entity.CustomerRegistration
import com.ixlemex.ixlemex.data.remote.customer.getCustomerInfo
import com.ixlemex.ixlemex.data.remote.customer.register
import com.ixlemex.ixlemex.exception.ApiException
import com.ixlemex.ixlemex.ui.activity.web.WebViewActivity
import com.microsoft.clarity.uv.KeyboardUtils
import com.microsoft.clarity.uv.MessageUtils as Messages
import com.microsoft.clarity.uv.ResourceUtils
import com.microsoft.clarity.uv.ValidationUtils
import com.microsoft.clarity.uv.a as addOnChange
import com.microsoft.clarity.uv.Logger.trace as checkSdkVersion
import com.microsoft.clarity.uv.Logger.logError

import io.adtrace.sdk.AdTrace
import io.adtrace.sdk.AdTraceEvent

import kotlinx.android.synthetic.main.activity_register.*

class RegisterActivity : BaseActivity() {

    // These flags only record that a field holds non-blank text; they enable the button, while the
    // real checks run on click.
    private var emailFilled = false
    private var nameFilled = false
    private var passwordFilled = false

    // Set in onRegisterClick just before the request and read with !! in the success callback, so
    // they must be assigned before registerCustomer is called.
    private var fname: String? = null
    private var lname: String? = null
    private var email: String? = null

    companion object {

        fun start(context: Context) {
            checkSdkVersion()
            context.startActivity(Intent(context, RegisterActivity::class.java))
        }
    }

    override fun getScreenName(): String {
        return "register page"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        checkSdkVersion()

        super.onCreate(savedInstanceState)

        // Only ApiException is caught and routed to onInitFailed; any other exception from layout
        // setup propagates.
        try {
            setupContent()
        } catch (ignored: ApiException) {
            onInitFailed()
        }

    }

    private fun setupContent() {
        prepareLayout()
        setContentView(R.layout.activity_register)
        setToolbarTitle(getString(R.string.register_title))
        initViews()
    }

    private fun initViews() {
        // -0x1 is the ARGB int 0xFFFFFFFF, so both progress drawables are tinted opaque white.
        progressbar.indeterminateDrawable.setColorFilter(-0x1, android.graphics.PorterDuff.Mode.SRC_IN)
        progressbar.progressDrawable.setColorFilter(-0x1, android.graphics.PorterDuff.Mode.SRC_IN)

        progressbar.visibility = View.GONE


        accept.setOnClickListener { openPrivacyPolicy() }

        fullNameEdit.addOnChange { onFullNameTextChanged() }

        emailEdit.addOnChange { onEmailChanged() }

        passwordEdit.addOnChange { onPasswordChanged() }

        registerButton.setOnClickListener { onRegisterClick() }
        // The button starts unclickable; only updateRegisterButton, run after a field change, can
        // enable it.
        registerButton.isClickable = false
    }

    private fun onFullNameTextChanged() {
        onFullNameChanged()
        updateRegisterButton()
    }

    private fun onFullNameChanged() {
        val s = fullNameEdit.text.toString()
        // Whitespace-only input counts as empty, so "   " leaves nameFilled false.
        nameFilled = s.trim().isNotEmpty()
    }

    private fun updateRegisterButton() {
        // All three flags must be true; clearing any one field disables the button again.
        val ok = emailFilled && nameFilled && passwordFilled
        val bgRes = if (ok) R.drawable.green_button else R.drawable.grey_button
        ResourceUtils.setBackground(registerButton, ResourceUtils.getDrawable(applicationContext, bgRes))
        registerButton.isClickable = ok
    }

    private fun onEmailChanged() {
        val s = emailEdit.text.toString()
        emailFilled = s.trim().isNotEmpty()
        updateRegisterButton()
    }

    private fun onPasswordChanged() {
        val s = passwordEdit.text.toString()
        passwordFilled = s.trim().isNotEmpty()
        updateRegisterButton()
    }

    private fun openPrivacyPolicy() {
        val intent = Intent(this@RegisterActivity, WebViewActivity::class.java)
            .putExtra("url", "https://shop.example/privacy")
        startActivity(intent)
    }

    private val isFullNameValid: Boolean
        get() {
            val s = fullNameEdit.text.toString()
            // The trimmed text must contain a space: "Ali Karimi" passes, while "Ali " trims to
            // "Ali" and fails.
            return s.trim().contains(" ")
        }

    private val isEmailValid: Boolean
        get() {
            val s = emailEdit.text.toString()
            return ValidationUtils.isValidEmail(s.trim())
        }

    private val hasNoEdgeSpaces: Boolean
        get() {
            val s = passwordEdit.text.toString()
            // Fails when the password begins or ends with whitespace, for example " abc123".
            return s == s.trim()
        }

    private val isPasswordLengthValid: Boolean
        get() {
            val s = passwordEdit.text.toString()
            // Length is counted after trimming, so 6 to 50 characters are needed; "abc12" fails at
            // 5.
            val length = s.trim().length
            return length in 6..50
        }

    private fun onRegisterClick() {
        checkSdkVersion()

        KeyboardUtils.hideKeyboard(this)

        // Errors from the previous attempt are hidden first so that only current failures show.
        clearErrors()


        // All four checks run, so every invalid field is marked at once rather than stopping at
        // the first failure.
        var ok = true
        if (!isFullNameValid) {
            fullNameLayout.isErrorEnabled = true
            fullNameLayout.error = getString(R.string.full_name_wrong)
            ok = false
        }
        if (!isEmailValid) {
            emailLayout.isErrorEnabled = true
            emailLayout.error = getString(R.string.email_wrong_format)
            ok = false
        }
        if (!hasNoEdgeSpaces) {
            passwordLayout.isErrorEnabled = true
            passwordLayout.error = getString(R.string.pass_wrong_no_space)
            ok = false
        }
        // Shares passwordLayout with the edge-space check; when both fail, this size message
        // replaces the no-space one.
        if (!isPasswordLengthValid) {
            passwordLayout.isErrorEnabled = true
            passwordLayout.error = getString(R.string.pass_wrong_size)
            ok = false
        }

        if (!ok) return

        showLoading()

        // The trimmed name has no leading space, so the first space found lies between the first
        // word and the rest.
        val fullName = fullNameEdit.text.toString().trim()
        fname = extractFirstName(fullName)
        lname = extractLastName(fullName)
        email = emailEdit.text.toString().trim()
        // The password is sent untrimmed; the edge-space check above has already rejected
        // surrounding whitespace.
        val password = passwordEdit.text.toString()

        registerCustomer(fname!!, lname!!, email!!, password)
    }

    private fun extractFirstName(fullName: String): String {
        // Throws RuntimeException when there is no space; onRegisterClick reaches this only after
        // isFullNameValid has passed.
        checkFullNameHasSpace(fullName)
        val space = fullName.indexOf(' ')
        // Takes everything before the first space: "Ali Reza Karimi" gives "Ali".
        return fullName.substring(0, space).trim()
    }

    private fun checkFullNameHasSpace(fullName: String?) {
        if (fullName == null || !fullName.contains(" ")) {
            throw RuntimeException("The fullname [$fullName] is not valid.")
        }
    }

    private fun extractLastName(fullName: String): String {
        checkFullNameHasSpace(fullName)
        val space = fullName.indexOf(' ')
        // Takes everything after the first space: "Ali Reza Karimi" gives "Reza Karimi", so any
        // middle names end up in the last name.
        return fullName.substring(space + 1).trim()
    }

    private fun registerCustomer(firstName: String, lastName: String, email: String, password: String) {
        // Passes the email, password and name parts by position with the locale tag "fa_IR"; all
        // other arguments are null.
        val reg = CustomerRegistration(
            email,
            password,
            firstName,
            lastName,
            null,
            null,
            null,
            "fa_IR",
            null,
            null,
            null,
            null
        )

        // Sent with the guest token; the result arrives through one of the two callback
        // references.
        dataManager().register(
            reg,
            dataManager().guestToken(),
            ::onCustomerRegistrationSuccess,
            ::onCustomerRegistrationError
        )
    }

    /**
     * Saves the registration result, tracks the sign-up and loads the customer info.
     */
    private fun onCustomerRegistrationSuccess(responseBody: String) {
        checkSdkVersion()

        // The raw response body is stored as the auth token before the customer-info request that
        // follows it.
        dataManager().saveAuthToken(responseBody)

        // This screen collects no mobile number, so null is reported for it.
        trackRegistration(fname!!, lname!!, email!!, null)
        fetchCustomerInfo()
    }

    private fun trackRegistration(firstName: String, lastName: String, email: String, mobile: String?) {
        // The sign-up method is reported as "email".
        analytics().trackSignUp(firstName, lastName, mobile, email, "email")
        trackAdTraceEvent(firstName, lastName, email, mobile)
    }

    private fun trackAdTraceEvent(firstName: String, lastName: String, email: String, mobile: String?) {
        val event = AdTraceEvent("ADTRACE_EVENT_TOKEN")
        // All fields go into one comma-separated value; a null mobile appears as the text "null".
        event.setEventValue("first_name:$firstName,last_name:$lastName,email:$email,mobile:$mobile")
        AdTrace.trackEvent(event)
    }

    private fun fetchCustomerInfo() {
        dataManager().getCustomerInfo(
            ::onGetCustomerInfoSuccess,
            ::onGetCustomerInfoError
        )
    }

    /**
     * Shows success, stores the customer info and closes the screen.
     */
    private fun onGetCustomerInfoSuccess(customer: CustomerInfo) {
        checkSdkVersion()

        Messages.ErrorHandler.showSuccess(this@RegisterActivity, R.string.success_register)

        dataManager().saveCustomerInfo(customer)
        // The loading state is not reset here, because the screen closes.
        finish()
    }

    private fun onCustomerRegistrationError(err: Throwable) {
        logError(err)
        // Nothing is shown if the screen is gone, though the error is still logged first.
        if (!isScreenActive()) return

        // A duplicate email is recognised only by this substring; an error without a message is
        // shown as it is.
        val body = err.message
        if (body != null && body.contains("Already Registered.")) {
            Messages.ErrorHandler.showError(this@RegisterActivity, R.string.email_already_registered)
        } else {
            Messages.ErrorHandler.showError(this@RegisterActivity, err)
        }
        // Restores the button and its label so the user can try again.
        hideLoading()
    }

    private fun onGetCustomerInfoError(err: Throwable) {
        logError(err)
        if (!isScreenActive()) return

        // Registration itself succeeded on this path and the token was already saved; only the
        // info fetch failed.
        Messages.ErrorHandler.showError(this@RegisterActivity, err)
        hideLoading()
    }

    private fun clearErrors() {
        fullNameLayout.isErrorEnabled = false
        emailLayout.isErrorEnabled = false
        passwordLayout.isErrorEnabled = false
    }

    private fun showLoading() {
        // The button is made unclickable so a second click cannot send another request while one
        // is pending.
        registerButton?.isClickable = false
        val t = registerButtonText
        t?.text = getString(R.string.processing)
        progressbar?.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        // Re-enables clicking whether or not all fields are still filled, since the flags are not
        // rechecked here.
        registerButton?.isClickable = true
        val t = registerButtonText
        t?.text = getString(R.string.register)
        progressbar?.visibility = View.GONE
    }
}
