/*
 * Runs the profile-editing screen: it loads the customer's data through ProfileViewModel, fills
 * the name, email, mobile and gender fields, checks the user's edits and sends them back as a
 * CustomerUpdate. onCreate first checks whether to redirect to sign-in, then initContent inflates
 * the layout, wires listeners and the LiveData observer, and asks the view model to load. The
 * observer stores the loaded CustomerInfo, which the save checks later read, so saving depends on
 * that load having finished. Gender lives in genderCode, fed by the spinner or by the loaded data,
 * while tapping the mobile and password fields opens separate screens.
 */
package com.ixlemex.ixlemex.ui.activity.profile.profile_activity

import com.ixlemex.ixlemex.core.base.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.CustomerInfo
import com.ixlemex.ixlemex.data.model.CustomerUpdate
import com.ixlemex.ixlemex.exception.NoNetAccessException
import com.ixlemex.ixlemex.ui.activity.home.HomeActivity
import com.ixlemex.ixlemex.ui.activity.profile.change_password.ChangePasswordActivity
import com.ixlemex.ixlemex.ui.activity.profile.change_phone_number.ChangePhoneNumberActivity
import com.ixlemex.ixlemex.ui.activity.signin.SignInActivity
import com.ixlemex.ixlemex.ui.widget.BouncingLoadingView
import com.microsoft.clarity.uv.ResourceUtils as ButtonUtils
import com.microsoft.clarity.uv.FontUtils
import com.microsoft.clarity.uv.KeyboardUtils
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.yv.NetworkUtils
import com.microsoft.clarity.uv.TextWatcherUtils
import com.microsoft.clarity.uv.MessageUtils as ToastUtils
import com.microsoft.clarity.uv.ValidationUtils
import com.microsoft.clarity.uv.ViewVisibility as ViewUtils

class ProfileActivity : BaseActivity(), ProfileView {

    /**
     * Holds the last row view built by the spinner adapter's getView.
     */
    private var spinnerView: View? = null
    /**
     * Gender sent with the update: 0 until a choice is known, 1 for the first spinner item and 2
     * for the second.
     */
    private var genderCode: Int = 0
    private var genderChosen: Boolean = false

    /**
     * Set by observeCustomer; the save checks dereference its fields with !!, so they need a load
     * to have arrived first.
     */
    private var customerInfo: CustomerInfo? = null
    private val viewModel: ProfileViewModel by viewModels()

    /**
     * Clears the first-name error whenever the field is edited and holds any non-empty text.
     */
    private fun onFirstNameEdited() {
        if (firstNameText != null)
            findViewById<TextInputLayout>(R.id.first_name_layout).isErrorEnabled = false
    }

    private fun onLastNameEdited() {
        if (lastNameText != null) {
            findViewById<TextInputLayout>(R.id.last_name_layout).isErrorEnabled = false
        }
    }

    /**
     * Clears the email error only once the text is a valid email or empty, so a half-typed address
     * such as "a@b" keeps the error shown.
     */
    private fun onEmailEdited() {
        val email = findViewById<AppCompatEditText>(R.id.email_edit_text).text.toString()
        if (!ValidationUtils.isValidEmail(email) && !ValidationUtils.isEmptyInput(email)) return

        findViewById<TextInputLayout>(R.id.email_layout).isErrorEnabled = false
    }

    /**
     * Returns true for a valid address; otherwise it shows the wrong-format error with a shake and
     * returns false.
     */
    private fun validateEmail(): Boolean {
        return if (!ValidationUtils.isValidEmail(findViewById<AppCompatEditText>(R.id.email_edit_text).text.toString())) {
            findViewById<TextInputLayout>(R.id.email_layout).isErrorEnabled = true
            findViewById<TextInputLayout>(R.id.email_layout).error = this.getString(R.string.email_wrong_format)
            findViewById<TextInputLayout>(R.id.email_layout).startAnimation(
                AnimationUtils.loadAnimation(this, R.anim.shake)
            )

            false
        } else {
            true
        }
    }

    private fun openChangePassword() {
        Logger.trace()
        KeyboardUtils.hideKeyboard(this)
        ChangePasswordActivity.start(this)
    }

    private fun openChangePhone() {
        Logger.trace()
        KeyboardUtils.hideKeyboard(this)
        ChangePhoneNumberActivity.start(this)
    }

