/*
 * Lets the signed-in customer edit first name, last name, gender and, optionally, the password. On
 * creation the layout is built, the spinner and text watchers are wired, the current customer info
 * is fetched and the presenter is attached; the fetched info fills the form and reveals it. Each
 * input change updates a validity flag, and updateSaveButton turns the save button green and
 * clickable only when the name, gender and password flags all hold. Saving checks password format
 * and the repeat match, then connectivity, then sends a CustomerUpdate. Success refetches customer
 * info with updatePerformed set, which shows a success message and finishes the activity.
 */
package com.ixlemex.ixlemex.ui.activity.profile

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView

import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.api.requests.Requests
import com.ixlemex.ixlemex.core.base.BaseActivity
import com.microsoft.clarity.uv.TextWatcherUtils as TextWatchers
import kotlinx.android.synthetic.main.activity_profile.*

class ProfileActivity : BaseActivity() {

    // Holds the last view built by the adapter's getView; it is only read inside that method.
    private var spinnerView: View? = null

    // Gender code sent to the server: 0 until chosen, 1 for the first spinner item (man), 2 for
    // the second (woman).
    private var genderIndex: Int = 0

    // Validity flags combined by updateSaveButton. The name and gender flags start false until the
    // fields are filled in or loaded, while passwordValid starts true because changing the
    // password is optional.
    private var firstNameValid: Boolean = false
    private var lastNameValid: Boolean = false
    private var genderValid: Boolean = false
    private var passwordValid: Boolean = true
    // Set false only inside submitProfile when the format or repeat check fails, and reset to true
    // at the end of every submit path, so it never carries over between clicks.
    private var passwordsValid: Boolean = true

    // The spinner fires once for its initial selection; that event is skipped
    private var skipGenderEvent = true

    // Maps the spinner position to genderIndex (position 1 gives 2), marks gender valid and
    // refreshes the button. The first call after setup is swallowed by skipGenderEvent.
    fun onGenderSelected(position: Int) {
        if (skipGenderEvent) {
            skipGenderEvent = false
        } else {
            genderValid = true
            genderIndex = position + 1
            updateSaveButton()
        }
    }

    // Refetches customer info with updatePerformed true whether or not the view is alive.
    // showCustomerInfo then saves it to the session and, with a live view, reports success and
    // finishes.
    private fun onUpdateSucceeded() {
        if (!isViewAlive()) {
            // The stored session is still refreshed; showCustomerInfo leaves the views alone then.
            fetchCustomerInfo(true)
            return
        }
        fetchCustomerInfo(true)
    }


    private fun setupViews() {
        // Colorize progress bar
        val color = 0xFFFFFFFF.toInt()
        // Tints both the indeterminate and the determinate drawables of the save progress bar
        // opaque white.
        progress_bar.indeterminateDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        progress_bar.progressDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)

