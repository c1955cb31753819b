/*
 * Shows the email address passed in the fragment arguments, lets the user enter a mobile number,
 * and on submit validates it and passes it to the view model's checkUser. The overridden S, Y, V,
 * F0, X, Y0 and Q0 methods change the submit button between its normal and sending states, finish
 * the host activity, or navigate to the password or OTP screen. The mobileNumber field is written
 * only by onSubmitClick and read by the two navigation methods. Arguments are read in onCreate
 * before onViewCreated fills the label.
 */
package com.ixlemex.ixlemex.ui.activity.signin.sign_in_email_not_exist

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import com.balysv.materialmenu.MaterialMenuView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.microsoft.clarity.ku.SignInMobileNavigator
import com.microsoft.clarity.oo.ViewIds
import com.microsoft.clarity.uv.AppConfig
import com.microsoft.clarity.uv.ValidationUtils
import com.microsoft.clarity.uv.ViewVisibility
import com.microsoft.clarity.uv.Logger
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.Username
import com.ixlemex.ixlemex.ui.activity.signin.sign_in_mobile.SignInMobileViewModel

/**
 * The Hilt-generated base class is extended so the fragment can take part in Hilt injection.
 */
class SignInEmailNotExistFragment : Hilt_SignInEmailNotExistFragment(), SignInMobileNavigator {

    /**
     * Stays an empty string until onSubmitClick runs, so a navigation call before any submit sends
     * an empty "mobile_number".
     */
    private var mobileNumber: String = ""
    private var emailAddress: String = ""

    /**
     * The viewModels() delegate scopes the view model to this fragment and creates it lazily, on
     * first access in initViews.
     */
    private val viewModel: SignInMobileViewModel by viewModels()

    override fun showAuthDialog() {
        TODO("Not yet implemented")
    }

    override fun dismissAuthDialog() {
        TODO("Not yet implemented")
    }

    override fun startGoogleSignInActivity(googleSignInIntent: Intent) {
        TODO("Not yet implemented")
    }

    override fun sendSocialConnectAccessInfo(socialAccessToken: String, socialIdToken: String?, provider: String?) {
        TODO("Not yet implemented")
    }

    override fun handleGoogleLoginSuccess() {
        TODO("Not yet implemented")
    }

