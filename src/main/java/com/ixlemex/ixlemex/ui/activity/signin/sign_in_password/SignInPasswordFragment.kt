/*
 * Runs the password step of sign-in for a user who arrives with a mobile number, an email address,
 * or both. onCreate reads those values and the OTP flag from the arguments once, and every later
 * step reads these fields. setupViews sets the header text and buttons. The accept button sends a
 * CustomerLogin to the view model, and two other buttons ask it for an OTP or a reset email. The
 * navigator overrides then react to the results. F0 locks the accept button, while S, V, Y and N0
 * unlock it. x, Q and e0 move to the next screen.
 */
package com.ixlemex.ixlemex.ui.activity.signin.sign_in_password

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.text.method.SingleLineTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import com.balysv.materialmenu.MaterialMenuView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.microsoft.clarity.lu.SignInPasswordNavigator
import com.microsoft.clarity.uv.AppConfig
import com.microsoft.clarity.uv.ViewVisibility
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.uv.TextFormatter
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.CustomerLogin
import com.ixlemex.ixlemex.data.model.MobileNumber

/**
 * A simple [Fragment] subclass.
 */
class SignInPasswordFragment : Hilt_SignInPasswordFragment(), SignInPasswordNavigator {
    /**
     * The viewModels() delegate scopes the view model to this fragment and creates it lazily, on
     * first use in setupViews.
     */
    private val viewModel: SignInPasswordViewModel by viewModels()

