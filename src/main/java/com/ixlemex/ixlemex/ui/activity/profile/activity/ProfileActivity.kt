/*
 * Shows the signed-in customer's profile for editing and saves the changes. onCreate first sends a
 * guest who arrived through an ACTION_VIEW intent to sign-in and stops. Otherwise it inflates the
 * layout, wires the fields, asks the view model for the customer info and registers on the event
 * bus. The observed CustomerInfo fills the fields and is kept in customerInfo, because the save
 * checks compare the stored names against the default user string. saveProfile runs its checks in
 * a fixed order and passes the result to the view model, while the navigator callbacks switch the
 * save button and progress views or close the screen.
 */
package com.ixlemex.ixlemex.ui.activity.profile.activity

import dagger.hilt.android.AndroidEntryPoint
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
import com.microsoft.clarity.jt.EditProfileNavigator
import com.microsoft.clarity.uv.TextWatcherUtils
import com.microsoft.clarity.uv.MessageUtils
import com.microsoft.clarity.uv.ResourceUtils
import com.microsoft.clarity.uv.ValidationUtils
import com.microsoft.clarity.uv.KeyboardUtils
import com.microsoft.clarity.uv.FontUtils
import com.microsoft.clarity.uv.ViewVisibility
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.yv.NetworkUtils
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.CustomerInfo
import com.ixlemex.ixlemex.data.model.CustomerUpdateWithoutPassword
import com.ixlemex.ixlemex.exception.NoNetAccessException
import com.ixlemex.ixlemex.ui.activity.home.HomeActivity
import com.ixlemex.ixlemex.ui.activity.profile.password.ChangePasswordActivity
import com.ixlemex.ixlemex.ui.activity.profile.phonenumber.ChangePhoneNumberActivity
import com.ixlemex.ixlemex.ui.activity.signin.SignInActivity
import com.ixlemex.ixlemex.ui.widget.BouncingLoadingView

/**
 * Hilt entry point whose generated base class sits between this activity and BaseActivity. The
 * view model is injected through it, and the activity receives EditProfileNavigator callbacks from
 * the view model.
 */
@AndroidEntryPoint(BaseActivity::class)
class ProfileActivity : Hilt_ProfileActivity(), EditProfileNavigator {

    /**
     * Last value emitted by the view model, or null until the first emission. The save checks read
     * the stored names and email from it.
     */
    private var customerInfo: CustomerInfo? = null
    /**
     * Gender code sent on save: 0 until a choice is made, 1 for the first spinner entry and 2 for
     * the second.
     */
    private var genderValue: Int = 0
    private var genderChanged: Boolean = false
    /**
     * Holds the view most recently returned by the adapter's getView.
     */
    private var spinnerItemView: View? = null
    /**
     * Swallows the first onItemSelected call, which follows setSelection on the hint position, so
     * the hint is not taken as a user choice.
     */
    private var ignoreNextSelection: Boolean = true

    /**
     * Per-activity lookup cache, keyed by view id, so each view is found once after
     * setContentView.
     */
    private val cache = mutableMapOf<Int, View>()

    fun getViewById(id: Int): View? {
        // A view that is found is cached and reused. A null result is not stored, so a missing id
        // is searched for again on each call.
        return cache[id] ?: findViewById<View>(id)?.also { cache[id] = it }
    }

    private val viewModel: EditProfileViewModel by viewModels()

    companion object {
        fun start(context: Context) {
            Logger.e()
            context.startActivity(Intent(context, ProfileActivity::class.java))
        }
    }

    override fun getScreenName(): String = "profile page"

    /**
     * Calls one helper on the save button and its label and the other helper on the progress bar.
     * The casts here are not nullable, so the layout must contain all three views.
     */
    override fun F0(state: Boolean?) {
        ViewVisibility.a((getViewById(R.id.btnSave) as MaterialButton))
        ViewVisibility.c((getViewById(R.id.progress_bar_save) as BouncingLoadingView))
        ViewVisibility.a((getViewById(R.id.tvButtonSave) as AppCompatTextView))
    }

