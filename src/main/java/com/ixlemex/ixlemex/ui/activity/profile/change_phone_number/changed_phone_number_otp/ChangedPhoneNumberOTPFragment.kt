/*
 * Shows the one-time-code screen that confirms a changed phone number: it reads the number from
 * navigation arguments, lets the user type a code into a PinView, and hands the code or a resend
 * request to the view model. Results come back through the ChangedPhoneNumberOTPView callbacks,
 * each of which toggles the accept button, progress bars, resend link and timer layout. A
 * 120-second countdown hides the resend link until it runs out. onViewCreated must run
 * readArguments before setupViews, because the label, submit and resend all read mobileNumber.
 */
package com.ixlemex.ixlemex.ui.activity.profile.change_phone_number.changed_phone_number_otp

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs

import com.balysv.materialmenu.MaterialMenuView
import com.chaos.view.PinView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.ixlemex.ixlemex.R
import com.microsoft.clarity.oo.ViewIds
import com.ixlemex.ixlemex.data.model.entity.SMSVerification
import com.microsoft.clarity.uv.AppConfig as AppConstants
import com.microsoft.clarity.uv.KeyboardUtils
import com.microsoft.clarity.uv.Logger
import com.ixlemex.ixlemex.utils.TimeUtils
import com.ixlemex.ixlemex.utils.formatForDisplay
import com.microsoft.clarity.uv.a as hide
import com.ixlemex.ixlemex.utils.onTextChanged
import com.microsoft.clarity.uv.c as show

