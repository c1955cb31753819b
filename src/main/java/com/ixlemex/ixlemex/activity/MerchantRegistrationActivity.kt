/*
 * Collects a merchant's first and last name, company, email, phone and description, and submits
 * them as a MerchantInfo through dataRepository. Each field's text watcher sets one validity flag,
 * and every change calls updateLoginButtonState, which paints the save button green or grey and
 * makes it clickable only when all six flags hold. A save tap hides the keyboard and checks the
 * email format, then locks the button into a sending state before the request is made. Success
 * shows the returned message and closes the screen; failure shows the error and puts the button
 * back to idle. A NoNetworkException during setup ends the screen through finishForNoNet.
 */
package com.ixlemex.ixlemex.activity

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import com.google.android.material.textfield.TextInputLayout
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import com.ixlemex.ixlemex.R
import com.microsoft.clarity.oo.ViewIds
import com.ixlemex.ixlemex.exception.NoNetAccessException as NoNetworkException
import com.ixlemex.ixlemex.model.entity.MerchantInfo
import com.microsoft.clarity.uv.ValidationUtils as EmailValidator
import com.microsoft.clarity.uv.KeyboardUtils
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.uv.MessageUtils
import com.microsoft.clarity.uv.TextWatcherUtils
import com.microsoft.clarity.uv.ResourceUtils as ViewUtils
import com.ixlemex.ixlemex.widget.IranSansEditText
import com.ixlemex.ixlemex.widget.IranSansTextView

class MerchantRegistrationActivity : BaseActivity() {

    /* Private Fields */
    private var isValidFirstName: Boolean = false
    /**
     * Like the first-name flag above, each of these flags is true while its field holds non-blank
     * text; all start false and only the text-changed handlers change them.
     */
    private var isValidLastName: Boolean = false
    private var isValidPhone: Boolean = false
    private var isValidEmail: Boolean = false
    private var isValidCompany: Boolean = false
    private var isValidDescription: Boolean = false

    /* Public Static Methods */
    companion object {
        /**
         * Launches the screen with a plain explicit intent and no extras, so nothing has to be
         * passed in.
         */
        fun start(context: Context) {
            Logger.trace()
            val intent = Intent(context, MerchantRegistrationActivity::class.java)
            context.startActivity(intent)
        }
    }

    /* Protected Methods */
    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.trace()
        super.onCreate(savedInstanceState)

