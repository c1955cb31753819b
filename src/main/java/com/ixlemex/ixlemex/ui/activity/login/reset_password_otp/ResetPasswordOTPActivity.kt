/*
 * Runs the password-reset step where the user types the SMS code sent to their mobile number.
 * onCreate reads the number from the launching Intent, then setupViews attaches this activity to
 * the view model so it can receive the ResetPasswordOTPView callbacks below. Tapping accept or
 * pressing Done sends the number and code to the view model, and the reset token from each
 * observed verify result is stored. A two-minute CountDownTimer controls when the accept button
 * works and when the resend link appears. openForgetPassword passes the number and the stored
 * token to ForgetPasswordActivity.
 */
package com.ixlemex.ixlemex.ui.activity.login.reset_password_otp

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.core.base.ViewModelActivity as BaseActivity
import com.ixlemex.ixlemex.data.model.entity.SMSVerification
import com.ixlemex.ixlemex.ui.activity.login.forget_password.ForgetPasswordActivity
import com.microsoft.clarity.uv.KeyboardUtils
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.uv.TextFormatter
import com.microsoft.clarity.uv.MessageUtils as UiUtils
import com.microsoft.clarity.uv.a as onTextChanged
import com.ixlemex.ixlemex.di.ViewModelFactory
import kotlinx.android.synthetic.main.activity_otp.*
import java.lang.ref.WeakReference

class ResetPasswordOTPActivity : BaseActivity<ResetPasswordOTPViewModel>(), ResetPasswordOTPView {


    /**
     * Set by readMobileNumber and never null afterwards, because a missing extra becomes an empty
     * string; the `!!` uses below depend on onCreate having run first.
     */
    private var mobileNumber: String? = null
    /**
     * Stays null until the observer receives a verify result, so openForgetPassword throws if it
     * is called before then.
     */
    private var resetToken: String? = null
    /**
     * Holds the most recently started timer so onDestroy can cancel it.
     */
    private var countDownTimer: CountDownTimer? = null

    @javax.inject.Inject
    lateinit var mViewModelFactory: ViewModelFactory
    /**
     * Assigned only in createViewModel; setupViews and every OTP action use it, so touching it
     * before that assignment throws.
     */
    private lateinit var mResetPasswordOTPViewModel: ResetPasswordOTPViewModel

    private fun readMobileNumber() {
        mobileNumber = intent.getStringExtra("mobile_number") ?: ""
    }

    private fun submitOtp() {
        Logger.log()
        val code = otp_code.text.toString()
        // The text is sent without a length or empty check.
        mResetPasswordOTPViewModel.verifyCode(SMSVerification(mobileNumber!!, code.toString()))
    }

    private fun resendOtp() {
        Logger.log()
        KeyboardUtils.hideKeyboard(this)
        mResetPasswordOTPViewModel.resendCode(mobileNumber!!)
    }

    private fun setupViews() {

        // Lets the view model call back into onVerifyFailure, onCodeResent, showLoading and the
        // other view methods.
        mResetPasswordOTPViewModel.attachView(this)

        // Opaque white as ARGB; toInt turns the Long literal into the negative Int that colour
        // APIs expect.
        val white = 0xFFFFFFFF.toInt()

        progress_bar.indeterminateDrawable.setColorFilter(white, PorterDuff.Mode.SRC_IN)
        progress_bar.progressDrawable.setColorFilter(white, PorterDuff.Mode.SRC_IN)

        accept_button.setOnClickListener {
            submitOtp()
        }

        change_mobile_number.setOnClickListener {
            onBackPressed()
        }

        // Any edit clears the red error state that showOtpError sets.
        otp_code.onTextChanged {
            clearOtpError()
        }

        showMobileNumber()


        resend_code.setOnClickListener {
            resendOtp()
        }


        // Starts at once, so the resend link stays hidden for the first two minutes.
        startCountdown()

        observeResetToken()

        setupEditorAction()
    }

    private fun resetTimerText() {
        // Only the seconds field is written; the minutes field keeps the value from the last tick.
        activity_countdown_timer_seconds.text = TextFormatter.formatDigits("0")
    }

