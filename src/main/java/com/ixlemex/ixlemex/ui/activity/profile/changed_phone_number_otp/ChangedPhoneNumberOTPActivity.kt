/*
 * Runs the screen where the user confirms a changed mobile number with an SMS code. The number
 * comes in through the intent, is shown on screen, and is sent with the typed code to the view
 * model, which reports back through the view callbacks. A two-minute CountDownTimer decides which
 * of the countdown, the resend link and a clickable accept button are active. The resend callbacks
 * move through loading, then ready (which restarts the timer) or failed. setupViews uses the
 * lateinit view model field, which only createViewModel assigns.
 */
package com.ixlemex.ixlemex.ui.activity.profile.changed_phone_number_otp

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProviders

import com.chaos.view.PinView
import com.google.android.material.textfield.TextInputLayout
import com.ixlemex.ixlemex.R
import com.microsoft.clarity.oo.ViewIds
import com.ixlemex.ixlemex.data.model.entity.SMSVerification
import com.ixlemex.ixlemex.core.base.ViewModelActivity as BaseActivity
import com.ixlemex.ixlemex.di.ViewModelFactory
import com.ixlemex.ixlemex.ui.activity.profile.activity.ProfileActivity
import com.ixlemex.ixlemex.ui.widget.IranSansTextView
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.uv.TextFormatter
import com.microsoft.clarity.uv.TextWatcherUtils
import com.microsoft.clarity.uv.MessageUtils as UiUtils

import kotlinx.android.synthetic.main.activity_otp.*

import java.lang.ref.WeakReference
import javax.inject.Inject

class ChangedPhoneNumberOTPActivity : BaseActivity<ChangedPhoneNumberOTPViewModel>(), ChangedPhoneNumberOTPView {
    @Inject
    lateinit var mViewModelFactory: ViewModelFactory
    private lateinit var mChangedPhoneNumberOTPViewModel: ChangedPhoneNumberOTPViewModel
    /**
     * Filled by readMobileNumber, where a missing extra becomes an empty string, so the later !!
     * uses do not throw once onCreate has run.
     */
    private var mobileNumber: String? = null
    /**
     * Kept so that a restart can cancel the old timer and onDestroy can stop it.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun getScreenName(): String =
        "OTP page"

    /**
     * setContentView must come before the view lookups, and readMobileNumber before setupViews,
     * because showMobileNumber formats mobileNumber.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.log()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_otp)
        val toolbarTitle = getString(R.string.mobile_number_verification)
        super.setToolbarTitle(toolbarTitle)
        readMobileNumber()
        setupViews()
    }

    override fun createViewModel(): ChangedPhoneNumberOTPViewModel {
        mChangedPhoneNumberOTPViewModel = ViewModelProviders.of(this, mViewModelFactory).get(
            ChangedPhoneNumberOTPViewModel::class.java
        )
        return mChangedPhoneNumberOTPViewModel
    }

    private fun readMobileNumber() {
        mobileNumber = intent.getStringExtra("mobile_number") ?: ""
    }

    private fun setupViews() {
        // Registers this activity as the view the view model talks to. This throws if
        // createViewModel has not yet set the lateinit field.
        mChangedPhoneNumberOTPViewModel.attachView(this)

        val accentColor = -0x1
        val progressBar = findViewById<ProgressBar>(ViewIds.progress_bar)
        progressBar.indeterminateDrawable.setColorFilter(accentColor, PorterDuff.Mode.SRC_IN)
        val progressBar1 = findViewById<ProgressBar>(ViewIds.progress_bar)
        progressBar1.progressDrawable.setColorFilter(accentColor, PorterDuff.Mode.SRC_IN)

        findViewById<RelativeLayout>(ViewIds.accept_button).setOnClickListener { submitCode() }
        val changeMobileNumber = findViewById<AppCompatTextView>(ViewIds.change_mobile_number)
        // Changing the number just leaves this screen and goes back.
        changeMobileNumber.setOnClickListener { view -> onBackPressed() }

        val view = findViewById<PinView>(ViewIds.otp_code)
        // Any edit in the pin view clears an error that is being shown.
        TextWatcherUtils.addHideErrorCallback(view) { hideOtpError() }
        showMobileNumber()
        val resendCodeView = findViewById<AppCompatTextView>(ViewIds.resend_code)
        resendCodeView.setOnClickListener { resendCode() }
        // The countdown starts as soon as the screen opens, so resend stays hidden for the first
        // two minutes.
        startCountdownTimer()

        setupEditorAction()
    }

    private fun setupEditorAction() {
        val editText = findViewById<PinView>(ViewIds.otp_code)
        editText.setOnEditorActionListener(TextView.OnEditorActionListener { textView, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submitCode()
                return@OnEditorActionListener true
            }
            false
        })
    }

    private fun showMobileNumber() {
        val textView = findViewById<AppCompatTextView>(ViewIds.mobile_number_text_view)
        textView.text =
            getString(R.string.mobile_number, TextFormatter.formatPhone(mobileNumber))
    }

    // Code can be resent only after the two-minute countdown ends
    fun startCountdownTimer() {
        // showCountdown and resetTimerText are reached only through this weak reference and are
        // skipped once it is cleared.
        val weakReference = WeakReference<ChangedPhoneNumberOTPActivity>(this@ChangedPhoneNumberOTPActivity)
        countDownTimer?.cancel()
        // 120000 ms in total with a 1000 ms interval gives roughly one tick per second for two
        // minutes.
        countDownTimer = object : CountDownTimer(120000.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val activity = weakReference.get()
                if (activity != null) {
                    activity!!.showCountdown(millisUntilFinished)
                }
                // While the timer is counting, the accept button is clickable, the timer is shown
                // and the resend link is hidden. onFinish reverses all three.
                if (accept_button != null) accept_button!!.isClickable = true
                timer_layout.visibility = View.VISIBLE
                resend_code.visibility = View.GONE
            }

            override fun onFinish() {
                val activity = weakReference.get()
                if (activity != null) {
                    activity!!.resetTimerText()
                }
                timer_layout.visibility = View.GONE
                resend_code.visibility = View.VISIBLE
                if (accept_button != null) accept_button!!.isClickable = false
            }
        }.start()
    }

    /**
     * Cancelling here stops further ticks from touching views after the activity is destroyed.
     */
    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    private fun hideOtpError() {
        // Only acts when an error is shown. It restores the gray_4 line color and removes the
        // message.
        if (otp_code_layout.isErrorEnabled) {
            val colorId = R.color.gray_4
            otp_code.setLineColor(
                ResourcesCompat.getColor(
                    resources, colorId,
                    theme
                )
            )
            otp_code_layout.isErrorEnabled = false
        }
    }