class ChangedPhoneNumberOTPFragment :
    Hilt_ChangedPhoneNumberOTPFragment(), ChangedPhoneNumberOTPView {
    /**
     * Obtained through viewModels(); setupViews attaches this fragment as its view, so every
     * network outcome arrives here as a callback.
     */
    private val viewModel: ChangedPhoneNumberOTPViewModel by viewModels()
    private val args:  ChangedPhoneNumberOTPFragmentArgs by navArgs()
    /**
     * Stays null until readArguments runs; submitOtp and resendOtp assert it is non-null, so they
     * rely on onViewCreated having run first.
     */
    private var mobileNumber:String? = null
    /**
     * Cancelled in onDestroyView and onDestroy so ticks stop touching the view after it is gone.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Holds the last text read from the PinView by submitOtp; it is empty until the first submit.
     */
    private var otpCode: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View? {
        Logger.e()
        // The view is only inflated here; every lookup and listener is wired later, in
        // onViewCreated.
        return inflater.inflate(R.layout.fragment_otp, container, false)
    }

    /**
     * Does nothing unless the layout currently has an error enabled; otherwise it restores the
     * normal pin line colour and empties the error text, undoing showWrongCode.
     */
    private fun clearOtpError() {
        if (requireView().findViewById<TextInputLayout>(ViewIds.otp_code_layout).isErrorEnabled) {
            requireView().findViewById<PinView>(ViewIds.otp_code)
                .setLineColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.pinview_liner_color,
                        requireContext().theme
                    )
                )
            requireView().findViewById<TextInputLayout>(ViewIds.otp_code_layout).error = ""
        }
    }

    override fun onError(message: Any, e: Throwable?) {
        super.onError(message, e)
    }

    override fun onDestroyView() {
        countDownTimer?.cancel()
        super.onDestroyView()
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        super.onDestroy()
    }

    /**
     * Marks the code as wrong in three ways: an error line colour, the wrong_code message, and a
     * shake animation on the layout. The next text change calls clearOtpError.
     */
    private fun showWrongCode() {
        requireView().findViewById<PinView>(ViewIds.otp_code)
            .setLineColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.error_color,
                    requireContext().theme
                )
            )
        requireView().findViewById<TextInputLayout>(ViewIds.otp_code_layout).error =
            getString(R.string.wrong_code)
        requireView().findViewById<TextInputLayout>(ViewIds.otp_code_layout)
            .startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.shake))
    }

    override fun onReady() {
        Logger.e()
    }

    private fun readArguments() {
       mobileNumber = args.mobileNumber
    }

    /**
     * Rejects a short code locally without a network call: with six boxes and four digits typed, 4
     * < 6, so the error is shown and nothing is sent.
     */
    private fun submitOtp() {
        Logger.e()
        otpCode = requireView().findViewById<PinView>(ViewIds.otp_code).text.toString()
        if (otpCode.length < requireView().findViewById<PinView>(ViewIds.otp_code).itemCount) {
            showWrongCode()
            return
        }
        // The view model answers with onSending, then either onVerifySuccess, onWrongCode, or
        // onError followed by onVerifyError.
        viewModel.verifySms(SMSVerification(mobileNumber!!, otpCode))
    }

    /**
     * While the resend request runs, only the spinner is shown; the link and timer are hidden and
     * accept is made unclickable.
     */
    override fun onResendStarted() {
        requireView().findViewById<ProgressBar>(ViewIds.progress_bar_on_resend_code).visibility = View.VISIBLE
        requireView().findViewById<AppCompatTextView>(ViewIds.resend_code).visibility = View.GONE
        requireView().findViewById<Button>(ViewIds.btn_accept).isClickable = false
        requireView().findViewById<LinearLayout>(ViewIds.timer_layout).visibility = View.GONE
    }

    private fun resendOtp() {
        Logger.e()
        viewModel.resendCode(mobileNumber!!)
    }

    /**
     * A successful resend restores accept, shows the timer and starts a fresh countdown, so the
     * link stays hidden for another 120 seconds.
     */
    override fun onCodeSent() {
        requireView().findViewById<ProgressBar>(ViewIds.progress_bar_on_resend_code).visibility = View.GONE
        requireView().findViewById<AppCompatTextView>(ViewIds.resend_code).visibility = View.GONE
        requireView().findViewById<Button>(ViewIds.btn_accept).isClickable = true
        requireView().findViewById<LinearLayout>(ViewIds.timer_layout).visibility = View.VISIBLE
        startCountdown()
    }

    /**
     * Unlike onCodeSent, this shows the resend link at once, so the user can retry without waiting
     * for a timer.
     */
    override fun onGetCodeError() {
        requireView().findViewById<ProgressBar>(ViewIds.progress_bar_on_resend_code).visibility =
            View.GONE
        requireView().findViewById<AppCompatTextView>(ViewIds.resend_code).visibility =
            View.VISIBLE
        requireView().findViewById<Button>(ViewIds.btn_accept).isClickable = true
        requireView().findViewById<LinearLayout>(ViewIds.timer_layout).visibility = View.GONE
    }

    /**
     * The view is attached before any listener is set, so callbacks have a target from the first
     * user action. The toolbar is shown only for a logged-in session.
     */
    private fun setupViews() {
        viewModel.attachView(this)
        if (AppConstants.session.isLoggedIn) {
            requireView().findViewById<LinearLayoutCompat>(ViewIds.toolbar_layout).show()
        } else {
            requireView().findViewById<LinearLayoutCompat>(ViewIds.toolbar_layout).hide()
        }

       // Focusing the pin and opening the keyboard lets the user type the code straight away.
       requireView().findViewById<PinView>(ViewIds.otp_code).requestFocus()
        KeyboardUtils.showKeyboard(requireView().findViewById<PinView>(ViewIds.otp_code))
       requireView().findViewById<MaterialButton>(ViewIds.btn_accept).setOnClickListener {
            submitOtp()
        }
       requireView().findViewById<AppCompatImageView>(ViewIds.img_back).setOnClickListener {
            requireActivity().onBackPressed()
        }
       requireView().findViewById<MaterialMenuView>(ViewIds.menu_back).setOnClickListener {
            requireActivity().onBackPressed()
        }
        // Any edit clears a visible wrong-code error.
        requireView().findViewById<PinView>(ViewIds.otp_code).onTextChanged {
            clearOtpError()
        }
       requireView().findViewById<AppCompatTextView>(ViewIds.resend_code).setOnClickListener {
            resendOtp()
        }
        showUsername()
        // The countdown starts as soon as the screen opens, so the resend link is hidden for the
        // first 120 seconds.
        startCountdown()
        setupEditorAction()
    }
    private fun setupEditorAction() {
        // The keyboard's done action submits just like the accept button; returning true consumes
        // it, and other actions return false so default handling continues.
        requireView().findViewById<PinView>(ViewIds.otp_code).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard()
                submitOtp()
                true
            } else {
                false
            }
        }
    }

    private fun showUsername() {
        requireView().findViewById<AppCompatTextView>(ViewIds.lbl_username).text =
            mobileNumber.formatForDisplay()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This order is required: showUsername in setupViews reads mobileNumber.
        readArguments()
        setupViews()
    }

    /**
     * Uses view?. lookups, so a callback arriving after the view is gone changes nothing. Accept
     * is disabled and shows the sending label until onWrongCode or onVerifyError re-enables it.
     */
    override fun onSending(shouldClearOtp: Boolean?) {
        view?.findViewById<Button>(ViewIds.btn_accept)?.isClickable = false
        view?.findViewById<Button>(ViewIds.btn_accept)?.text =
            getString(R.string.sending)
        view?.findViewById<ContentLoadingProgressBar>(ViewIds.progress_bar_on_accept)?.show()
    }

    /**
     * A logged-in user goes on through a global navigation action; otherwise the hosting activity
     * is closed.
     */
    override fun onVerifySuccess() {
        Logger.e()
        if (AppConstants.session.isLoggedIn) {
            Navigation.findNavController(requireView()).navigate(
                R.id.action_global_addNewBankCardFragment2,
            )
        } else {
            requireActivity().finish()
        }
    }

    /**
     * Reverses onSending but leaves the wrong-code error visible so the user can correct the
     * digits.
     */
    override fun onWrongCode() {
        Logger.e()
        showWrongCode()
        view?.findViewById<Button>(ViewIds.btn_accept)?.isClickable = true
        view?.findViewById<Button>(ViewIds.btn_accept)?.text =
            getString(R.string.accept)
        view?.findViewById<ContentLoadingProgressBar>(ViewIds.progress_bar_on_accept)?.hide()
    }

    /**
     * Reverses onSending and clears any wrong-code marking, since the failure was not about the
     * digits; it also hides the resend spinner.
     */
    override fun onVerifyError() {
        clearOtpError()
        view?.findViewById<Button>(ViewIds.btn_accept)?.isClickable = true
        view?.findViewById<Button>(ViewIds.btn_accept)?.text =
            getString(R.string.accept)
        view?.findViewById<ContentLoadingProgressBar>(ViewIds.progress_bar_on_accept)?.hide()
        requireView().findViewById<ProgressBar>(ViewIds.progress_bar_on_resend_code).visibility = View.GONE
    }

    fun startCountdown() {
        requireView().findViewById<LinearLayout>(ViewIds.timer_layout).visibility = View.VISIBLE
        requireView().findViewById<AppCompatTextView>(ViewIds.resend_code).visibility = View.GONE
        countDownTimer =
            object : CountDownTimer(120000L, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    requireView().findViewById<AppCompatTextView>(ViewIds.lbl_countdown_timer).text =
                        TimeUtils.formatMillis(millisUntilFinished).formatForDisplay()
                }

                // When time runs out, the timer layout is swapped for the resend link.
                override fun onFinish() {
                    requireView().findViewById<LinearLayout>(ViewIds.timer_layout).visibility = View.GONE
                    requireView().findViewById<AppCompatTextView>(ViewIds.resend_code).visibility =
                        View.VISIBLE
                }
            }
        countDownTimer!!.start()
    }
}
