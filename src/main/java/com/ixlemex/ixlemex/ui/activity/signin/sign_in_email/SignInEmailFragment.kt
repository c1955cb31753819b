/*
 * Runs a sign-in screen that reads an email address, checks it locally and hands it to
 * SignInEmailViewModel, which reports back through the navigator callbacks this class overrides.
 * Those callbacks toggle the send and Google buttons, show or dismiss a progress dialog, or
 * navigate to the password screen, the email-not-found screen or a follow-up screen. Google
 * sign-in runs through a GoogleLogin object built in onViewCreated: a button click triggers it, it
 * calls startGoogleSignInActivity, and onActivityResult passes the returned data back to it. A
 * UXCam text-field occlusion is applied on resume and removed on pause.
 */
package com.ixlemex.ixlemex.ui.activity.signin.sign_in_email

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
import com.microsoft.clarity.hu.SignInEmailNavigator
import com.microsoft.clarity.oo.ViewIds
import com.microsoft.clarity.uv.MessageUtils
import com.microsoft.clarity.uv.ValidationUtils
import com.microsoft.clarity.uv.ViewVisibility
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.uv.AppProgressDialog
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.login.GoogleLogin
import com.ixlemex.ixlemex.exception.NoNetAccessException
import com.uxcam.UXCam
import com.uxcam.screenshot.model.UXCamOccludeAllTextFields

class SignInEmailFragment : Hilt_SignInEmailFragment(), SignInEmailNavigator {
    private val viewModel: SignInEmailViewModel by viewModels()