    override fun S() {
        Logger.e()
    }

    /**
     * Uses the helpers the other way round from F0. The casts are nullable, so any view that is
     * absent is skipped.
     */
    override fun V() {
        Logger.e()
        (getViewById(R.id.tvButtonSave) as AppCompatTextView?)?.let { ViewVisibility.c(it) }
        (getViewById(R.id.btnSave) as MaterialButton?)?.let { ViewVisibility.c(it) }
        (getViewById(R.id.progress_bar_save) as BouncingLoadingView?)?.let { ViewVisibility.a(it) }
    }

    /**
     * Applies the same pairing as V to the progress bar and the button but leaves the label alone.
     * saveProfile also calls it when the device is offline.
     */
    override fun Y() {
        ViewVisibility.a((getViewById(R.id.progress_bar_save) as BouncingLoadingView))
        ViewVisibility.c((getViewById(R.id.btnSave) as MaterialButton))
    }

    override fun b0() {
        finish()
    }

    override fun onBackPressed() {
        // When this screen is the only one in its task, back opens HomeActivity before finishing,
        // so the user lands on home instead of leaving the app.
        if (this.isTaskRoot) {
            val startIntent = Intent(this, HomeActivity::class.java)
            startActivity(startIntent)
            finish()
        } else super.onBackPressed()
    }

    /**
     * A guest is sent to sign-in first, and once the screen is finishing initScreen is skipped.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.e()
        super.onCreate(savedInstanceState)
        redirectGuestToSignIn()
        // Nothing is inflated or registered for a screen that redirectGuestToSignIn has already
        // finished.
        if (isFinishing) return
        try {
            initScreen()
        } catch (e: NoNetAccessException) {
            showNoNetAccessError()
        }
    }

    private fun redirectGuestToSignIn() {
        // Only ACTION_VIEW launches are checked, so a guest who reaches this screen through
        // start() is not redirected here.
        if (isViewIntent() && !viewModel.isUserLoggedIn) {
            SignInActivity.start(this, false, "profile")
            viewModel.logScreenView()
            finish()
        }
    }

    private fun isViewIntent(): Boolean {
        return Intent.ACTION_VIEW == intent.action
    }

    private fun initScreen() {
        setContentView(R.layout.activity_profile)
        super.setToolbarTitle(getString(R.string.user_profile))
        setupViews()
        // The fetch starts after setupViews has attached the observer, and the result arrives
        // through observeCustomerInfo.
        viewModel.fetchCustomerInfo()
        registerEventListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        getEventBus().unregister(this)
    }

    private fun setupViews() {
        viewModel.v(this)
        setupGenderSpinner()
        TextWatcherUtils.b((getViewById(R.id.email_edit_text) as AppCompatEditText)) { clearEmailError() }
        TextWatcherUtils.b((getViewById(R.id.last_name_edit_text) as AppCompatEditText)) { clearLastNameError() }
        TextWatcherUtils.b((getViewById(R.id.first_name_edit_text) as AppCompatEditText)) { clearFirstNameError() }
        (getViewById(R.id.etMobile) as AppCompatEditText).setOnClickListener { openChangePhoneNumber() }
        (getViewById(R.id.etPassword) as AppCompatEditText).setOnClickListener { openChangePassword() }
        (getViewById(R.id.btnSave) as MaterialButton).setOnClickListener { saveProfile() }
        observeCustomerInfo()
        setupEmailKeyListener()
    }

    private fun registerEventListeners() {
        getEventBus().register(this)
    }

    /**
     * The adapter holds three entries, man, woman and a gender hint, but reports a count of two.
     * The open list therefore shows only the two choices, while the closed spinner can still show
     * the hint at position 2.
     */
    private fun setupGenderSpinner() {
        val adapter = object : ArrayAdapter<String>(this, R.layout.spinner_gender) {
            // The last item is only shown as a hint and can't be picked
            override fun getCount(): Int = super.getCount() - 1
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                spinnerItemView = super.getView(position, convertView, parent)
                // count is 2 here, so only position 2, the hint entry, takes this branch. Its text
                // is cleared and the entry's string is shown as a grey hint in the app font.
                if (position == count) {
                    val textView = spinnerItemView?.findViewById<View>(android.R.id.text1) as TextView
                    textView.text = ""
                    textView.hint = getItem(count)
                    textView.setTextColor(ResourceUtils.a(this@ProfileActivity, R.color.dark_grey))
                    textView.typeface = FontUtils.a(context)
                }
                return spinnerItemView!!
            }
        }.apply {
            setDropDownViewResource(R.layout.spinner_gender_dropdown_item)
            add(getString(R.string.man))
            add(getString(R.string.woman))
            add(getString(R.string.gender))
        }
        (getViewById(R.id.sp_gender) as Spinner).adapter = adapter
        (getViewById(R.id.sp_gender) as Spinner).setSelection(adapter.count)
        (getViewById(R.id.sp_gender) as Spinner).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Example: choosing the second entry gives position 1, so genderValue becomes
                    // 2 once the first call has been swallowed.
                    onGenderSelected(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
    }

