/*
 * Collects a merchant's name, phone, email, business name and description, then sends them as one
 * registration request. A change watcher on each of the six text fields sets that field's filled
 * flag and recomputes the save button, which updateSaveButtonState makes clickable only when all
 * six flags are true. Clicking save hides the keyboard, checks the email format, puts the button
 * into a loading state and sends a MerchantInfo through the API service. Success shows the
 * returned message and closes the screen, while failure logs and shows the error and restores the
 * button.
 */
package com.ixlemex.ixlemex.ui.activity.merchant

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout

import com.google.android.material.textfield.TextInputLayout
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.core.base.BaseActivity
import com.ixlemex.ixlemex.data.model.MerchantInfo
import com.ixlemex.ixlemex.exception.InitException
import com.ixlemex.ixlemex.network.service.merchant.registerMerchant
import com.ixlemex.ixlemex.ui.widget.IranSansEditText
import com.ixlemex.ixlemex.ui.widget.IranSansTextView
import dagger.hilt.android.AndroidEntryPoint
import com.microsoft.clarity.uv.MessageUtils as ErrorHandler
import com.microsoft.clarity.uv.KeyboardUtils
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.uv.ValidationUtils as PasswordValidator
import com.microsoft.clarity.uv.ResourceUtils
import com.microsoft.clarity.uv.TextWatcherUtils

@AndroidEntryPoint(BaseActivity::class)
class MerchantRegistrationActivity : Hilt_MerchantRegistrationActivity() {

