/*
 * Drives the mobile-number sign-in screen: it reads a phone number from an input field, checks it
 * with ValidationUtils.b and passes it to the view model's checkUser as a Username. The fragment
 * also implements SignInMobileNavigator. Its callbacks change the submit button's label and
 * clickability, forward Google sign-in results and social login data to the view model, and
 * navigate to the OTP, password or email screens. The number stored in mobileNumber at submit time
 * is the value those navigation bundles carry. A text watcher, attached only between onResume and
 * onPause, clears the field error on each edit.
 */
package com.ixlemex.ixlemex.ui.activity.signin.sign_in_mobile

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import com.balysv.materialmenu.MaterialMenuView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.microsoft.clarity.ku.SignInMobileNavigator
import com.microsoft.clarity.oo.ViewIds
import com.microsoft.clarity.uv.AppConfig
import com.microsoft.clarity.uv.ValidationUtils
import com.microsoft.clarity.uv.ViewVisibility
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.uv.AppProgressDialog
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.Username
import com.ixlemex.ixlemex.data.model.login.GoogleLogin

class SignInMobileFragment : Hilt_SignInMobileFragment(), SignInMobileNavigator {

    companion object

    private val viewModel: SignInMobileViewModel by viewModels()

    private var googleLogin: GoogleLogin? = null
    private var authDialog: AppProgressDialog? = null
    /**
     * Set only in submitPhoneNumber, and the OTP and password navigations send this value, so
     * those bundles carry an empty string if no submit has happened yet.
     */
    private var mobileNumber: String = ""
    /**
     * Stays null when the fragment has no arguments, and becomes an empty string when the
     * arguments lack the key. Only the exact value basket changes the provider name sent in
     * handleGoogleLoginSuccess.
     */
    private var source: String? = null

    /**
     * Registered on the input field only between onResume and onPause, so the requireView calls
     * inside it run while the view exists.
     */
    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {}

        override fun beforeTextChanged(charsequence: CharSequence?, i: Int, j: Int, k: Int) {}