    /**
     * With no connection it only shows a message; otherwise it runs the field checks in order and
     * returns at the first one that flags an error, and only a pass through all of them sends the
     * update.
     */
    private fun saveProfile() {
        KeyboardUtils.hideKeyboard(this)
        @Suppress("LiftReturnOrAssignment")
        if (!NetworkUtils.isConnected(this)) {
            ToastUtils.show(this, R.string.no_net_message)
            showLoadingState()
        } else {
            // Format is checked only when an email was typed; an empty field is handled by
            // hasEmailError next.
            if (emailText != null && !emailText.isNullOrEmpty() && !validateEmail()) return
            if (hasEmailError()) return
            if (hasFirstNameError()) return
            if (firstNameText != null && !firstNameText.isNullOrEmpty() && !hasLastNameError()) return
            // The empty first branch means an empty first name, when the stored first name equals
            // R.string.user, does not make the last name required.
            if (firstNameText.isNullOrEmpty() && customerInfo?.firstName!! == this.resources.getString(R.string.user)) {

            } else if (lastNameText.isNullOrEmpty()) {
                findViewById<TextInputLayout>(R.id.last_name_layout).isErrorEnabled = true
                findViewById<TextInputLayout>(R.id.last_name_layout).error =
                    this.getString(R.string.enter_your_last_name)
                findViewById<TextInputLayout>(R.id.last_name_layout).startAnimation(
                    AnimationUtils.loadAnimation(
                        this,
                        R.anim.shake
                    )
                )
                return
            }
            // Mirrors the check above: an empty last name, when the stored last name equals
            // R.string.user, does not make the first name required.
            if (lastNameText.isNullOrEmpty() && customerInfo?.lastName!! == this.resources.getString(R.string.user)) {
            } else if (firstNameText.isNullOrEmpty()) {
                findViewById<TextInputLayout>(R.id.first_name_layout).isErrorEnabled = true
                findViewById<TextInputLayout>(R.id.first_name_layout).error =
                    getString(R.string.enter_your_first_name)
                findViewById<TextInputLayout>(R.id.first_name_layout).startAnimation(
                    AnimationUtils.loadAnimation(
                        this,
                        R.anim.shake
                    )
                )
                return
            }
            // Name and email fields go out trimmed, or null when empty, and the gender as its code
            // in text, for example "2".
            viewModel.updateCustomer(
                CustomerUpdate(
                    firstName = firstNameText,
                    lastName = lastNameText,
                    gender = genderCode.toString(),
                    email = emailText,
                    oldPassword = null,
                    password = null
                )
            )
        }
    }


    // The first selection callback is ignored; it is not a choice made by the user.
    private var skipGenderEvent = true

    /**
     * Spinner positions map to codes by adding one, so position 0 gives 1 and position 1 gives 2.
     */
    fun onGenderSelected(position: Int) {
        // The first callback comes from the initial selection set in setupGenderSpinner and is
        // consumed here without changing genderCode.
        if (skipGenderEvent) {
            skipGenderEvent = false
            return
        }

        genderChosen = true
        genderCode = position + 1
    }

    private fun setupGenderSpinner() {
        // Holds three items, where the third is the placeholder, so count is 2 and position 2 is
        // the placeholder.
        val adapter = object : ArrayAdapter<String>(this, R.layout.spinner_gender) {
            // The last item is the placeholder hint and is not listed.
            override fun getCount(): Int = super.getCount() - 1

            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                spinnerView = super.getView(position, convertView, parent)
                // Only the placeholder row, index 2, is drawn with empty text and its label as a
                // grey hint.
                if (position == count) {
                    spinnerView!!.findViewById<TextView>(android.R.id.text1).apply {
                        text = ""
                        hint = getItem(count)
                        setTextColor(ButtonUtils.getColor(this@ProfileActivity, R.color.dark_grey))
                        typeface = FontUtils.getTypeface(context)
                    }
                }
                return spinnerView!!
            }
        }
        adapter.setDropDownViewResource(R.layout.spinner_gender_dropdown_item)

        adapter.add(getString(R.string.man))
        adapter.add(getString(R.string.woman))
        adapter.add(getString(R.string.gender))