    /**
     * Rebuilt on every onResume and kept so that onPause removes the same instance that was
     * applied.
     */
    private var occlusionConfig: UXCamOccludeAllTextFields? = null
    /**
     * Stays null until onViewCreated runs setupGoogleLogin; onActivityResult dereferences it with
     * !!.
     */
    private var googleLogin: GoogleLogin? = null
    private var progressDialog: AppProgressDialog? = null
    /**
     * Holds the text read at the last send click, so Z and d1 forward what was submitted rather
     * than what is typed now; it is empty before the first click.
     */
    private var email: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Disables the send button, shows the sending label and hides the Google button; isLoading is
     * not read, and V or Y undo each change.
     */
    override fun F0(isLoading: Boolean?) {
        view?.findViewById<MaterialButton>(ViewIds.e0)?.isClickable = false
        view?.findViewById<MaterialButton>(ViewIds.e0)?.text = getString(R.string.sending)
        view?.findViewById<MaterialButton>(ViewIds.g0)?.visibility = View.INVISIBLE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Logger.e()
        return inflater.inflate(R.layout.fragment_signin_email, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupViews passes this fragment to the view model and attaches listeners before the
        // dialog and GoogleLogin exist, so a click in that gap finds googleLogin still null.
        setupViews()
        setupProgressDialog()
        setupGoogleLogin()
    }

    private fun setupViews() {
        viewModel.v(this)
        val layout = requireView().findViewById<LinearLayoutCompat>(ViewIds.h3)
        // The same AppConfig check also picks the branch taken in u after a login.
        if (com.microsoft.clarity.uv.AppConfig.a.m()) ViewVisibility.c(layout) else ViewVisibility.a(layout)
        setupClickListeners()
    }

    private fun setupProgressDialog() {
        progressDialog = AppProgressDialog(requireContext()).apply {
            setTitle(getString(R.string.processing))
            setMessage(getString(R.string.google_signUp))
            setCancelable(true)
        }
    }

    private fun setupGoogleLogin() {
        googleLogin = viewModel.createGoogleLogin(requireActivity(), this)
    }

    /**
     * Uses requireView, so it may only run after onCreateView has returned a view, as it does from
     * setupViews.
     */
    fun setupClickListeners() {
        requireView().findViewById<MaterialMenuView>(ViewIds.C).setOnClickListener {
            requireActivity().onBackPressed()
        }

        requireView().findViewById<AppCompatImageView>(ViewIds.i2).setOnClickListener {
            // Setting empty text fires the watcher below, which takes its empty branch and clears
            // the field error.
            requireView().findViewById<AppCompatEditText>(ViewIds.Y7).setText("")
        }

        requireView().findViewById<MaterialButton>(ViewIds.g0).setOnClickListener {
            attemptGoogleLogin()
        }

        requireView().findViewById<MaterialButton>(ViewIds.e0).setOnClickListener {
            email = requireView().findViewById<AppCompatEditText>(ViewIds.Y7).text.toString()
            // Only an address accepted by ValidationUtils.a sends a request. Otherwise the error is shown and
            // nothing else changes.
            if (ValidationUtils.a(email)) {
                notifyListenerDetached()
                // The checked address is wrapped in a Username before the view model's sign-in
                // request.
                val username = com.ixlemex.ixlemex.data.model.Username(email)
                viewModel.signInWithEmail(username)
            } else {
                // The error stays until the next edit, because the watcher resets it on every
                // change.
                requireView().findViewById<TextInputLayout>(ViewIds.M2).error = getString(R.string.invalid_email)
            }
        }

        requireView().findViewById<AppCompatEditText>(ViewIds.Y7).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A null sequence skips the icon toggle, but the error below is still cleared.
                if (s != null) {
                    if (s.isEmpty()) {
                        ViewVisibility.a(requireView().findViewById<AppCompatImageView>(ViewIds.i2))
                    } else {
                        ViewVisibility.c(requireView().findViewById<AppCompatImageView>(ViewIds.i2))
                    }
                }
                requireView().findViewById<TextInputLayout>(ViewIds.M2).error = ""
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun attemptGoogleLogin() {
        Logger.e()
        viewModel.clearAnalytics()
        // Only NoNetAccessException is caught and shown as a no-network message; any other
        // exception from the Google click propagates.
        try {
            triggerGoogleLoginClick()
        } catch (e: NoNetAccessException) {
            MessageUtils.a.c(context, R.string.no_net_message)
        }
    }

    private fun triggerGoogleLoginClick() {
        // Does nothing while googleLogin is null.
        googleLogin?.handleLoginButtonClick()
    }

    // Implementation of the listener interface
    override fun resetLoginButtonStatus() {
        Y()
    }

    /**
     * Restores what F0 changed: the send button becomes clickable with the login label, and the
     * Google button is visible again.
     */
    override fun V() {
        Logger.e()
        view?.findViewById<MaterialButton>(ViewIds.e0)?.isClickable = true
        view?.findViewById<MaterialButton>(ViewIds.e0)?.text = getString(R.string.login)
        view?.findViewById<MaterialButton>(ViewIds.g0)?.visibility = View.VISIBLE
    }

    override fun Y() {
        Logger.e()
        view?.findViewById<MaterialButton>(ViewIds.e0)?.isClickable = true
        view?.findViewById<MaterialButton>(ViewIds.e0)?.text = getString(R.string.login)
        view?.findViewById<MaterialButton>(ViewIds.g0)?.visibility = View.VISIBLE
    }

    override fun showAuthDialog() {
        try {
            // A null dialog throws here, and the catch below only logs it.
            progressDialog!!.show()
        } catch (e: Exception) {
            Logger.d(e)
        }
    }

    override fun dismissAuthDialog() {
        // Dismisses only a showing dialog, and ignores an IllegalStateException, for example from
        // a dialog whose window is gone.
        if (progressDialog?.isShowing == true) {
            try {
                progressDialog!!.dismiss()
            } catch (e: IllegalStateException) {
            }
        }
    }

    override fun W() {
        if (progressDialog?.isShowing == true) {
            try {
                // Same guard as dismissAuthDialog, but any exception is ignored.
                progressDialog?.dismiss()
            } catch (e: Exception) {
            }
        }
    }

    override fun handleGoogleLoginSuccess() {
        viewModel.onLoginSuccess("google")
    }

    override fun S() {
        Logger.e()
    }

    override fun u(mobile: String, clubId: Int?) {
        // For example, clubId 5 clears the login state first; with the config flag set and mobile
        // "123" the activity then finishes. With mobile "" the phone-number screen wins even for
        // clubId 5, since the empty check comes first. Null or 0 with a non-empty mobile opens the
        // bank-card screen. With the flag unset, the activity always finishes.
        clubId?.let { if (it > 0) viewModel.clearLoginState() }
        if (com.microsoft.clarity.uv.AppConfig.a.m()) {
            if (mobile.isEmpty()) {
                requireView().findNavController().navigate(R.id.action_global_navigation_change_phonenumber)
            } else if (clubId != null && clubId > 0) {
                requireActivity().finish()
            } else {
                requireView().findNavController().navigate(R.id.action_global_addNewBankCardFragment)
            }
        } else {
            requireActivity().finish()
        }
    }

    override fun Z() {
        // Passes the submitted address as "email_address" to the email-not-found screen.
        val bundle = Bundle().apply { putString("email_address", email) }
        requireView().findNavController().navigate(R.id.action_signInEmailFragment_to_signInEmailNotExistFragment, bundle)
    }

    override fun d1() {
        // Same argument key as Z, sent to the password screen instead.
        val bundle = Bundle().apply { putString("email_address", email) }
        requireView().findNavController().navigate(R.id.action_signInEmailFragment_to_signInPasswordFragment, bundle)
    }

    override fun sendSocialConnectAccessInfo(name: String, email: String?, accessToken: String?) {
        viewModel.socialSignIn(name, email, accessToken)
    }

    override fun startGoogleSignInActivity(intent: Intent) {
        // Must equal the code checked in onActivityResult, or the Google result is never handed to
        // googleLogin.
        val RC_SIGN_IN = 9001
        startActivityForResult(intent, RC_SIGN_IN)
    }

    override fun showToast(message: Any, e: Throwable?) {
        super.showToast(message, e)
    }

    override fun onResume() {
        super.onResume()
        // Occlusion of text fields stays in force only while the screen is resumed.
        occlusionConfig = UXCamOccludeAllTextFields.Builder().excludeMentionedScreens(false).build()
        occlusionConfig?.let { UXCam.applyOcclusion(it) }
    }

    override fun onPause() {
        super.onPause()
        occlusionConfig?.let { UXCam.removeOcclusion(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun i0() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Logger.e(requestCode, resultCode)
        super.onActivityResult(requestCode, resultCode, data)

        val RC_SIGN_IN = 9001
        if (requestCode == RC_SIGN_IN) {
            // Only results with request code 9001 are passed on; googleLogin must already be set,
            // which onViewCreated does before any Google click.
            googleLogin!!.handleSignInResult(data)
        }
    }

    companion object
}