    /**
     * Stays null when the argument key is absent. When both this and emailAddress are set, the
     * login uses the mobile number, but the header and buttons follow the email branch.
     */
    private var mobileNumber: String? = null
    private var emailAddress: String? = null
    /**
     * Defaults to false when the launching bundle omits the flag.
     */
    private var isOtpLoginEnabled: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        Logger.e()
        return inflater.inflate(R.layout.fragment_signin_password, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws IllegalStateException if the fragment was created without a
        // bundle, so every caller must supply one.
        val bundle = requireArguments()
        mobileNumber = bundle.getString("mobile_number", null)
        emailAddress = bundle.getString("email_address", null)
        isOtpLoginEnabled = bundle.getBoolean("is_otp_login_enable", false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupViews relies on requireView, so it can only run from here or later, once the view
        // exists.
        setupViews()
    }

    // ------------------ initialize views
    private fun setupViews() {
        // Hands this fragment, as the SignInPasswordNavigator, to the view model before any
        // listener can start a request.
        viewModel.v(this)

        updateLayoutVisibility()
        // The mobile number is written first and is replaced below when an email address is
        // present.
        requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.mobileNumberEntryTextView).text = TextFormatter.n(mobileNumber)
        // Example: OTP disabled, mobile set, no email: both buttons get ViewVisibility.a. OTP
        // enabled with no email: neither button is touched here, so both keep their layout state.
        if (!isOtpLoginEnabled) {
            ViewVisibility.a(requireView().findViewById<MaterialButton>(R.id.requestOtpButton))
            ViewVisibility.a(requireView().findViewById<MaterialButton>(R.id.recoverPasswordButton))
        }

        // With an email present, requestOtpButton gets ViewVisibility.a and recoverPasswordButton gets ViewVisibility.c,
        // whatever isOtpLoginEnabled says.
        if (emailAddress != null) {
            requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.mobileNumberEntryTextView).text = emailAddress

            // The arguments are start, top, end and bottom drawables, and 0 means no drawable, so
            // only an email icon at the end is shown.
            requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.mobileNumberEntryTextView).setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_email_line,
                0,
            )

            ViewVisibility.a(requireView().findViewById<MaterialButton>(R.id.requestOtpButton))
            ViewVisibility.c(requireView().findViewById<MaterialButton>(R.id.recoverPasswordButton))
        }

        setClickListeners()
    }

    /**
     * Updates layout visibility based on AppConfig.m()
     */
    private fun updateLayoutVisibility() {
        // Shows or hides the terms view according to AppConfig.m(), the same flag that picks the
        // post-login route in x.
        if (AppConfig.m()) {
            ViewVisibility.c(requireView().findViewById<androidx.appcompat.widget.LinearLayoutCompat>(R.id.signupTNCView))
        } else {
            ViewVisibility.a(requireView().findViewById<androidx.appcompat.widget.LinearLayoutCompat>(R.id.signupTNCView))
        }
    }

    /**
     * Each listener looks its views up again through requireView when it fires, so clicks rely on
     * the view still being attached.
     */
    fun setClickListeners() {
        requireView().findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.passwordVisibilityImageView)
            .setOnClickListener {
                val edtPassword = requireView().findViewById<androidx.appcompat.widget.AppCompatEditText>(R.id.passwordEditText)
                // The check compares class names, so a masking method of any other class name
                // takes the else branch and is replaced by a new PasswordTransformationMethod.
                if (edtPassword.transformationMethod::class.java.simpleName == "PasswordTransformationMethod") {
                    edtPassword.transformationMethod = SingleLineTransformationMethod()
                    requireView().findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.passwordVisibilityImageView)
                        .setImageResource(R.drawable.ic_outline_visibility_off)
                } else {
                    edtPassword.transformationMethod = PasswordTransformationMethod()
                    requireView().findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.passwordVisibilityImageView)
                        .setImageResource(R.drawable.ic_outline_visibility)
                }
            }

        requireView().findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.backAppCompatImageView).setOnClickListener {
            requireActivity().onBackPressed()
        }

        requireView().findViewById<MaterialMenuView>(R.id.backMaterialMenuView).setOnClickListener {
            requireActivity().onBackPressed()
        }

        requireView().findViewById<MaterialButton>(R.id.acceptButton).setOnClickListener {
            val passwordStr = requireView().findViewById<androidx.appcompat.widget.AppCompatEditText>(R.id.passwordEditText).text.toString()

            // Only the empty string is rejected. A password of "   " is not empty and is sent as
            // typed.
            if (passwordStr.isEmpty()) {
                requireView().findViewById<TextInputLayout>(R.id.passwordTextInputLayout).error = getString(R.string.invalid_password)
            } else {
                hideKeyboard()

                // The mobile number wins over the email. If both are null, the listener returns
                // after the keyboard is already hidden, and no request is made.
                val value: String = mobileNumber ?: emailAddress ?: return@setOnClickListener
                val login = CustomerLogin(
                    value,
                    passwordStr,
                )
                viewModel.signInUser(login)
            }
        }

        requireView().findViewById<MaterialButton>(R.id.requestOtpButton).setOnClickListener {
            // In an email-only flow this button does nothing, even if it is visible.
            if (mobileNumber == null) {
                return@setOnClickListener
            }
            hideKeyboard()
            val mobileStr = MobileNumber(mobileNumber)
            viewModel.submitMobileNumber(mobileStr)
        }

        requireView().findViewById<androidx.appcompat.widget.AppCompatEditText>(R.id.passwordEditText).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A null CharSequence leaves the icon unchanged. Either way, the error below is
                // cleared on every edit, which removes the message set by the accept button or by
                // N0.
                s?.let { str ->
                    if (str.isEmpty()) {
                        ViewVisibility.a(requireView().findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.passwordVisibilityImageView))
                    } else {
                        ViewVisibility.c(requireView().findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.passwordVisibilityImageView))
                    }
                }
                requireView().findViewById<TextInputLayout>(R.id.passwordTextInputLayout).error = ""
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })

        // With no email, the click is ignored. The !! below is covered by this check because the
        // field is only assigned in onCreate.
        requireView().findViewById<MaterialButton>(R.id.recoverPasswordButton).setOnClickListener {
            if (emailAddress == null) return@setOnClickListener
            hideKeyboard()
            viewModel.sendResetPasswordEmail(emailAddress!!)
        }
    }

    /**
     * Handles a successful login. Example with AppConfig.m() true: mobile "" goes to the
     * change-phone-number screen, mobile "555…" with attempt 2 finishes the activity, and attempt
     * null or 0 goes to add-card. With m() false, the activity finishes.
     */
    override fun x(mobile: String, loginAttempt: Int?) {
        // The broadcast fires 350 ms later on the main thread, through the application context
        // taken now, so it is still sent after the fragment is detached.
        val appContext = context?.applicationContext
        Handler(Looper.getMainLooper()).postDelayed({
            sendLoginBroadcast(appContext)
        }, 350)

        // A null or non-positive count skips the refresh. Only a positive count triggers it,
        // matching the finish branch below.
        loginAttempt?.let { attempt ->
            if (attempt > 0) {
                viewModel.refreshSignInState()
            }
        }

        if (AppConfig.m()) {
            // The branches are tested in order, so an empty mobile number navigates even when the
            // attempt count is positive.
            when {
                mobile.isEmpty() -> {
                    // user doesn't have phone number
                    requireView().findNavController().navigate(R.id.action_global_navigation_change_phonenumber)
                }
                loginAttempt != null && loginAttempt > 0 -> {
                    requireActivity().finish()
                }
                else -> {
                    // navigate to add credit card page
                    requireView().findNavController().navigate(R.id.action_global_addNewBankCardFragment)
                }
            }
        } else {
            // When AppConfig.m() is false, the activity finishes whatever the mobile number or attempt
            // count.
            requireActivity().finish()
        }
    }

    /**
     * Opens the OTP screen as a sign-in flow, not a sign-up. The mobile number is passed even when
     * it is null.
     */
    override fun Q() {
        val arguments = Bundle()
        arguments.putString("mobile_number", mobileNumber)
        arguments.putBoolean("is_sign_up_flow", false)
        requireView().findNavController().navigate(R.id.action_signInMobilePasswordFragment_to_OTPFragment, arguments)
    }

    /**
     * Restores the accept button to clickable with its normal label. It applies ViewVisibility.c to the same
     * buttons that F0 passes to ViewVisibility.a, under the same conditions.
     */
    override fun S() {
        // The safe calls make the accept-button reset a no-op once the view is gone. The
        // requireView lookups below still throw in that case whenever their conditions hold.
        view?.findViewById<MaterialButton>(R.id.acceptButton)?.isClickable = true
        view?.findViewById<MaterialButton>(R.id.acceptButton)?.text = getString(R.string.accept)

        if (isOtpLoginEnabled && mobileNumber != null) {
            ViewVisibility.c(requireView().findViewById<MaterialButton>(R.id.requestOtpButton))
        }

        if (emailAddress != null) {
            ViewVisibility.c(requireView().findViewById<MaterialButton>(R.id.recoverPasswordButton))
        }
    }

    /**
     * Performs the same restore as S: the accept button becomes clickable with the accept label,
     * and the OTP and recovery buttons get ViewVisibility.c under the same conditions.
     */
    override fun V() {
        view?.findViewById<MaterialButton>(R.id.acceptButton)?.isClickable = true
        view?.findViewById<MaterialButton>(R.id.acceptButton)?.text = getString(R.string.accept)

        if (isOtpLoginEnabled && mobileNumber != null) {
            ViewVisibility.c(requireView().findViewById<MaterialButton>(R.id.requestOtpButton))
        }

        if (emailAddress != null) {
            ViewVisibility.c(requireView().findViewById<MaterialButton>(R.id.recoverPasswordButton))
        }
    }

    override fun L0(message: Any, color: Throwable?) {
        super.L0(message, color)
    }

    /**
     * Opens email password recovery and passes the email address, which may be null, to that
     * screen.
     */
    override fun e0() {
        val bundle = Bundle()
        bundle.putString("email_address", emailAddress)
        requireView().findNavController().navigate(R.id.action_signInPasswordFragment_to_signInEmailRecoveryPassword, bundle)
    }

    /**
     * Identical to S and V. Any change to the restore logic has to be copied into all four restore
     * methods, including N0.
     */
    override fun Y() {
        view?.findViewById<MaterialButton>(R.id.acceptButton)?.isClickable = true
        view?.findViewById<MaterialButton>(R.id.acceptButton)?.text = getString(R.string.accept)

        if (isOtpLoginEnabled && mobileNumber != null) {
            ViewVisibility.c(requireView().findViewById<MaterialButton>(R.id.requestOtpButton))
        }

        if (emailAddress != null) {
            ViewVisibility.c(requireView().findViewById<MaterialButton>(R.id.recoverPasswordButton))
        }
    }

    /**
     * Reports a rejected password by setting the invalid-password error, then restores the buttons
     * as S does. The next edit in the password field clears the error.
     */
    override fun N0() {
        requireView().findViewById<TextInputLayout>(R.id.passwordTextInputLayout).error = getString(R.string.invalid_password)
        view?.findViewById<MaterialButton>(R.id.acceptButton)?.isClickable = true
        view?.findViewById<MaterialButton>(R.id.acceptButton)?.text = getString(R.string.accept)
        if (isOtpLoginEnabled && mobileNumber != null) {
            ViewVisibility.c(requireView().findViewById<MaterialButton>(R.id.requestOtpButton))
        }
        if (emailAddress != null) {
            ViewVisibility.c(requireView().findViewById<MaterialButton>(R.id.recoverPasswordButton))
        }
    }

    /**
     * Locks the accept button and shows the sending label while a request runs. The show argument
     * is not read. The OTP button is affected only when OTP is enabled and a mobile number exists,
     * and the recovery button only when an email exists.
     */
    override fun F0(show: Boolean?) {
        view?.findViewById<MaterialButton>(R.id.acceptButton)?.isClickable = false
        view?.findViewById<MaterialButton>(R.id.acceptButton)?.text = getString(R.string.sending)
        if (isOtpLoginEnabled && mobileNumber != null) {
            ViewVisibility.a(requireView().findViewById<MaterialButton>(R.id.requestOtpButton))
        }

        if (emailAddress != null) {
            ViewVisibility.a(requireView().findViewById<MaterialButton>(R.id.recoverPasswordButton))
        }
    }

    private fun sendLoginBroadcast(appContext: Context?) {
        // A null context, for example when x ran while the fragment was detached, means no
        // broadcast is sent.
        appContext?.sendBroadcast(Intent("APP_USER_LOGIN_BROAD_CAST"))
    }
}