    fun onGenderSelected(position: Int) {
        if (ignoreNextSelection) {
            ignoreNextSelection = false
        } else {
            genderChanged = true
            genderValue = position + 1
        }
    }

    private fun setupEmailKeyListener() {
        (getViewById(R.id.email_edit_text) as AppCompatEditText).setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                // The listener runs before the field handles the key, so this is the text as it
                // was before the deletion.
                val txt = (getViewById(R.id.email_edit_text) as AppCompatEditText).text
                if (txt == null || txt.isBlank()) {
                    (getViewById(R.id.tiLayoutEmail) as TextInputLayout).isErrorEnabled = false
                }
            }
            // Returning false leaves the key unconsumed, so the deletion still happens.
            false
        }
    }

    private fun observeCustomerInfo() {
        // Each emission hides the inputs layout, shows the scroll view and refills every field
        // from the new info.
        viewModel.customerInfo.observe(this) { info ->
            customerInfo = info
            (getViewById(R.id.rlProfileInputs) as RelativeLayout).visibility = View.GONE
            (getViewById(R.id.svProfile) as ScrollView).visibility = View.VISIBLE
            showFirstName(info)
            showLastName(info)
            showEmail(info)
            showMobile(info)
            showGender(info)
        }
    }

    private fun showFirstName(info: CustomerInfo) {
        // A name that is empty or equal to the default user string is not written, so the field
        // keeps its own content.
        if (info.firstName.isNotEmpty() && info.firstName != resources.getString(R.string.user)) {
            (getViewById(R.id.first_name_edit_text) as AppCompatEditText).setText(info.firstName)
        }
    }

    private fun showLastName(info: CustomerInfo) {
        if (info.lastName.isNotEmpty() && info.lastName != resources.getString(R.string.user)) {
            (getViewById(R.id.last_name_edit_text) as AppCompatEditText).setText(info.lastName)
        }
    }

    private fun showEmail(info: CustomerInfo) {
        if (info.email.isNotEmpty()) {
            (getViewById(R.id.email_edit_text) as AppCompatEditText).setText(info.email)
        }
    }

    private fun showMobile(info: CustomerInfo) {
        // An empty mobile number is replaced by a grey prompt text in an enabled field. Tapping
        // the field opens the phone number screen, as wired in setupViews.
        if (info.mobile.isNotEmpty()) {
            (getViewById(R.id.etMobile) as AppCompatEditText).setText(info.mobile)
        } else {
            (getViewById(R.id.etMobile) as AppCompatEditText).setText(resources.getString(R.string.enter_mobile_number))
            (getViewById(R.id.etMobile) as AppCompatEditText).setTextColor(resources.getColor(R.color.color_9c))
            (getViewById(R.id.etMobile) as AppCompatEditText).isEnabled = true
        }
    }

    private fun showGender(info: CustomerInfo) {
        // Only male or female moves the spinner and sets genderValue. In any other case the hint
        // stays selected and genderValue keeps its current value.
        if (info.isMale()) {
            (getViewById(R.id.sp_gender) as Spinner).setSelection(0)
            genderValue = 1
            genderChanged = true
        } else if (info.isFemale()) {
            (getViewById(R.id.sp_gender) as Spinner).setSelection(1)
            genderValue = 2
            genderChanged = true
        }
    }

    private fun openChangePassword() {
        Logger.e()
        KeyboardUtils.a(this)
        ChangePasswordActivity.start(this)
    }

    private fun openChangePhoneNumber() {
        Logger.e()
        KeyboardUtils.a(this)
        ChangePhoneNumberActivity.start(this)
    }

    private fun saveProfile() {
        KeyboardUtils.a(this)
        // When offline, an error message is shown and no check or update is run.
        val isConnected = NetworkUtils.a.b(this)
        if (!isConnected) {
            MessageUtils.a.c(this, R.string.no_net_message)
            Y()
        } else {
            // Checks run in this order, and the first failure stops the save. An email that was
            // typed must pass the format check.
            if (!getEmailInput().isNullOrEmpty() && !validateEmail()) return
            // An existing stored email cannot be cleared.
            if (hasEmailError()) return
            // The first name is required unless the stored first name is the default user string.
            if (hasFirstNameError()) return
            // When a first name is given, the last name may be empty only if the stored last name
            // is the default user string.
            if (!getFirstNameInput().isNullOrEmpty() && !isLastNameValid()) return
            // Not checked when the first name is left empty and the stored one is still the default user name
            if (!(getFirstNameInput().isNullOrEmpty() && customerInfo?.firstName!! == resources.getString(R.string.user))) {
                // Example: the stored first name is the default user string and both fields are
                // empty, so this block is skipped. The next block then runs unless the stored last
                // name is also the default.
                if (getLastNameInput().isNullOrEmpty()) {
                    (getViewById(R.id.tiLayoutLastName) as TextInputLayout).isErrorEnabled = true
                    (getViewById(R.id.tiLayoutLastName) as TextInputLayout).error =
                        getString(R.string.enter_your_last_name)
                    (getViewById(R.id.tiLayoutLastName) as TextInputLayout).startAnimation(
                        AnimationUtils.loadAnimation(
                            this,
                            R.anim.shake
                        )
                    )
                    return
                }
            }
            // Not checked when the last name is left empty and the stored one is still the default user name
            if (!(getLastNameInput().isNullOrEmpty() && customerInfo?.lastName!! == resources.getString(
                    R.string.user
                ))
            ) {
                // Requires a first name whenever a last name is typed or the stored last name is
                // not the default user string.
                if (getFirstNameInput().isNullOrEmpty()) {
                    (getViewById(R.id.tiLayoutFirstName) as TextInputLayout).isErrorEnabled = true
                    (getViewById(R.id.tiLayoutFirstName) as TextInputLayout).error =
                        getString(R.string.enter_your_first_name)
                    (getViewById(R.id.tiLayoutFirstName) as TextInputLayout).startAnimation(
                        AnimationUtils.loadAnimation(
                            this,
                            R.anim.shake
                        )
                    )
                    return
                }
            }
            // Empty fields are passed as null. The gender goes as text, so "0" is sent when no
            // gender was ever chosen.
            val customerUpdate = CustomerUpdateWithoutPassword(
                getFirstNameInput(), getLastNameInput(),
                genderValue.toString(), getEmailInput()
            )
            viewModel.updateCustomer(customerUpdate)
        }
    }

    private fun hasEmailError(): Boolean {
        // With no stored email, leaving the field empty is allowed.
        if (customerInfo?.email.isNullOrEmpty()) return false
        if (getEmailInput().isNullOrEmpty()) {
            (getViewById(R.id.tiLayoutEmail) as TextInputLayout).isErrorEnabled = true
            (getViewById(R.id.tiLayoutEmail) as TextInputLayout).error =
                getString(R.string.email_wrong_format)
            (getViewById(R.id.tiLayoutEmail) as TextInputLayout).startAnimation(
                AnimationUtils.loadAnimation(
                    this,
                    R.anim.shake
                )
            )
            return true
        }
        return false
    }

    private fun hasFirstNameError(): Boolean {
        // A stored first name equal to the default user string lets the field stay empty. A null
        // customerInfo does not match it, so the field is then required.
        if (customerInfo?.firstName == resources.getString(R.string.user)) return false
        if (getFirstNameInput().isNullOrEmpty()) {
            (getViewById(R.id.tiLayoutFirstName) as TextInputLayout).isErrorEnabled = true
            (getViewById(R.id.tiLayoutFirstName) as TextInputLayout).error =
                getString(R.string.enter_your_first_name)
            (getViewById(R.id.tiLayoutFirstName) as TextInputLayout).startAnimation(
                AnimationUtils.loadAnimation(
                    this,
                    R.anim.shake
                )
            )
            return true
        }
        return false
    }

    private fun isLastNameValid(): Boolean {
        // Fails only when the field is empty and the stored last name differs from the default
        // user string. A null customerInfo counts as differing.
        if (getLastNameInput().isNullOrEmpty() && customerInfo?.lastName != resources.getString(R.string.user)) {
            (getViewById(R.id.tiLayoutLastName) as TextInputLayout).isErrorEnabled = true
            (getViewById(R.id.tiLayoutLastName) as TextInputLayout).error =
                getString(R.string.enter_your_last_name)
            (getViewById(R.id.tiLayoutLastName) as TextInputLayout).startAnimation(
                AnimationUtils.loadAnimation(
                    this,
                    R.anim.shake
                )
            )
            return false
        }
        return true
    }

    private fun validateEmail(): Boolean {
        var isValid = true
        // Reads the raw field text, untrimmed, unlike getEmailInput.
        if (!ValidationUtils.a((getViewById(R.id.email_edit_text) as AppCompatEditText).text.toString())) {
            isValid = false
            (getViewById(R.id.tiLayoutEmail) as TextInputLayout).isErrorEnabled = true
            (getViewById(R.id.tiLayoutEmail) as TextInputLayout).error =
                getString(R.string.email_wrong_format)
            (getViewById(R.id.tiLayoutEmail) as TextInputLayout).startAnimation(
                AnimationUtils.loadAnimation(
                    this,
                    R.anim.shake
                )
            )
        }
        return isValid
    }

    private fun clearEmailError() {
        val email = (getViewById(R.id.email_edit_text) as AppCompatEditText).text.toString()
        // The email error is turned off when either of the two checks accepts the current text.
        // Otherwise it stays until the next save attempt.
        if (ValidationUtils.a(email) || ValidationUtils.d(email)) {
            (getViewById(R.id.tiLayoutEmail) as TextInputLayout).isErrorEnabled = false
        }
    }

    private fun clearFirstNameError() {
        // The first name error is cleared only once the field has text. Emptying the field does
        // not bring the error back.
        if (!getFirstNameInput().isNullOrEmpty()) (getViewById(R.id.tiLayoutFirstName) as TextInputLayout).isErrorEnabled =
            false
    }

    private fun clearLastNameError() {
        if (!getLastNameInput().isNullOrEmpty()) (getViewById(R.id.tiLayoutLastName) as TextInputLayout).isErrorEnabled =
            false
    }

    private fun getEmailInput(): String? {
        val email = (getViewById(R.id.email_edit_text) as AppCompatEditText).text.toString()
        // Trimming happens after the emptiness test, so text made only of spaces comes back as an
        // empty string, not null. The two name getters work the same way.
        return if (email.isNotEmpty()) email.trim() else null
    }

    private fun getFirstNameInput(): String? {
        val firstName = (getViewById(R.id.first_name_edit_text) as AppCompatEditText).text.toString()
        return if (firstName.isNotEmpty()) firstName.trim() else null
    }

    private fun getLastNameInput(): String? {
        val lastName = (getViewById(R.id.last_name_edit_text) as AppCompatEditText).text.toString()
        return if (lastName.isNotEmpty()) lastName.trim() else null
    }
}