    /**
     * Each flag is true only while its field holds text that is non-empty after trimming. All
     * start false and change only in the matching check method.
     */
    private var firstNameFilled = false
    private var lastNameFilled = false
    private var phoneFilled = false
    private var emailFilled = false
    private var businessNameFilled = false
    private var descriptionFilled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.trace()
        super.onCreate(savedInstanceState)
        // An InitException thrown while building the view goes to handleInitError instead of
        // escaping onCreate.
        try {
            initView()
        } catch (e: InitException) {
            handleInitError()
        }
    }

    /**
     * The layout must be inflated before setupListeners, because every listener is attached to a
     * view looked up by id.
     */
    private fun initView() {
        prepareWindow()
        setContentView(R.layout.activity_merchant_registeration)
        setToolbarTitle(getString(R.string.suggest_business))

        setupListeners()
    }

    // ===== Validation =====
    private fun updateSaveButtonState() {
        // With five fields filled and a blank description, allFilled is false, so the button is
        // grey and not clickable.
        val allFilled = firstNameFilled && lastNameFilled && phoneFilled &&
                emailFilled && businessNameFilled && descriptionFilled

        val buttonRes = if (allFilled) R.drawable.green_button else R.drawable.grey_button
        val backgroundDrawable = ResourceUtils.getDrawable(applicationContext, buttonRes)
        ResourceUtils.setBackground(findViewById<RelativeLayout>(R.id.saveBtn), backgroundDrawable)
        findViewById<RelativeLayout>(R.id.saveBtn).isClickable = allFilled
    }

    private fun checkFirstName() {
        val text = findViewById<IranSansEditText>(R.id.firstName).text.toString()
        // Text is trimmed before the check, so input of only spaces counts as unfilled.
        if (text.trim().isEmpty()) {
            firstNameFilled = false
        } else {
            firstNameFilled = true
            // A non-blank name also clears any error on its layout. The phone, email,
            // business-name and description checks set only their flag.
            findViewById<TextInputLayout>(R.id.firstNameLayout).isErrorEnabled = false
            findViewById<TextInputLayout>(R.id.firstNameLayout).error = ""
        }
        updateSaveButtonState()
    }

    private fun checkLastName() {
        // Same rule as checkFirstName, applied to the last-name field and its layout.
        val text = findViewById<IranSansEditText>(R.id.lastName).text.toString()
        if (text.trim().isEmpty()) {
            lastNameFilled = false
        } else {
            lastNameFilled = true
            findViewById<TextInputLayout>(R.id.lastNameLayout).isErrorEnabled = false
            findViewById<TextInputLayout>(R.id.lastNameLayout).error = ""
        }
        updateSaveButtonState()
    }

    private fun checkPhone() {
        val text = findViewById<IranSansEditText>(R.id.phone).text.toString()
        phoneFilled = text.trim().isNotEmpty()
        updateSaveButtonState()
    }

    private fun checkEmail() {
        val text = findViewById<IranSansEditText>(R.id.email_edit_text).text.toString()
        emailFilled = text.trim().isNotEmpty()
        updateSaveButtonState()
    }

    private fun checkBusinessName() {
        val text = findViewById<IranSansEditText>(R.id.BuisName).text.toString()
        businessNameFilled = text.trim().isNotEmpty()
        updateSaveButtonState()
    }

    private fun checkDescription() {
        val text = findViewById<IranSansEditText>(R.id.description).text.toString()
        descriptionFilled = text.trim().isNotEmpty()
        updateSaveButtonState()
    }

    private fun attemptSubmit() {
        // This runs on each save click. An invalid email returns before showLoading, so the button
        // keeps its normal state and the user can edit the field.
        KeyboardUtils.hideKeyboard(this)
        clearEmailError()

        // Only validate email format
        val email = findViewById<IranSansEditText>(R.id.email_edit_text).text.toString()
        // The untrimmed email text is checked here, while submitRegistration trims it before
        // sending.
        if (!PasswordValidator.isValidEmail(email)) {
            findViewById<TextInputLayout>(R.id.email_layout).error =
                getString(R.string.email_wrong_format)
            return
        }

        // showLoading makes the button unclickable before the request starts, so further clicks do
        // not send duplicate requests while this one is pending.
        showLoading()
        submitRegistration()
    }

    private fun clearEmailError() {
        // Turning the error off removes a format message left by an earlier attempt before the
        // email is checked again.
        findViewById<TextInputLayout>(R.id.email_layout).isErrorEnabled = false
    }

    private fun setupListeners() {
        // Both progress drawables are tinted white.
        findViewById<ProgressBar>(R.id.progress_bar).indeterminateDrawable
            .setColorFilter(Color.WHITE, android.graphics.PorterDuff.Mode.SRC_IN)

        findViewById<ProgressBar>(R.id.progress_bar).progressDrawable
            .setColorFilter(Color.WHITE, android.graphics.PorterDuff.Mode.SRC_IN)

        // Each watcher runs its field's check on every text change, so the button state follows
        // the current contents.
        TextWatcherUtils.onTextChanged(
                findViewById<IranSansEditText>(R.id.firstName)) { checkFirstName() }

        TextWatcherUtils.onTextChanged(
                findViewById<IranSansEditText>(R.id.lastName)) { checkLastName() }

        TextWatcherUtils.onTextChanged(
                findViewById<IranSansEditText>(R.id.BuisName)) { checkBusinessName() }

        TextWatcherUtils.onTextChanged(
                findViewById<IranSansEditText>(R.id.email_edit_text)) { checkEmail() }

        TextWatcherUtils.onTextChanged(
                findViewById<IranSansEditText>(R.id.phone)) { checkPhone() }

        TextWatcherUtils.onTextChanged(
                findViewById<IranSansEditText>(R.id.description)) { checkDescription() }

        findViewById<RelativeLayout>(R.id.saveBtn).setOnClickListener { attemptSubmit() }
    }

    private fun submitRegistration() {
        // The first and last names are trimmed and joined with one space, so " A " and "B" become
        // "A B". Description, phone and business name are sent untrimmed.
        val firstNameTxt =
            findViewById<IranSansEditText>(R.id.firstName).text.toString().trim()
        val lastNameTxt =
            findViewById<IranSansEditText>(R.id.lastName).text.toString().trim()
        val fullName = "$firstNameTxt $lastNameTxt"

        val email = findViewById<IranSansEditText>(R.id.email_edit_text).text.toString().trim()
        val description = findViewById<IranSansEditText>(R.id.description).text.toString()
        val phone = findViewById<IranSansEditText>(R.id.phone).text.toString()
        val businessName = findViewById<IranSansEditText>(R.id.BuisName).text.toString()

        // The first lambda handles success and the second handles failure.
        getApiService().registerMerchant(MerchantInfo(
            fullName, email, description, phone, businessName
        ),
                {
                    ErrorHandler.showMessage(this@MerchantRegistrationActivity, it.message)
                    // The screen closes only after a successful request.
                    finish()
                },
                {
                    Logger.logError(it)
                    ErrorHandler.showError(this@MerchantRegistrationActivity, it)
                    // After a failure the button is restored so the user can try again.
                    resetSaveButton()
                }
        )
    }

    /**
     * This undoes showLoading. Each lookup uses ?., so a view missing from the layout is skipped
     * instead of throwing.
     */
    private fun resetSaveButton() {
        findViewById<RelativeLayout>(R.id.saveBtn)?.apply {
            isClickable = true
        }

        findViewById<IranSansTextView>(R.id.saveBtnTxt)?.apply {
            text = getString(R.string.save)
        }

        findViewById<ProgressBar>(R.id.progress_bar)?.apply {
            visibility = View.GONE
        }
    }

    /**
     * The button becomes unclickable, its label changes to the processing text and the spinner is
     * shown. resetSaveButton reverses all three.
     */
    private fun showLoading() {
        findViewById<RelativeLayout>(R.id.saveBtn)?.apply {
            isClickable = false
        }

        findViewById<IranSansTextView>(R.id.saveBtnTxt)?.apply {
            text = getString(R.string.processing)
        }

        findViewById<ProgressBar>(R.id.progress_bar)?.apply {
            visibility = View.VISIBLE
        }
    }

    override fun getScreenName(): String {
        // Returns a fixed label as this screen's name.
        return "merchant registration page"
    }

    companion object {
        /**
         * Starts this activity from any Context, with no extras in the Intent.
         */
        fun start(context: Context) {
            Logger.trace()
            context.startActivity(
                    Intent(context, MerchantRegistrationActivity::class.java))
        }
    }
}
