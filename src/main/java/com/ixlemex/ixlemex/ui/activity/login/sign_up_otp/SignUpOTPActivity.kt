/*
 * Runs the screen where a user enters the SMS code sent to their mobile number. Companion start
 * passes the number, password and source in the intent, and onCreate reads them before wiring the
 * views. Taps and the keyboard Done action send the typed code to the view model, which calls back
 * through the SignUpOTPView methods to toggle the accept button, progress bars, error state and
 * timer. A two-minute CountDownTimer decides whether accepting or resending is offered, and
 * navigateAfterOtp picks the next screen from the stored source.
 */
package com.ixlemex.ixlemex.ui.activity.login.sign_up_otp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProviders

import com.chaos.view.PinView
import com.google.android.material.textfield.TextInputLayout
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.core.base.ViewModelActivity as BaseActivity
import com.ixlemex.ixlemex.data.model.entity.SMSVerification
import com.ixlemex.ixlemex.di.ViewModelFactory
import com.ixlemex.ixlemex.ui.activity.basket.checkout.CheckoutActivity
import com.ixlemex.ixlemex.ui.activity.login.sign_in_sign_up_activity.SignInAndSignUpActivity
import com.ixlemex.ixlemex.ui.activity.home.HomeActivity as MainActivity
import com.ixlemex.ixlemex.ui.widget.IranSansTextView
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.uv.TextFormatter
import com.microsoft.clarity.uv.MessageUtils as UiUtils
import com.microsoft.clarity.uv.a as addClearErrorWatcher

import java.lang.ref.WeakReference
import javax.inject.Inject

class SignUpOTPActivity : BaseActivity<SignUpOTPViewModel>(), SignUpOTPView {

    /**
     * Set from the intent in readIntentExtras; a missing extra becomes an empty string, so later
     * reads never hit an uninitialized lateinit.
     */
    private lateinit var mobileNumber: String
    private lateinit var password : String
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Null when the launching intent had no source, which makes navigateAfterOtp only finish.
     */
    private var source: String? = null
    /**
     * Kept so a restart can cancel the previous timer and onDestroy can stop callbacks.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Only acts while an error is shown, then restores the normal line color and clears the error.
     */
    private fun hideError() {
        if (findViewById<TextInputLayout>(R.id.otp_code_layout).isErrorEnabled) {
            findViewById<PinView>(R.id.otp_code).setLineColor(ResourcesCompat.getColor(resources, R.color.gray_4, theme))
            findViewById<TextInputLayout>(R.id.otp_code_layout).run {
                isErrorEnabled = false
            }
        }
    }

    /**
     * Marks the pin line in the error color, shows the wrong-code text and shakes the layout.
     */
    private fun showOtpError() {
        findViewById<PinView>(R.id.otp_code).setLineColor(ResourcesCompat.getColor(resources, R.color.error_color, theme))
        findViewById<TextInputLayout>(R.id.otp_code_layout).run {
            isErrorEnabled = true
            error = getString(R.string.wrong_code)
            startAnimation(AnimationUtils.loadAnimation(this@SignUpOTPActivity, R.anim.shake))
        }
    }

    private fun readIntentExtras() {
        mobileNumber = intent.getStringExtra(EXTRA_MOBILE_NUMBER).orEmpty()
        password = intent.getStringExtra(EXTRA_PASSWORD).orEmpty()
    }

    private fun readSource() {
        source = intent.getStringExtra(EXTRA_SOURCE)
    }

    private fun submitOtp() {
        Logger.log()
        // The code is whatever the PinView holds; it is sent as is, even if incomplete.
        val verificationCode = findViewById<PinView>(R.id.otp_code).text.toString()
        val verificationModel = SMSVerification(mobileNumber, verificationCode)
        viewModel.verifyOtp(verificationModel, password)
    }

    private fun openSignInScreen() {
        Logger.log()
        // Arguments are passed as they stand to the sign-in screen.
        SignInAndSignUpActivity.start(this, true, "otp")

    }

    private fun resendCode() {
        Logger.log()
        viewModel.resendOtp(mobileNumber)
    }