    private fun setupEditorAction() {
        otp_code.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submitOtp()
                true
            } else false
        }
    }

    override fun onVerifyFailure() {
        Logger.log()
        showOtpError()
        // Undoes the disabled, processing state set by showLoading.
        accept_button?.isClickable = true
        accept_button_text?.text = getString(R.string.accept)
        progress_bar?.visibility = View.GONE
    }

    override fun onResendFailure() {
        clearOtpError()
        accept_button?.isClickable = true
        accept_button_text?.text = getString(R.string.accept)
        progress_bar?.visibility = View.GONE

        progress_bar_on_resend_code.visibility = View.GONE
    }

    private fun showMobileNumber() {
        mobile_number_text_view.text = getString(
            R.string.mobile_number,
            TextFormatter.formatMobileNumber(mobileNumber)
        )
    }

    private fun observeResetToken() {
        mResetPasswordOTPViewModel.verifyResult().observe(this, Observer { response ->
            resetToken = response.resetToken

        })
    }

    fun startCountdown() {
        // showCountdown and resetTimerText are reached through this weak reference to the
        // activity.
        val weakActivity = WeakReference(this)
        // Counts down 120000 ms in 1000 ms ticks, so the display starts near 2:00; a tick at
        // 119500 ms shows 01:59. Each tick also re-enables the accept button unless a
        // verification is in progress.
        countDownTimer = object : CountDownTimer(120000, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                weakActivity.get()?.showCountdown(millisUntilFinished)
                if (progress_bar?.visibility != View.VISIBLE) accept_button?.isClickable = true
                // This runs on every tick, so it also undoes showResendButton or onResendStarted
                // if they ran while a timer was active.
                timer_layout.visibility = View.VISIBLE
                resend_code.visibility = View.GONE
            }

            override fun onFinish() {
                weakActivity.get()?.resetTimerText()
                timer_layout.visibility = View.GONE
                resend_code.visibility = View.VISIBLE
                // After expiry no code can be accepted until a resend restarts the countdown.
                accept_button?.setClickable(false)
            }
        }.start()
    }


    override fun onCodeResent() {
        progress_bar_on_resend_code.visibility = View.GONE
        resend_code.visibility = View.GONE
        accept_button.isClickable = true
        timer_layout.visibility = View.VISIBLE
        // Starts a fresh 120-second countdown, which hides the resend link again.
        startCountdown()
    }

    private fun clearOtpError() {
        // The line colour is reset only while an error is shown, so ordinary typing does nothing
        // extra.
        if (otp_code_layout.isErrorEnabled) {
            otp_code.setLineColor(ResourcesCompat.getColor(resources, R.color.gray_4, theme))
            otp_code_layout.isErrorEnabled = false
        }
    }

    private fun showOtpError() {
        otp_code.setLineColor(ResourcesCompat.getColor(resources, R.color.error_color, theme))
        otp_code_layout.isErrorEnabled = true
        otp_code_layout.error = getString(R.string.wrong_code)
        val animationUtils = AnimationUtils.loadAnimation(this, R.anim.shake)
        otp_code_layout.startAnimation(animationUtils)
    }

    /**
     * Example: 95400 ms gives seconds 95, days 0, hours 0, minutes 1 and sec 35; within a 120000
     * ms timer, minutes is only ever 0 or 1.
     */
    private fun showCountdown(millisUntilFinished: Long) {
        val seconds = millisUntilFinished / 1000
        val days = (seconds / 86400).toInt()
        val hours = ((seconds - days * 86400) / 3600).toInt()
        val minuets = ((seconds - (days * 86400 + hours * 3600)) / 60).toInt()
        val sec = (seconds % 60).toInt()

        activity_countdown_timer_minutes.text = TextFormatter.formatTimeUnit(minuets)

        activity_countdown_timer_seconds.text = TextFormatter.formatTimeUnit(sec)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.log()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_otp)

        super.setToolbarTitle(getString(R.string.mobile_number_verification))

        // Must run before setupViews, because showMobileNumber formats this number.
        readMobileNumber()

        setupViews()
    }

    override fun onDestroy() {
        // Stops the timer so it cannot tick into views after destruction.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    override fun openForgetPassword() {
        // Both values are force-unwrapped, so a missing token throws here.
        ForgetPasswordActivity.start(this, mobileNumber!!, resetToken!!)
    }

    override fun createViewModel(): ResetPasswordOTPViewModel {
        mResetPasswordOTPViewModel = ViewModelProviders.of(this, mViewModelFactory)
            .get(ResetPasswordOTPViewModel::class.java)
        return mResetPasswordOTPViewModel
    }

    override fun showLoading(loading: Boolean) {

        // Always disables accept and shows the spinner; onVerifyFailure and onResendFailure
        // restore the button.
        accept_button?.isClickable = false
        accept_button_text?.text = getString(R.string.processing)
        progress_bar?.visibility = View.VISIBLE

    }

    override fun showError(code: Int, error: Throwable) {
        UiUtils.ErrorHandler.showError(this, error, code)

    }

    override fun getScreenName() = "reset password OTP page"

    override fun onResendStarted() {
        progress_bar_on_resend_code.visibility = View.VISIBLE
        resend_code.visibility = View.GONE
        accept_button.isClickable = false
        timer_layout.visibility = View.GONE
    }

    override fun showResendButton() {
        // Matches the state onFinish leaves: resend visible, timer hidden, accept disabled.
        progress_bar_on_resend_code.visibility = View.GONE
        resend_code.visibility = View.VISIBLE
        accept_button.isClickable = false
        timer_layout.visibility = View.GONE
    }

    companion object {
        /**
         * Stores the number under the same key that readMobileNumber reads.
         */
        fun start(context: Context, mobileNumber: String) {
            Logger.log()
            val starter = Intent(context, ResetPasswordOTPActivity::class.java)
                .putExtra("mobile_number", mobileNumber)
            context.startActivity(starter)
        }
    }
}