        // A NoNetworkException thrown anywhere in tryCreate is caught here so the screen closes
        // through finishForNoNet instead of crashing; other exceptions pass through.
        try {
            tryCreate()
        } catch (e: NoNetworkException) {
            finishForNoNet()
        }
    }

    override fun getAnalyticsScreenName(): String {
        return "merchant registration page"
    }

    /* Private Methods */
    private fun tryCreate() {
        // If this throws, setContentView and prepareViews are skipped, so no layout is inflated
        // for a screen that is about to close.
        checkConnection()

        setContentView(R.layout.activity_merchant_registeration)

        val title = this.getString(R.string.suggest_business)
        this.setupToolbar(title)

        // Must follow setContentView, because prepareViews looks up views that exist only once the
        // layout is inflated.
        prepareViews()
    }

    private fun prepareViews() {
        val bgColor = 0xffffffff
        // The hex literal exceeds Int's range, so Kotlin types it as Long; toInt keeps the low 32
        // bits as the Int color that setColorFilter takes.
        val color = bgColor.toInt()
        val progressBar = findViewById(ViewIds.progress_bar) as ProgressBar
        // SRC_IN replaces the drawable's colors with the filter color while keeping its shape.
        progressBar.indeterminateDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        val progressDrawable = findViewById(ViewIds.progress_bar) as ProgressBar
        progressDrawable.progressDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)


        val firstNameTxt = findViewById(ViewIds.firstName) as IranSansEditText
        // Each watcher below drives one flag; its handler re-reads the field by id instead of
        // using the view captured here.
        TextWatcherUtils.onTextChanged(firstNameTxt) { this.onFirstNameTextChanged() }

        val lastNameTxt = findViewById(ViewIds.lastName) as IranSansEditText
        TextWatcherUtils.onTextChanged(lastNameTxt) { this.onLastNameTextChanged() }

        val companyTxt = findViewById(ViewIds.BuisName) as IranSansEditText
        TextWatcherUtils.onTextChanged(companyTxt) { this.onCompanyTextChanged() }

        val emailTxt = findViewById(ViewIds.email) as IranSansEditText
        TextWatcherUtils.onTextChanged(emailTxt) { this.onEmailTextChanged() }

        val phoneTxt = findViewById(ViewIds.phone) as IranSansEditText
        TextWatcherUtils.onTextChanged(phoneTxt) { this.onPhoneTextChanged() }

        val descriptionTxt = findViewById(ViewIds.description) as IranSansEditText
        TextWatcherUtils.onTextChanged(descriptionTxt) { this.onDescriptionTextChanged() }

        val toolbarHolder = findViewById(ViewIds.saveBtn) as RelativeLayout
        // The save control is a RelativeLayout, not a Button; its clickability is switched by
        // updateLoginButtonState and by the sending and idle modes.
        toolbarHolder.setOnClickListener({ this.onSaveButtonClick() })

    }

    private fun onSaveButtonClick() {
        KeyboardUtils.hideKeyboard(this)

        // Clearing first means an error from an earlier tap disappears once the email is fixed; if
        // the format still fails, the error is set again below.
        clearErrors()
        val emailTxt = findViewById(ViewIds.email) as IranSansEditText
        val emailString = emailTxt.text.toString()
        // The text watcher only requires the email to be non-blank, so text that fails isValid
        // still enables the button, but a tap stops here with the format error and nothing is
        // sent.
        if (!EmailValidator.isValid(emailString)) {

            val emailLayout = findViewById(ViewIds.emailLayout) as TextInputLayout
            emailLayout.error = this.getString(R.string.email_wrong_format)
            return
        }

        // Sending mode is entered before the request, so the button is unclickable while the
        // request is pending and a second tap cannot submit again.
        this.switchToSendingMode()
        sendMerchantRegistrationInformation()
    }

    private fun clearErrors() {
        val emailLayout = findViewById(ViewIds.emailLayout) as TextInputLayout
        emailLayout.isErrorEnabled = false
    }

    private fun onFirstNameTextChanged() {

        val firstName = findViewById(ViewIds.firstName) as IranSansEditText
        val firstNumberString = firstName.text.toString()

        // Whitespace-only input counts as empty: "   " trims to length 0 and leaves the flag
        // false.
        if (firstNumberString.trim().length == 0) {
            isValidFirstName = false
        } else {
            isValidFirstName = true
            // A non-empty first name also clears any error on its layout; an empty one leaves the
            // layout as it is.
            val firstNameLayout = findViewById(ViewIds.firstNameLayout) as TextInputLayout
            firstNameLayout.isErrorEnabled = false
            firstNameLayout.error = ""
        }

        this.updateLoginButtonState()
    }

    private fun onLastNameTextChanged() {

        val lastNameText = findViewById(ViewIds.lastName) as IranSansEditText
        val lastNameString = lastNameText.text.toString()

        if (lastNameString.trim().length == 0) {
            isValidLastName = false
        } else {
            isValidLastName = true
            val lastNameLayout = findViewById(ViewIds.lastNameLayout) as TextInputLayout
            lastNameLayout.isErrorEnabled = false
            lastNameLayout.error = ""
        }

        this.updateLoginButtonState()
    }

    private fun onCompanyTextChanged() {

        val informText = findViewById(ViewIds.BuisName) as IranSansEditText
        val informString = informText.text.toString()

        // From here on the handlers only set their flag and never touch a layout's error.
        isValidCompany = informString.trim().length != 0
        this.updateLoginButtonState()
    }

    private fun onEmailTextChanged() {

        val email = findViewById(ViewIds.email) as IranSansEditText
        val emailString = email.text.toString()

        // Non-blank is all this flag requires; the format is checked only in onSaveButtonClick.
        isValidEmail = emailString.trim().length != 0
        this.updateLoginButtonState()
    }

    private fun onPhoneTextChanged() {

        val phoneText = findViewById(ViewIds.phone) as IranSansEditText
        val phoneNumberString = phoneText.text.toString()

        isValidPhone = phoneNumberString.trim().length != 0
        this.updateLoginButtonState()
    }

    private fun onDescriptionTextChanged() {
        val description = findViewById(ViewIds.description) as IranSansEditText
        val descriptionString = description.text.toString()

        isValidDescription = descriptionString.trim().length != 0
        this.updateLoginButtonState()
    }

    private fun updateLoginButtonState() {
        // Every flag must be true, so clearing any one field turns the button grey and makes it
        // ignore taps again.
        val allValid = (isValidFirstName
                && isValidLastName
                && isValidPhone
                && isValidEmail
                && isValidCompany
                && isValidDescription)

        val drawableId = if (allValid) R.drawable.green_button else R.drawable.grey_button

        val layout = findViewById(ViewIds.saveBtn) as RelativeLayout

        val context = this.applicationContext
        ViewUtils.setBackground(layout, ViewUtils.getDrawable(context, drawableId))
        // Clickability follows the same result as the color, so a grey button never accepts a tap.
        layout.isClickable = allValid
    }

    private fun sendMerchantRegistrationInformation() {

        val firstNameText = findViewById(ViewIds.firstName) as IranSansEditText
        val firstNameString = firstNameText.text.toString()

        val lastNameText = findViewById(ViewIds.lastName) as IranSansEditText
        val lastNameString = lastNameText.text.toString()

        // The first and last names are trimmed and joined with a single space, so " Jo " and "Lee
        // " become "Jo Lee".
        val nameString = StringBuilder().append(firstNameString.trim()).append(" ").append(lastNameString.trim()).toString()

        val emailText = findViewById(ViewIds.email) as IranSansEditText
        // Only the email is trimmed; description, phone and company are sent exactly as typed,
        // including surrounding spaces.
        val email = emailText.text.toString()
            .trim()

        val descriptionText = findViewById(ViewIds.description) as IranSansEditText
        val description = descriptionText.text.toString()

        val phoneText = findViewById(ViewIds.phone) as IranSansEditText
        val phone = phoneText.text.toString()

        val companyText = findViewById(ViewIds.BuisName) as IranSansEditText
        val company = companyText.text.toString()

        val info = MerchantInfo(nameString, email, description, phone, company)
        // On success the result's message is shown and the activity finishes, so the button is
        // never put back to idle on this path.
        dataRepository.registerMerchant(info, { result ->
            MessageUtils.Messages.showMessage(this@MerchantRegistrationActivity, result.message)

            this.finish()
        }) { throwable ->
            run {
                Logger.error(throwable)

                MessageUtils.Messages.showError(this@MerchantRegistrationActivity, throwable)

                // Only the failure path returns to idle, which re-enables the button so the same
                // input can be submitted again.
                switchToIdleMode()
            }
        }
    }

    private fun switchToSendingMode() {

        // The nullable casts let each step be skipped when its view is absent, instead of failing.
        val selectedLayout = findViewById(ViewIds.saveBtn) as RelativeLayout?
        if (selectedLayout != null) {
            selectedLayout.isClickable = false
        }

        val txtTitleTv = findViewById(ViewIds.saveBtnTxt) as IranSansTextView?
        if (txtTitleTv != null) {
            txtTitleTv.text = this.getString(R.string.processing)
        }

        val progressBar = findViewById(ViewIds.progress_bar) as ProgressBar?
        if (progressBar != null) {
            progressBar.visibility = View.VISIBLE
        }
    }

    /**
     * Reverses switchToSendingMode: clickable again, the label back to the save text and the
     * progress bar gone; clickability is set to true without consulting the validity flags.
     */
    private fun switchToIdleMode() {
        val selectedLayout = findViewById(ViewIds.saveBtn) as RelativeLayout?
        if (selectedLayout != null) {
            selectedLayout.isClickable = true
        }

        val txtTitleTv = findViewById(ViewIds.saveBtnTxt) as IranSansTextView?
        if (txtTitleTv != null) {
            txtTitleTv.text = this.getString(R.string.save)
        }

        val progressBar = findViewById(ViewIds.progress_bar) as ProgressBar?
        if (progressBar != null) {
            progressBar.visibility = View.GONE
        }
    }

}