    private fun setupViews() {
        // Attached first so view model callbacks can reach this activity once the listeners below
        // fire.
        viewModel.attachView(this)
        val colorWhite = Color.WHITE
        // Both drawables are tinted white so the spinner stays visible whether it draws as
        // indeterminate or determinate.
        findViewById<ProgressBar>(R.id.progress_bar).indeterminateDrawable
            .setColorFilter(colorWhite, PorterDuff.Mode.SRC_IN)
        findViewById<ProgressBar>(R.id.progress_bar).progressDrawable
            .setColorFilter(colorWhite, PorterDuff.Mode.SRC_IN)
        findViewById<RelativeLayout>(R.id.accept_button).setOnClickListener { submitOtp() }
        findViewById<AppCompatTextView>(R.id.change_mobile_number)
            .setOnClickListener { openSignInScreen() }
        findViewById<PinView>(R.id.otp_code).addClearErrorWatcher{
            hideError()
        }
        showMobileNumber()
        findViewById<AppCompatTextView>(R.id.resend_code)
            .setOnClickListener { resendCode() }
        // The first countdown starts as soon as the screen is built, assuming a code was just
        // sent.
        startCountdown()
        setupEditorAction()
    }

    private fun resetTimerText() {
        // Only the seconds label is reset; the minutes label keeps the last value written by
        // updateCountdown.
        findViewById<IranSansTextView>(R.id.activity_countdown_timer_seconds).text =
            TextFormatter.formatDigits("0")
    }