        // The error on the input layout is cleared on every change, even when charsequence is
        // null, so an invalid-number message goes away as soon as the user edits the field.
        override fun onTextChanged(charsequence: CharSequence?, i: Int, j: Int, k: Int) {
            if (charsequence != null) {
                // The j2 image gets ViewVisibility.a for an empty field and ViewVisibility.c
                // otherwise; the same image empties the field when clicked.
                if (charsequence.isEmpty()) {
                    ViewVisibility.a(
                        requireView()
                            .findViewById<AppCompatImageView>(ViewIds.j2)
                    )
                } else {
                    ViewVisibility.c(
                        requireView().findViewById<AppCompatImageView>(ViewIds.j2)
                    )
                }
            }
            requireView()
                .findViewById<TextInputLayout>(ViewIds.Z2)
                .error = ""
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            source = arguments?.getString("source", "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Logger.e()
        return inflater.inflate(
            com.ixlemex.ixlemex.R.layout.fragment_signin_mobile,
            container,
            false
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.trackScreenView()
        // setupViews relies on requireView, which only succeeds once onCreateView has returned a
        // view, so this is the earliest lifecycle point where it can run.
        setupViews()
    }

    private fun setupViews() {
        // viewModel.v receives this fragment before setClickListeners runs, so it has already been
        // called when the first button tap is handled.
        viewModel.v(this)
        if (AppConfig.a.m()) {
            ViewVisibility.c(
                requireView().findViewById<LinearLayoutCompat>(ViewIds.h3)
            )
        } else {
            ViewVisibility.a(
                requireView().findViewById<LinearLayoutCompat>(ViewIds.h3)
            )
        }
        setClickListeners()
    }

    fun setClickListeners() {
        requireView().findViewById<AppCompatImageView>(ViewIds.j2).setOnClickListener { onClearClick() }
        requireView().findViewById<MaterialMenuView>(ViewIds.C).setOnClickListener { onBackClick() }
        requireView().findViewById<MaterialButton>(ViewIds.e0).setOnClickListener { onSubmitClick() }
        requireView().findViewById<MaterialButton>(ViewIds.f0).setOnClickListener { onEmailLoginClick() }
    }

    private fun onClearClick() {
        requireView().findViewById<AppCompatEditText>(ViewIds.b8).setText("")
    }

    private fun onBackClick() {
        // With no attached activity the null checks skip the call and the tap does nothing.
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    private fun onSubmitClick() {
        submitPhoneNumber()
    }

    private fun onEmailLoginClick() {
        navigateToEmailSignIn()
    }

    private fun submitPhoneNumber() {
        // The number is captured here, so the later navigator callbacks Q0 and Y0 send the
        // submitted number and not whatever the field holds when they run.
        mobileNumber = requireView().findViewById<AppCompatEditText>(ViewIds.b8).text.toString()

        // Numbers rejected by ValidationUtils.b never reach the view model; the user sees the error on the
        // input layout instead.
        if (ValidationUtils.b(mobileNumber)) {
            notifyListenerDetached()
            val username = Username(mobileNumber)
            viewModel.checkUser(username)
        } else {
            requireView().findViewById<TextInputLayout>(ViewIds.Z2).error =
                getString(R.string.invalid_phone_number)
        }
    }

    private fun navigateToEmailSignIn() {
        requireView().findNavController().navigate(
            com.ixlemex.ixlemex.R.id
                .action_signInMobileFragment_to_signInEmailFragment
        )
    }

    override fun onResume() {
        super.onResume()
        requireView()
            .findViewById<AppCompatEditText>(ViewIds.b8)
            .apply {
                // Paired with the removal in onPause, so repeated pause and resume cycles never
                // attach the same watcher twice.
                addTextChangedListener(textWatcher)
            }
    }

    override fun onPause() {
        super.onPause()
        requireView()
            .findViewById<AppCompatEditText>(ViewIds.b8)
            .apply {
                removeTextChangedListener(textWatcher)
            }
    }

    override fun showAuthDialog() {
        try {
            // Any exception from showing the dialog is handed to Logger.d and not rethrown.
            authDialog!!.show()
        } catch (e: Exception) {
            Logger.d(e)
        }
    }

    override fun dismissAuthDialog() {
        // Dismisses only when a dialog exists and is showing, and an IllegalStateException thrown
        // by dismiss is ignored.
        authDialog?.let {
            if (it.isShowing) {
                try {
                    authDialog!!.dismiss()
                } catch (e: IllegalStateException) {
                }
            }
        }
    }

    /**
     * Puts the screen into its busy state: the submit button stops taking clicks and shows the
     * sending text, and ViewVisibility.a is applied to the f0 button. The view? lookups make this
     * a no-op once the view is gone.
     */
    override fun F0(show: Boolean?) {
        view?.findViewById<MaterialButton>(ViewIds.e0)?.isClickable = false
        view?.findViewById<MaterialButton>(ViewIds.e0)?.text = getString(R.string.sending)
        view?.findViewById<MaterialButton>(ViewIds.f0)?.let { ViewVisibility.a(it) }
    }

    override fun resetLoginButtonStatus() {
        // Delegates to Y. S, V and Y all apply the same three steps, which undo the changes F0
        // makes.
        Y()
    }

    override fun S() {
        view?.findViewById<MaterialButton>(ViewIds.e0)?.isClickable = true
        view?.findViewById<MaterialButton>(ViewIds.e0)?.text = getString(R.string.login_or_register)
        view?.findViewById<MaterialButton>(ViewIds.f0)?.let { ViewVisibility.c(it) }
    }

    override fun handleGoogleLoginSuccess() {
        // Any source other than basket, including null or an empty string, reports google as the
        // provider.
        viewModel.onSocialLoginSuccess(if (source == "basket") "Google_from_basket" else "google")
    }

    override fun V() {
        view?.findViewById<MaterialButton>(ViewIds.e0)?.isClickable = true
        view?.findViewById<MaterialButton>(ViewIds.e0)?.text = getString(R.string.login_or_register)
        view?.findViewById<MaterialButton>(ViewIds.f0)?.let { ViewVisibility.c(it) }
    }

    override fun X() {
        // Finishes the whole host activity, not just this fragment.
        requireActivity().finish()
    }

    override fun Y() {
        view?.findViewById<MaterialButton>(ViewIds.e0)?.isClickable = true
        view?.findViewById<MaterialButton>(ViewIds.e0)?.text = getString(R.string.login_or_register)
        view?.findViewById<MaterialButton>(ViewIds.f0)?.let { ViewVisibility.c(it) }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        Logger.e(requestCode, resultCode)
        super.onActivityResult(requestCode, resultCode, data)
        // 9001 matches the request code that startGoogleSignInActivity uses, so only the Google
        // sign-in result is passed to googleLogin.
        if (requestCode == 9001) {
            googleLogin?.handleSignInResult(data)
        }
    }

    override fun sendSocialConnectAccessInfo(
        name: String,
        token: String?,
        provider: String?
    ) {
        viewModel.loginWithSocial(name, token, provider)
    }

    override fun startGoogleSignInActivity(intent: Intent) {
        startActivityForResult(intent, 9001)
    }

    override fun Q0(isSignUp: Boolean) {
        val bundle = Bundle().apply {
            putString("mobile_number", mobileNumber)
            // The flag is passed along unchanged under the key is_sign_up_flow, next to the number
            // captured at submit time.
            putBoolean("is_sign_up_flow", isSignUp)
        }
        requireView().findNavController().navigate(
            com.ixlemex.ixlemex.R.id.action_signInMobileFragment_to_OTPFragment,
            bundle
        )
    }

    override fun Y0(isOtpLoginEnable: Boolean?) {
        val bundle = Bundle().apply {
            putString("mobile_number", mobileNumber)
            // A null flag from the caller is sent as true.
            putBoolean("is_otp_login_enable", isOtpLoginEnable ?: true)
        }
        requireView().findNavController().navigate(
            com.ixlemex.ixlemex.R.id.action_signInMobileFragment_to_signInPasswordFragment,
            bundle
        )
    }
}