    override fun resetLoginButtonStatus() {
        TODO("Not yet implemented")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Falls back to an empty string when the argument is absent, so the label at ViewIds.V3 is
            // always given a non-null value.
            emailAddress = it.getString("email_address", "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Logger.e()
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_signin_email_not_exist, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    /**
     * Uses requireView(), so it can only run after onCreateView has returned a view, which is why
     * it is called from onViewCreated.
     */
    private fun initViews() {
        requireView().findViewById<AppCompatTextView>(ViewIds.V3).text = emailAddress
        // The fragment is handed to viewModel.v before the click listeners exist, so this runs
        // before any submit can reach checkUser.
        viewModel.v(this)

        // AppConfig.m() decides whether the container at h3 goes through ViewVisibility.c or
        // ViewVisibility.a, once each time the view is created.
        if (AppConfig.m())
            ViewVisibility.c(requireView().findViewById<LinearLayoutCompat>(ViewIds.h3))
        else
            ViewVisibility.a(requireView().findViewById<LinearLayoutCompat>(ViewIds.h3))

        setClickListeners()
    }

    fun setClickListeners() {
        requireView().findViewById<MaterialMenuView>(ViewIds.C).setOnClickListener {
            onBackClick(it)
        }

        requireView().findViewById<AppCompatImageView>(ViewIds.o2).setOnClickListener {
            onCloseClick(it)
        }

        requireView().findViewById<AppCompatImageView>(ViewIds.j2).setOnClickListener {
            onClearEmailClick(it)
        }

        requireView().findViewById<MaterialButton>(ViewIds.e0).setOnClickListener {
            onSubmitClick(it)
        }

        requireView().findViewById<AppCompatEditText>(ViewIds.b8).addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // A null text leaves the clear icon as it is; empty text uses ViewVisibility.a and
                    // non-empty uses ViewVisibility.c.
                    s?.let {
                        if (it.isEmpty()) {
                            ViewVisibility.a(requireView().findViewById<AppCompatImageView>(ViewIds.j2))
                        } else {
                            ViewVisibility.c(requireView().findViewById<AppCompatImageView>(ViewIds.j2))
                        }
                    }
                    // Runs on every edit, so any error that onSubmitClick set on the input layout
                    // is replaced as soon as the user types.
                    requireView().findViewById<TextInputLayout>(ViewIds.Z2).setError("")
                }

                override fun afterTextChanged(s: Editable?) {
                }
            }
        )
    }

    private fun onBackClick(view: View) {
        // The back and close icons behave the same way: both go through the activity's
        // onBackPressed.
        requireActivity().onBackPressed()
    }

    private fun onCloseClick(view: View) {
        requireActivity().onBackPressed()
    }

    private fun onClearEmailClick(view: View) {
        // Setting empty text fires onTextChanged, which routes the clear icon through
        // ViewVisibility.a and replaces the error text.
        requireView().findViewById<AppCompatEditText>(ViewIds.b8).setText("")
    }

    private fun onSubmitClick(view: View) {
        // The text is stored before validation, so even a rejected number stays in mobileNumber
        // until the next submit.
        mobileNumber = requireView().findViewById<AppCompatEditText>(ViewIds.b8).text.toString()
        // When ValidationUtils.b rejects the input, only the error is set and no request is sent.
        if (!ValidationUtils.b(mobileNumber)) {
            requireView().findViewById<TextInputLayout>(ViewIds.Z2).setError(getString(R.string.invalid_phone_number))
        } else {
            notifyListenerDetached()
            viewModel.checkUser(Username(mobileNumber))
        }
    }

    /**
     * S, Y and V do the same thing: they make the button clickable again and restore the
     * login_or_register label, undoing F0. Because view is accessed with ?., a call after the view
     * is destroyed does nothing.
     */
    override fun S() {
        view?.findViewById<MaterialButton>(ViewIds.e0)?.isClickable = true
        // Looking up e0 as a TextView works because MaterialButton is a TextView subclass.
        view?.findViewById<TextView>(ViewIds.e0)?.text =
            getString(R.string.login_or_register)
    }

    override fun Y() {
        view?.findViewById<MaterialButton>(ViewIds.e0)?.isClickable = true
        view?.findViewById<TextView>(ViewIds.e0)?.text =
            getString(R.string.login_or_register)
    }

    override fun V() {
        view?.findViewById<MaterialButton>(ViewIds.e0)?.isClickable = true
        view?.findViewById<TextView>(ViewIds.e0)?.text =
            getString(R.string.login_or_register)
    }

    override fun X() {
        // With activity?, nothing happens if the fragment is no longer attached.
        activity?.finish()
    }

    override fun F0(loginType: Boolean?) {
        // loginType is ignored; the button becomes unclickable and shows the sending label until
        // S, Y or V restores it.
        view?.findViewById<MaterialButton>(ViewIds.e0)?.isClickable = false
        view?.findViewById<TextView>(ViewIds.e0)?.text = getString(R.string.sending)
    }

    override fun showToast(message: Any, e: Throwable?) {
        super.showToast(message, e)
    }

    /**
     * Only a true argument adds the flag; with false or null the key is left out. For example,
     * Y0(true) sends mobile_number plus is_otp_login_enable=true, and Y0(null) sends mobile_number
     * alone.
     */
    override fun Y0(phoneNumber: Boolean?) {
        val bundle = Bundle()
        bundle.putString("mobile_number", mobileNumber)
        if (phoneNumber == true)
            bundle.putBoolean("is_otp_login_enable", true)
        // requireView() throws IllegalStateException if the view is gone, so navigation is only
        // possible while the view exists.
        Navigation.findNavController(requireView()).navigate(
            R.id.action_signInEmailNotExistFragment_to_signInPasswordFragment,
            bundle
        )
    }

    override fun Q0(
        isPasswordLogin: Boolean
    ) {
        val bundle = Bundle()
        bundle.putString("mobile_number", mobileNumber)
        // Unlike Y0, the flag is always written, so Q0(false) sends is_sign_up_flow=false rather
        // than leaving the key out.
        bundle.putBoolean(
            "is_sign_up_flow",
            isPasswordLogin
        )
        Navigation.findNavController(requireView()).navigate(
            R.id.action_signInEmailNotExistFragment_to_OTPFragment,
            bundle
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