    private fun setupEditorAction() {
        findViewById<PinView>(R.id.otp_code).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submitOtp()
                // Returning true consumes Done so the keyboard's default handling does not also
                // run; other actions return false.
                return@setOnEditorActionListener true
            }
            false
        }
    }

    private fun showMobileNumber() {
        findViewById<AppCompatTextView>(R.id.mobile_number_text_view)
            .text = getString(R.string.mobile_number, TextFormatter.formatPhoneNumber(mobileNumber))
    }

    fun startCountdown() {
        // The timer holds the activity only weakly while updating the countdown text
        val weakReferenceActivity = WeakReference(this@SignUpOTPActivity)
        // Cancelling first stops an earlier timer from ticking over this one when the countdown
        // restarts.
        countDownTimer?.cancel()
        // Starting the timer enables accept and hides the resend link, so the controls follow
        // the running timer.
        findViewById<RelativeLayout>(R.id.accept_button)?.isClickable = true
        findViewById<LinearLayout>(R.id.timer_layout).visibility = View.VISIBLE
        findViewById<AppCompatTextView>(R.id.resend_code).visibility = View.GONE
        // Runs 120000 ms with a tick about every 1000 ms.
        countDownTimer = object : CountDownTimer(120000, 1000) {
            override fun onFinish() {
                weakReferenceActivity.get()?.resetTimerText()
                findViewById<LinearLayout>(R.id.timer_layout).visibility = View.GONE
                findViewById<AppCompatTextView>(R.id.resend_code).visibility = View.VISIBLE
                // When time runs out the code is treated as expired, so accept stops responding
                // until a resend restarts the timer.
                findViewById<RelativeLayout>(R.id.accept_button)?.isClickable = false
            }

            override fun onTick(millisUntilFinished: Long) {
                weakReferenceActivity.get()?.updateCountdown(millisUntilFinished)
            }
        }.start()
    }

    /**
     * Undoes showProcessing after a request completes and also clears any code error.
     */
    override fun onRequestFinished() {
        hideError()
        findViewById<RelativeLayout>(R.id.accept_button)?.isClickable = true
        findViewById<AppCompatTextView>(R.id.accept_button_text)?.text = getString(R.string.accept)
        findViewById<ProgressBar>(R.id.progress_bar)?.visibility = View.GONE
        findViewById<ProgressBar>(R.id.progress_bar_on_resend_code).visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.log()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_otp)
        super.setPageTitle(getString(R.string.mobile_number_verification))
        // Must run before setupViews, which reads mobileNumber through showMobileNumber.
        readIntentExtras()
        readSource()
        setupViews()
    }

    override fun onDestroy() {
        // Stops tick and finish callbacks from touching views after the activity is gone.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    override fun navigateAfterOtp() {
        // The nullable equals returns false for a null source, so only exact matches navigate
        // before finish.
        if (source.equals("continue login")) {
            val intent = Intent(this, MainActivity::class.java).apply {
                // Clear top plus new task brings the home screen to the front above earlier login
                // screens.
                flags = flags or Intent.FLAG_ACTIVITY_CLEAR_TOP
                flags = flags or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(this)
            }
        }
        else if (source.equals("cart")) {
            val cartIntent = Intent(this, CheckoutActivity::class.java)
            cartIntent.putExtra("login mode", "login")
            // The result intent carries a login mode for a caller that started this screen for a
            // result; checkout is also started directly.
            setResult(Activity.RESULT_OK, cartIntent)
            CheckoutActivity.navigator.start(this, "sign_up")
        }
        // Every branch ends here, so this screen is removed whether or not another one was opened.
        finish()
    }

    override fun createViewModel(): SignUpOTPViewModel {
        // Stored in viewModel as well as returned, so setupViews can use it after creation.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[SignUpOTPViewModel::class.java]
        return viewModel
    }

    /**
     * Used after a resend succeeds: hides the resend spinner and link, re-enables accept and
     * restarts the countdown.
     */
    override fun showTimerState() {
        findViewById<ProgressBar>(R.id.progress_bar_on_resend_code).visibility = View.GONE
        findViewById<AppCompatTextView>(R.id.resend_code).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.accept_button).isClickable = true
        findViewById<LinearLayout>(R.id.timer_layout).visibility = View.VISIBLE
        startCountdown()
    }

    /**
     * While a resend is in flight, both the link and accept are disabled so no second request
     * starts.
     */
    override fun showResendProgress() {
        findViewById<ProgressBar>(R.id.progress_bar_on_resend_code).visibility = View.VISIBLE
        findViewById<AppCompatTextView>(R.id.resend_code).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.accept_button).isClickable = false
        findViewById<LinearLayout>(R.id.timer_layout).visibility = View.GONE
    }

    /**
     * Keeps the error visible, unlike onRequestFinished, but still restores the accept button for
     * another try.
     */
    override fun onOtpError() {
        Logger.log()
        showOtpError()
        findViewById<RelativeLayout>(R.id.accept_button)?.isClickable = true
        findViewById<AppCompatTextView>(R.id.accept_button_text)?.text = getString(R.string.accept)
        findViewById<ProgressBar>(R.id.progress_bar)?.visibility = View.GONE
    }

    // Splits the remaining time into minutes and seconds for the timer labels
    private fun updateCountdown(millisUntilFinished: Long) {
        val seconds = millisUntilFinished / 1000
        val day = (seconds / 86400).toInt()
        val hour = ((seconds - day * 86400) / 3600).toInt()
        // Day and hour are always zero within the 120 second timer; for example 95000 ms gives 95
        // seconds, minutes 1 and seconds 35.
        val minutes = ((seconds - day * 86400 - hour * 3600) / 60).toInt()
        val seconds1 = (seconds % 60).toInt()
        findViewById<IranSansTextView>(R.id.activity_countdown_timer_minutes)
            .text = TextFormatter.formatNumber(minutes)
        findViewById<IranSansTextView>(R.id.activity_countdown_timer_seconds)
            .text = TextFormatter.formatNumber(seconds1)
    }

    override fun showProcessing(show: Boolean?) {
        // Every call switches the accept button to its busy look, whatever value is passed.
        findViewById<RelativeLayout>(R.id.accept_button)?.isClickable = false
        findViewById<AppCompatTextView>(R.id.accept_button_text)?.text = getString(R.string.processing)
        findViewById<ProgressBar>(R.id.progress_bar)?.visibility = View.VISIBLE
    }

    override fun showError(errorCode: Int, e: Throwable?) {
        // Error display is delegated entirely to the shared handler with this activity as context.
        UiUtils.ErrorHandler.handle(this, e, errorCode)
    }

    /**
     * Shown after the timer or a failed resend: accept stays off until a new code is requested.
     */
    override fun showResendButton() {
        findViewById<ProgressBar>(R.id.progress_bar_on_resend_code).visibility = View.GONE
        findViewById<AppCompatTextView>(R.id.resend_code).visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.accept_button).isClickable = false
        findViewById<LinearLayout>(R.id.timer_layout).visibility = View.GONE
    }

    override fun getScreenName() = "OTP page"

    companion object Starter {
        /**
         * Private keys shared only by start and readIntentExtras, so both sides must use these
         * constants.
         */
        private const val EXTRA_MOBILE_NUMBER = "mobile_number"
        private const val EXTRA_PASSWORD = "password"
        private const val EXTRA_SOURCE = "source"

        fun start(context: Context, mobileNumber: String, pass: String, from: String) {
            Logger.log()
            // Starts from the given context without flags, so the caller's task and back stack
            // stay as they are.
            context.startActivity(Intent(context, SignUpOTPActivity::class.java)
                .apply {
                    putExtra(EXTRA_MOBILE_NUMBER, mobileNumber)
                    putExtra(EXTRA_PASSWORD, pass)
                    putExtra(EXTRA_SOURCE, from)
                })
        }
    }
}