        // The last item is the "gender" hint and is hidden from the list
        val spinnerGenderAdapter = object : ArrayAdapter<String>(this, R.layout.spinner_gender) {
            // Three items are added below, so the spinner lists two of them; the hint stays in the
            // adapter at index 2.
            override fun getCount(): Int {
                return super.getCount() - 1
            }

            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                spinnerView = super.getView(position, convertView, parent)
                // Because getCount is lowered, count equals the hint's index. This branch runs
                // when the closed spinner shows the hint selected at setup: it blanks the text and
                // shows the hint in dark grey with the app typeface.
                if (position == this.count) {
                    val adapterContext = context
                    (spinnerView!!.findViewById<View>(android.R.id.text1) as TextView).apply {
                        text = ""
                        hint = getItem(count)
                        setTextColor(
                                com.ixlemex.ixlemex.utils.ResourceUtils.getColorCompat(
                                        this@ProfileActivity,
                                        R.color.dark_grey
                                )
                        )
                        typeface = com.ixlemex.ixlemex.utils.FontUtils.getTypeface(adapterContext)
                    }
                }
                return spinnerView!!
            }
        }
        spinnerGenderAdapter.setDropDownViewResource(R.layout.spinner_gender_dropdown_item)
        spinnerGenderAdapter.add(getString(R.string.man))
        spinnerGenderAdapter.add(getString(R.string.woman))
        spinnerGenderAdapter.add(getString(R.string.gender))

        gender.adapter = spinnerGenderAdapter
        // count is 2 here, which selects the hidden hint item so that no gender appears chosen.
        gender.setSelection(spinnerGenderAdapter.count)

        gender.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parentView: AdapterView<*>?, selectedItemView: View?, position: Int, id: Long) {
                this@ProfileActivity.onGenderSelected(position)
            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {
            }
        }

        // Each watcher reruns the matching check. Both password fields share one check because the
        // rule depends on both.
        TextWatchers.onTextChanged(firstName) { validateFirstName() }
        TextWatchers.onTextChanged(lastName) { validateLastName() }

        TextWatchers.onTextChanged(oldPassword) { validatePasswords() }
        TextWatchers.onTextChanged(password) { validatePasswords() }

        saveBtn.setOnClickListener {
            submitProfile()
        }

    }

    private fun attachPresenter() {
        presenter().attach(this)
    }


    // Blank input only clears the flag and sets no error here, while filled input also clears any
    // earlier layout error.
    private fun validateFirstName() {
        if (firstName.text.toString().trim().isEmpty()) {
            firstNameValid = false;

        } else {
            firstNameValid = true;
            firstNameLayout.isErrorEnabled = false
            firstNameLayout.error = ""
        }
        updateSaveButton()
    }

    private fun validateLastName() {
        if (lastName.text.toString().trim().isEmpty()) {
            lastNameValid = false;

        } else {
            lastNameValid = true;
            lastNameLayout.isErrorEnabled = false
            lastNameLayout.error = ""
        }
        updateSaveButton()
    }

    // For example, an empty old password with a new password of abc gives false and greys the save
    // button; both empty or both filled gives true. The repeat field is checked only on submit.
    private fun validatePasswords() {
        // A new password needs the old one
        if (oldPassword.text.toString().trim().isEmpty() &&
                password.text.toString().trim().isNotEmpty()) {
            passwordValid = false;
        } else {
            passwordValid = true;
        }
        updateSaveButton()
    }

    // The button is put into its busy state first, and every failing path restores clickability,
    // label and progress bar. Only the path that calls sendUpdate leaves it busy, for the request
    // callbacks to handle.
    private fun submitProfile() {
        saveBtn.isClickable = false
        saveBtnTxt.text = getString(R.string.processing)
        progress_bar.visibility = View.VISIBLE
        msg.visibility = View.GONE
        errorMsg.visibility = View.GONE
        com.ixlemex.ixlemex.utils.KeyboardUtils.hideKeyboard(this)

        // Format is checked only when a new password is typed; a blank password skips this check.
        if (password.text.toString().trim().length >
                0) {
            if (!com.ixlemex.ixlemex.utils.ValidationUtils.isValidPassword(
                            password.text.toString().trim()
                    )
            ) {
                passLayout.isErrorEnabled = true
                passLayout.error = getString(R.string.pass_wrong_format)

                passwordsValid = false;
            }
        }

        // This runs even with a blank password, so text in the repeat field alone fails the match.
        if (password.text.toString().trim() !=
                repeatPassword.text.toString().trim()
        ) {
            repeatpassLayout.isErrorEnabled = true
            repeatpassLayout.error = getString(R.string.repeat_pass_error)
            passwordsValid = false;
        }
        if (!passwordsValid) {
            saveBtn.isClickable = true
            saveBtnTxt.text = getString(R.string.save)
            progress_bar.visibility = View.GONE
            passwordsValid = true;
        } else {
            if (!com.ixlemex.ixlemex.utils.ConnectivityUtils.networkChecker.isConnected(this)) {
                com.ixlemex.ixlemex.utils.Messages.errorHandler.showError(this, R.string.no_net_message)

                saveBtn.isClickable = true
                saveBtnTxt.text = getString(R.string.save)
                progress_bar.visibility = View.GONE
                passwordsValid = true;
            } else {
                val firstname = firstName.text.toString().trim()
                val lastname = lastName.text.toString().trim()
                val pass = password.text.toString().trim()
                // The old password is taken as typed, without trimming, unlike the other fields.
                val oldPass = oldPassword.text.toString()
                // genderIndex becomes the string that is sent, for example 2 becomes "2".
                val gen = genderIndex.toString()
                sendUpdate(firstname, lastname, pass, oldPass, gen)
                passwordsValid = true;
            }
        }
    }

    // region Android Methods
    override fun onCreate(savedInstanceState: Bundle?) {
        com.ixlemex.ixlemex.utils.AppUtils.logMethodCall()

        super.onCreate(savedInstanceState)
        // An ApiException thrown anywhere in initialize is routed to onInitializationError instead
        // of propagating out of onCreate.
        try {
            initialize()
        } catch (ex: com.ixlemex.ixlemex.error.ApiException) {
            onInitializationError()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the attach made at the end of initialize.
        presenter().detach(this)
    }

    // endregion

    // region Private Methods
    private fun initialize() {
        // setContentView must come before setupViews, which touches the synthetic view properties.
        // Fetching info after setup lets its callback fill views that already exist.
        prepareWindow()
        setContentView(R.layout.activity_profile)
        super.setToolbarTitle(getString(R.string.user_profile))
        setupViews()
        fetchCustomerInfo(false)
        attachPresenter()
    }

    // Background and clickability follow the same four flags, so a grey button never accepts taps.
    private fun updateSaveButton() {
        val btnRes = if (passwordValid && firstNameValid && lastNameValid
                && genderValid
        )
            R.drawable.green_button
        else
            R.drawable.grey_button

        saveBtn.let {
            com.ixlemex.ixlemex.utils.ResourceUtils.setBackgroundCompat(
                    it,
                    com.ixlemex.ixlemex.utils.ResourceUtils.getDrawableCompat(
                            applicationContext,
                            btnRes
                    )
            )
            it.isClickable = passwordValid && firstNameValid && lastNameValid &&
                    genderValid
        }
    }
    // endregion

    // region API Methods
    private fun fetchCustomerInfo(updatePerformed: Boolean) {
        // updatePerformed separates the initial load from the refetch after a save. On failure
        // with a live view, the busy save button is restored only in the refetch case, and an API
        // error is shown either way.
        Requests.CustomerRequests.getCustomerInfo(
                userSession(),
                { customerInfo -> showCustomerInfo(customerInfo, updatePerformed) },
                { error ->
                    com.ixlemex.ixlemex.utils.AppUtils.logException(error)
                    com.ixlemex.ixlemex.utils.AppUtils.log(
                            TAG,
                            "An error happened getting customer info: ${error.message}"
                    )
                    if (isViewAlive()) {
                        if (updatePerformed) {
                            saveBtn.isClickable = true
                            saveBtnTxt.text = getString(R.string.save)
                            progress_bar.visibility = View.GONE
                        }
                        com.ixlemex.ixlemex.utils.Messages.errorHandler.showApiError(
                                this, error,
                                R.string.error_in_api_call
                        )
                    }
                }
        )
    }

    private fun showCustomerInfo(customerInfo: com.ixlemex.ixlemex.data.model.entity.CustomerInfo, updatePerformed: Boolean) {
        // Saved to the session before the view check, so the stored copy is refreshed even after
        // the screen is gone.
        userSession().setCustomerInfo(customerInfo)

        if (!isViewAlive()) {
            return
        }

        // Set first name if present
        if (customerInfo.firstName.isNotEmpty()) {
            firstName.setText(customerInfo.firstName)
            firstNameValid = true;
        }

        // Set last name if present
        if (customerInfo.lastName.isNotEmpty()) {
            lastName.setText(customerInfo.lastName)
            lastNameValid = true;
        }

        // Set gender if present
        if (customerInfo.isMale()) {
            gender.setSelection(0)
            genderIndex = 1
            genderValid = true
        } else if (customerInfo.isFemale()) {
            gender.setSelection(1)
            genderIndex = 2
            genderValid = true
        }
        updateSaveButton()


        // Enable form
        loading_spinner.visibility = View.GONE
        updateSaveButton()
        root_layout.visibility = View.VISIBLE

        // Check if an update was performed and act accordingly
        if (updatePerformed) {
            msg.visibility = View.VISIBLE
            saveBtn.isClickable = true
            saveBtnTxt.text = getString(R.string.save)
            progress_bar.visibility = View.GONE
            com.ixlemex.ixlemex.utils.Messages.errorHandler.showSuccess(this, R.string.success_msg)
            finish()
        }
    }

    private fun sendUpdate(
            firstName: String, lastName: String, pass: String,
            oldPass: String,
            gender: String
    ) {
        // The password and old password are sent only when a new password is given. Otherwise both
        // are null, so only the names and gender change.
        val request = com.ixlemex.ixlemex.data.model.entity.CustomerUpdate(
                firstName, lastName,
                if (pass
                                .isNotEmpty()
                ) pass
                else null,
                if (pass.isNotEmpty()) oldPass else null,
                null,
                null,
                null,
                gender
        )
        Requests.CustomerRequests.updateCustomer(
                userSession(), request, { onUpdateSucceeded() },
                { error ->
                    showUpdateError(error)
                }
        )
    }

    // Logging happens even when the view is gone; the UI reset is skipped in that case.
    private fun showUpdateError(e: Throwable) {
        com.ixlemex.ixlemex.utils.AppUtils.logException(e)
        com.ixlemex.ixlemex.utils.AppUtils.log(TAG, "An error happened updating customer: ${e.message}")

        if (!isViewAlive()) {
            return
        }

        errorMsg?.visibility = View.VISIBLE
        saveBtn?.isClickable = true
        saveBtnTxt?.text = getString(R.string.save)
        progress_bar?.visibility = View.GONE
    }

    override fun getScreenName(): String {
        return "profile page"
    }

    // endregion

    companion object {
        private val TAG = ProfileActivity::class.java.simpleName

        /**
         * Launches the screen with a plain intent that carries no extras.
         */
        fun start(context: Context) {
            com.ixlemex.ixlemex.utils.AppUtils.logMethodCall()

            val profileIntent = Intent(context, ProfileActivity::class.java)
            context.startActivity(profileIntent)
        }
    }
}