    private fun showOtpError() {
        val colorId = R.color.error_color
        otp_code.setLineColor(
            ResourcesCompat.getColor(
                resources, colorId,
                theme
            )
        )
        otp_code_layout.isErrorEnabled = true
        otp_code_layout.error = getString(R.string.wrong_code)

        // Shakes the code field to draw attention to the wrong_code message.
        findViewById<TextInputLayout>(ViewIds.otp_code_layout)
            .startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake))
    }

    private fun resendCode() {
        Logger.log()
        // Requests a new code for the same number read at startup.
        mChangedPhoneNumberOTPViewModel.requestCode(mobileNumber!!)
    }

    private fun submitCode() {
        Logger.log()
        // Empty input shows a local enter_your_code error and never calls the view model.
        // Otherwise the number and the typed code go out together.
        if (otp_code.text == null || otp_code.text!!.isEmpty()) {
            val colorId = R.color.error_color
            otp_code.setLineColor(
                ResourcesCompat.getColor(
                    resources,
                    colorId, theme
                )
            )
            otp_code_layout.isErrorEnabled = true
            otp_code_layout.error = getString(R.string.enter_your_code)

            findViewById<TextInputLayout>(ViewIds.otp_code_layout)
                .startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake))
        } else {
            mChangedPhoneNumberOTPViewModel.verifyCode(SMSVerification(mobileNumber!!, otp_code.text.toString()))
        }
    }

    override fun openProfileActivity() {
        Logger.log()
        val intent =
            Intent(this@ChangedPhoneNumberOTPActivity, ProfileActivity::class.java)
        // CLEAR_TOP finishes the activities above an existing ProfileActivity in the task, and
        // finish() removes this screen either way.
        intent.flags = intent.flags or Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.flags = intent.flags or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
    }

    /**
     * Produces the same state as the timer's onFinish: resend link shown, timer hidden, accept not
     * clickable.
     */
    override fun onResendAvailable() {
        progress_bar_on_resend_code.visibility = View.GONE
        resend_code.visibility = View.VISIBLE
        accept_button.isClickable = false
        timer_layout.visibility = View.GONE
    }

    /**
     * After a new code is sent, the two-minute countdown runs again. startCountdownTimer cancels
     * any timer still running.
     */
    override fun onResendReady() {
        progress_bar_on_resend_code.visibility = View.GONE
        resend_code.visibility = View.GONE
        accept_button.isClickable = true
        timer_layout.visibility = View.VISIBLE
        startCountdownTimer()
    }

    /**
     * Only the seconds view changes here, so the minutes view keeps the value from the last tick.
     */
    private fun resetTimerText() {
        val textView = findViewById<IranSansTextView>(ViewIds.activity_countdown_timer_seconds)
        textView.text = TextFormatter.localizeDigits("0")
    }

    /**
     * For 95000 ms: 95 s, hours 0, minutes 95/60 = 1, seconds 95%60 = 35, so twoDigits receives 1
     * and 35.
     */
    private fun showCountdown(millisUntilFinished: Long) {
        var millisUntilFinished = millisUntilFinished
        millisUntilFinished /= 1000
        val hours = (millisUntilFinished / 3600).toInt()
        millisUntilFinished -= (hours * 3600).toLong()

        val minutes = (millisUntilFinished / 60).toInt()
        millisUntilFinished %= 60

        val seconds = millisUntilFinished.toInt()

        val textViewMinute = findViewById<IranSansTextView>(ViewIds.activity_countdown_timer_minutes)
        textViewMinute.text = TextFormatter.twoDigits(minutes)
        val textViewSecond = findViewById<IranSansTextView>(ViewIds.activity_countdown_timer_seconds)
        textViewSecond.text = TextFormatter.twoDigits(seconds)
    }

    /**
     * Passes the error and its what code to the shared handler.
     */
    override fun showError(what: Int, e: Throwable?) {
        UiUtils.ErrorHandler.handle(this, e, what)
    }

    /**
     * Disables accept, swaps in the processing text and shows the progress bar. onSubmitFailed
     * undoes all three.
     */
    override fun showSubmitLoading(on: Boolean?) {
        if (accept_button != null) accept_button!!.isClickable = false
        val acceptButtonText = findViewById<AppCompatTextView>(ViewIds.accept_button_text)
        if (acceptButtonText != null) acceptButtonText!!.text =
            getString(R.string.processing)
        val progressBar = findViewById<ProgressBar>(ViewIds.progress_bar)
        if (progressBar != null) progressBar!!.visibility = View.VISIBLE
    }

    /**
     * Marks the code as wrong, then puts the accept button back to its normal state so the user
     * can retry.
     */
    override fun onSubmitFailed() {
        Logger.log()
        showOtpError()
        if (accept_button != null) accept_button!!.isClickable = true
        val acceptButtonText = findViewById<AppCompatTextView>(ViewIds.accept_button_text)
        if (acceptButtonText != null) acceptButtonText!!.text =
            getString(R.string.accept)
        val progressBar = findViewById<ProgressBar>(ViewIds.progress_bar)
        if (progressBar != null) progressBar!!.visibility = View.GONE
    }

    /**
     * Hides both the resend link and the timer while the request runs, and blocks submitting.
     */
    override fun onResendLoading() {
        progress_bar_on_resend_code.visibility = View.VISIBLE
        resend_code.visibility = View.GONE
        accept_button.isClickable = false
        timer_layout.visibility = View.GONE
    }

    /**
     * Clears any code error, restores the accept button and shows the resend link again so another
     * request can be made.
     */
    override fun onResendFailed() {
        hideOtpError()
        if (accept_button != null) accept_button!!.isClickable = true
        val acceptButtonText = findViewById<AppCompatTextView>(ViewIds.accept_button_text)
        if (acceptButtonText != null) acceptButtonText!!.text =
            getString(R.string.accept)
        val progressBar = findViewById<ProgressBar>(ViewIds.progress_bar)
        if (progressBar != null) progressBar!!.visibility = View.GONE
        progress_bar_on_resend_code.visibility = View.GONE
        resend_code.visibility = View.VISIBLE
    }

    companion object Launcher {

        /**
         * The number is stored under the same "mobile_number" key that readMobileNumber reads.
         */
        fun start(context: Context, mobileNumber: String) {
            Logger.log()
            val intent = Intent(
                context, ChangedPhoneNumberOTPActivity::class.java
            )
            intent.putExtra("mobile_number", mobileNumber)
            context.startActivity(intent)
        }
    }
}