        findViewById<Spinner>(R.id.gender).apply {
            this.adapter = adapter
            // Selecting index count, which is 2, shows the placeholder until a real choice is
            // made.
            this.setSelection(adapter.count)
            onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        onGenderSelected(position)
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {

                    }
                }
        }

    }

    /**
     * Attaches the view before observing so the view model can call back into this screen, then
     * wires the spinner, the text watchers, the field clicks and the save button.
     */
    private fun setupListeners() {
        viewModel.attachView(this)
        setupGenderSpinner()
        with(findViewById<AppCompatEditText>(R.id.email_edit_text)) {
            TextWatcherUtils.onTextChanged(this, ::onEmailEdited)
        }
        with(findViewById<AppCompatEditText>(R.id.last_name_edit_text)) {
            TextWatcherUtils.onTextChanged(this, ::onLastNameEdited)
        }
        with(findViewById<AppCompatEditText>(R.id.first_name_edit_text)) {
            TextWatcherUtils.onTextChanged(this, ::onFirstNameEdited)
        }
        // Mobile and password are never typed here; tapping them opens their own screens.
        findViewById<AppCompatEditText>(R.id.mobile_edit_text).setOnClickListener { openChangePhone() }
        findViewById<AppCompatEditText>(R.id.password_edit_text).setOnClickListener { openChangePassword() }
        findViewById<MaterialButton>(R.id.save_button).setOnClickListener { saveProfile() }
        observeCustomer()
        setupEmailKeyListener()
    }

    override fun setButtonLoading(isLoading: Boolean?) {
        ViewUtils.hide(findViewById<MaterialButton>(R.id.save_button))
        ViewUtils.show(findViewById<BouncingLoadingView>(R.id.loading_view))
        ViewUtils.hide(findViewById<AppCompatTextView>(R.id.action_text))
    }

    /**
     * Passes straight through to the BaseActivity version.
     */
    override fun showErrorMessage(message: Any, duration: Throwable?) {
        super.showErrorMessage(message, duration)
    }

    private fun registerEvents() {
        getEventBus().register(this)
    }

    override fun hideProgress() {
        Logger.trace()
    }

    /**
     * Clears the email error when Delete is pressed with the field blank; returning false leaves
     * the key for the field to handle.
     */
    private fun setupEmailKeyListener() {
        findViewById<AppCompatEditText>(R.id.email_edit_text).setOnKeyListener { _, i, _ ->
            if (i == KeyEvent.KEYCODE_DEL) {
                val emailCheck = findViewById<AppCompatEditText>(R.id.email_edit_text).text
                if (emailCheck.isNullOrBlank()) {
                    findViewById<TextInputLayout>(R.id.email_layout).isErrorEnabled = false
                }
            }
            false
        }
    }

    /**
     * On each delivered CustomerInfo it swaps the loading spinner for the form and copies in the
     * non-empty values.
     */
    private fun observeCustomer() {
        viewModel.customerInfoLiveData.observe(this) {
            customerInfo = it
            findViewById<RelativeLayout>(R.id.loading_spinner).visibility = View.GONE
            findViewById<ScrollView>(R.id.root_layout).visibility = View.VISIBLE
            // A stored name equal to R.string.user is left out, so the field stays empty rather
            // than showing that text.
            if (it.firstName.isNotEmpty() && it.firstName != this.resources.getString(R.string.user)) {
                findViewById<AppCompatEditText>(R.id.first_name_edit_text).setText(it.firstName)
            }
            if (it.lastName.isNotEmpty() && it.lastName != this.resources.getString(R.string.user)) {
                findViewById<AppCompatEditText>(R.id.last_name_edit_text).setText(it.lastName)
            }
            if (it.email.isNotEmpty()) {
                findViewById<AppCompatEditText>(R.id.email_edit_text).setText(it.email)
            }
            if (it.mobile.isNotEmpty()) {
                findViewById<AppCompatEditText>(R.id.mobile_edit_text).setText(it.mobile)
            } else {
                findViewById<AppCompatEditText>(R.id.mobile_edit_text).setText(getString(R.string.enter_mobile_number))
                findViewById<AppCompatEditText>(R.id.mobile_edit_text).setTextColor(resources.getColor(R.color.color_9c))
                findViewById<AppCompatEditText>(R.id.mobile_edit_text).isEnabled = true
            }

            // Sets genderCode directly, because the spinner callback may be the first one and
            // skipped; if neither flag is set, the placeholder stays.
            if (it.isMale) {
                findViewById<Spinner>(R.id.gender).setSelection(0)
                genderCode = 1
                genderChosen = true
            } else if (it.isFemale) {
                findViewById<Spinner>(R.id.gender).setSelection(1)
                genderCode = 2
                genderChosen = true
            }
        }
    }

    /**
     * Yields the trimmed text, or null for an empty field; "  Ann " gives "Ann", while "   " gives
     * "", which callers catch with isNullOrEmpty.
     */
    private val firstNameText: String?
        get() =
            if (findViewById<AppCompatEditText>(R.id.first_name_edit_text).text.toString().isNotEmpty())
                findViewById<AppCompatEditText>(R.id.first_name_edit_text).text.toString().trim()
            else
                null

    private val emailText: String?
        get() =
            if (findViewById<AppCompatEditText>(R.id.email_edit_text).text.toString().isNotEmpty())
                findViewById<AppCompatEditText>(R.id.email_edit_text).text.toString().trim()
            else
                null

    private val lastNameText: String?
        get() =
            if (findViewById<AppCompatEditText>(R.id.last_name_edit_text).text.toString().isNotEmpty())
                findViewById<AppCompatEditText>(R.id.last_name_edit_text).text.toString().trim()
            else
                null


    /**
     * Uses safe calls, so it does nothing for views the current layout lacks.
     */
    override fun showContentState() {
        Logger.trace()
        findViewById<AppCompatTextView>(R.id.action_text)?.let { ViewUtils.show(it) }
        findViewById<MaterialButton>(R.id.save_button)?.let { ViewUtils.show(it) }
        findViewById<BouncingLoadingView>(R.id.loading_view)?.let { ViewUtils.hide(it) }
    }


    override fun showLoadingState() {
        ViewUtils.hide(findViewById<BouncingLoadingView>(R.id.loading_view))
        ViewUtils.show(findViewById<MaterialButton>(R.id.save_button))
    }

    override fun closeScreen() {
        finish()
    }

    /**
     * Applies only to launches whose intent action is ACTION_VIEW; for a logged-out user it opens
     * sign-in with "profile" as its source and closes this screen.
     */
    private fun redirectToSignInIfNeeded() {
        if (isViewAction() && !viewModel.isUserLoggedIn()) {
            SignInActivity.start(this@ProfileActivity, false, "profile")
            viewModel.trackEditProfilePage()
            finish()
        }
    }

    private fun isViewAction(): Boolean {
        return Intent.ACTION_VIEW == intent.action
    }

    override fun getScreenName(): String = "profile page"

    /**
     * When this is the only activity in the task, it opens HomeActivity first, so going back does
     * not leave the app empty.
     */
    override fun onBackPressed() {
        if (isTaskRoot) {
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Flags an error when the stored customer had an email but the field is now empty.
     */
    private fun hasEmailError(): Boolean {
        return if (customerInfo?.email!!.isNotEmpty() && emailText.isNullOrEmpty()) {
            findViewById<TextInputLayout>(R.id.email_layout).isErrorEnabled = true
            findViewById<TextInputLayout>(R.id.email_layout).error = this.getString(R.string.email_wrong_format)
            findViewById<TextInputLayout>(R.id.email_layout).startAnimation(
                AnimationUtils.loadAnimation(this, R.anim.shake)
            )
            true
        } else {
            false
        }
    }

    /**
     * Requires a first name unless the stored first name equals R.string.user.
     */
    private fun hasFirstNameError(): Boolean {
        return if (customerInfo?.firstName!! != this.resources.getString(R.string.user) && firstNameText.isNullOrEmpty()) {
            findViewById<TextInputLayout>(R.id.first_name_layout).isErrorEnabled = true
            findViewById<TextInputLayout>(R.id.first_name_layout).error = this.getString(R.string.enter_your_first_name)
            findViewById<TextInputLayout>(R.id.first_name_layout).startAnimation(
                AnimationUtils.loadAnimation(
                    this,
                    R.anim.shake
                )
            )
            true
        } else {
            false
        }
    }

    /**
     * Shows the last-name error when the field is empty and the stored last name differs from
     * R.string.user.
     */
    private fun hasLastNameError(): Boolean {
        return if (lastNameText.isNullOrEmpty() && customerInfo?.lastName!! != this.resources.getString(R.string.user)) {
            findViewById<TextInputLayout>(R.id.last_name_layout).isErrorEnabled = true
            findViewById<TextInputLayout>(R.id.last_name_layout).error = this.getString(R.string.enter_your_last_name)
            findViewById<TextInputLayout>(R.id.last_name_layout).startAnimation(
                AnimationUtils.loadAnimation(
                    this,
                    R.anim.shake
                )
            )
            false
        } else {
            true
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {

        Logger.trace()

        super.onCreate(savedInstanceState)
        // After a redirect the screen is finishing, so initContent is skipped.
        redirectToSignInIfNeeded()
        // After a redirect the activity is finishing, so initContent is skipped.
        if (isFinishing) return
        try {
            initContent()
        } catch (e: NoNetAccessException) {
            showNoNetError()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        getEventBus().unregister(this)
    }

    /**
     * setContentView must run first because the listeners and observers look up views by id;
     * loading starts only after the observer is in place.
     */
    private fun initContent() {
        setContentView(R.layout.activity_profile)
        super.setToolbarTitle(getString(R.string.user_profile))
        setupListeners()
        viewModel.loadCustomerInfo()
        registerEvents()

    }

    /**
     * Starts this screen with a plain explicit intent, with no action, so the sign-in redirect
     * never applies to it.
     */
    companion object Launcher {
        fun start(callingContext: Context) {
            Logger.trace()
            callingContext.startActivity(Intent(callingContext, ProfileActivity::class.java))
        }
    }

}
