/*
 * Runs the one-time-code step of sign-in and sign-up. It reads the mobile number and flow flag
 * from the arguments, calls requestOtp when the view is built, and submits the typed or SMS-filled
 * code as either a registration or a login. Results come back through the overridden callbacks,
 * which lock or free the accept button, show loaders, error styling and resend controls, and
 * navigate on success. The SMS Retriever client starts once per view, while the broadcast receiver
 * is registered in onStart and removed in onStop. The two-minute resend countdown is stored as an
 * absolute expiry time, so it can resume after a pause.
 */
package com.ixlemex.ixlemex.ui.activity.signin.otp

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.microsoft.clarity.fu.OTPNavigator
import com.microsoft.clarity.gp.SmsCodeReceiver
import com.microsoft.clarity.hp.SmsCodeListener as a
import com.microsoft.clarity.uv.TextWatcherUtils
import com.microsoft.clarity.uv.DateUtil
import com.microsoft.clarity.uv.ShowKeyboardHelper
import com.microsoft.clarity.uv.ViewVisibility
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.uv.TextFormatter
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.CustomerLogin
import com.ixlemex.ixlemex.data.model.CustomerRegistration

import java.util.Date


class OTPFragment : Hilt_OTPFragment(), OTPNavigator, a {


    /**
     * Empty string when the argument key is absent, and null when there are no arguments at all.
     */
    private var mobileNumber: String? = null
    private var isSignUpFlow: Boolean = false
    /**
     * Created anew on each onStart, so unregisterSmsReceiver removes only the latest instance.
     */
    private var smsRetrieverBroadcastReceiver: SmsCodeReceiver? = null

    private val viewModel: OTPViewModel by viewModels()

    /**
     * Each of these getters calls findViewById on every access, so they are only valid while the
     * view exists.
     */
    private val otp_code: com.chaos.view.PinView get() = requireView().findViewById(R.id.otp_code)
    private val accept: com.google.android.material.button.MaterialButton get() = requireView().findViewById(R.id.btn_accept)
    private val loading: androidx.core.widget.ContentLoadingProgressBar get() = requireView().findViewById(R.id.progress_bar)
    private val progressBar: android.widget.ProgressBar get() = requireView().findViewById(R.id.progress_bar_on_resend_code)
    private val resendTextHint: android.widget.TextView get() = requireView().findViewById(R.id.resend_code)
    private val timerLayout: View get() = requireView().findViewById(R.id.timer_layout)
    private val closeBack: View get() = requireView().findViewById(R.id.btn_back)
    private val backArrow: View get() = requireView().findViewById(R.id.img_edit_mobile_number)
    private val hint: View get() = requireView().findViewById(R.id.layout_wizard)
    private val pinViewLayout: com.google.android.material.textfield.TextInputLayout get() = requireView().findViewById(R.id.otp_code_layout)
    private val timer: android.widget.TextView get() = requireView().findViewById(R.id.remain_time)
    private val changeNumber: android.widget.TextView get() = requireView().findViewById(R.id.lbl_username)

    private var countDownTimer: CountDownTimer? = null
    /**
     * Wall-clock millisecond at which resending opens; null when no countdown is pending or the
     * last one ended.
     */
    private var expiryTime: Long? = null

    /**
     * Holds the last submitted code, so k0 can forward it to the password screen.
     */
    private var verificationCode = ""

    @SuppressLint("InlinedApi", "UnspecifiedRegisterReceiverFlag")
    private fun registerSmsReceiver() {
        try {
            smsRetrieverBroadcastReceiver = SmsCodeReceiver(this)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // The SEND permission limits senders to holders of that permission; on S and newer
                // the exported flag is also passed explicitly.
                context?.registerReceiver(
                    smsRetrieverBroadcastReceiver,
                    IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"),
                    "com.google.android.gms.auth.api.phone.permission.SEND",
                    null,
                    Context.RECEIVER_EXPORTED
                )
            } else {
                context?.registerReceiver(
                    smsRetrieverBroadcastReceiver,
                    IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"),
                    "com.google.android.gms.auth.api.phone.permission.SEND",
                    null
                )
            }
        } catch (e: Exception) {
            // A failure is only logged, so the code can still be typed by hand.
            e.printStackTrace()
            Logger.a("SMSRetriever", "Failed to register broadcast receiver")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (arguments != null) {
            mobileNumber = arguments?.getString("mobile_number", "")
            isSignUpFlow =
                arguments?.getBoolean("is_sign_up_flow") ?: false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Logger.e()
        return inflater.inflate(R.layout.fragment_otp, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before setupViews, which sends the code request.
        startSmsRetriever()

        setupViews()
    }

    private fun startSmsRetriever() {
        val client = SmsRetriever.getClient(requireActivity())
        val task = client.startSmsRetriever()
        // Both outcomes are only logged, and failure does not block manual entry.
        task.addOnSuccessListener {
            Logger.a("SMSRetriever", "SMS Retriever started successfully")
        }
        task.addOnFailureListener { e ->
            Logger.b("SMSRetriever", e.message)
        }
    }


    // Code verified for an existing account: continue to setting a password.
    override fun k0() {
        // The password screen gets the number and the code that passed verification.
        val bundle = Bundle().apply {
            putString("mobile_number", mobileNumber)
            putString("verify_code", verificationCode)
        }
        requireView().findNavController().navigate(R.id.action_OTPFragment_to_setPasswordFragment, bundle)
    }

    // Sign-in or sign-up succeeded.
    override fun D(userId: Int?) {

        // The login broadcast goes out 350 ms later on the main looper, through the application
        // context taken now, so it is still sent after the fragment is detached.
        val appContext = context?.applicationContext
        Handler(Looper.getMainLooper()).postDelayed({
            appContext?.sendBroadcast(Intent("APP_USER_LOGIN_BROAD_CAST"))
        }, 350)

        // A green line marks the accepted code.
        otp_code.setLineColor(
            ResourcesCompat.getColor(resources, R.color.color_green, requireContext().theme)
        )

        // Only a positive id resets the session; null is treated as 0, so it never does.
        if ((userId ?: 0) > 0) {
            viewModel.resetSession()
        }

        // Example: with this check true and userId null, the user is sent to add a bank card; with
        // id 7, or when the check is false, the activity just closes.
        if (com.microsoft.clarity.uv.AppConfig.m()) {
            if ((userId ?: 0) > 0) {
                requireActivity().finish()
            } else {
                requireView().findNavController()
                    .navigate(R.id.action_global_addNewBankCardFragment)
            }
        } else {
            requireActivity().finish()
        }
    }

    override fun F() {
        // A refused code: shown as wrong, and Accept is given back for the next try.
        V()
    }

    override fun S() {
        Logger.e()
    }

    // A request is in progress: lock the accept button and show the loading indicator.
    override fun F0(isSignUpFlow: Boolean?) {
        // Locks the button and shows the sending text, so a second tap cannot submit twice while
        // the request runs.
        accept?.isClickable = false
        accept?.text = getString(R.string.sending)
        loading?.show()
    }

    // Resending is available again.
    override fun b() {
        progressBar.visibility = View.GONE
        resendTextHint.visibility = View.VISIBLE
        accept.isClickable = true
        timerLayout.visibility = View.GONE
    }

    // A new code was sent: restart the resend countdown.
    override fun h() {
        progressBar.visibility = View.GONE
        resendTextHint.visibility = View.GONE
        accept.isClickable = true
        timerLayout.visibility = View.VISIBLE
        startCountdown()

    }

    /**
     * A resend request is in flight: its spinner replaces both the link and the timer, and Accept
     * is locked.
     */
    override fun o() {
        progressBar.visibility = View.VISIBLE
        resendTextHint.visibility = View.GONE
        accept.isClickable = false
        timerLayout.visibility = View.GONE
    }

    /**
     * Returns to the idle state without the wrong-code styling: error cleared, Accept enabled with
     * its normal label, both loaders hidden.
     */
    override fun Y() {
        clearErrorState()
        accept?.isClickable = true
        accept?.text = getString(R.string.accept)
        loading?.hide()
        progressBar.visibility = View.GONE

    }

    /**
     * Unlike Y, this keeps the error styling and shake visible after unlocking Accept.
     */
    override fun V() {
        Logger.e()
        showWrongCodeError()
        accept?.isClickable = true
        accept?.text = getString(R.string.accept)
        loading?.hide()
    }

    // Code read from the incoming SMS: fill it in and submit.
    override fun T0(message: String) {

        // The message goes through the same length check as typed input before anything is sent.
        otp_code.setText(message)
        submitCode()
    }

    override fun v0() {
        // Only logs, so the user can still type the code.
        Logger.b("SMSRetriever", "Retrieve SMS in callback failed !")
    }


    override fun onStart() {
        super.onStart()
        // Paired with onStop, so the receiver is active only while the fragment is visible.
        registerSmsReceiver()
    }

    override fun onResume() {
        super.onResume()
        // A countdown that already finished is not restarted; resend stays offered.
        if (countDownTimer == null || expiryTime != null) {
            startCountdown()
        }
    }

    override fun onPause() {
        super.onPause()
        // Cancelling keeps expiryTime, so onResume can continue from the remaining time.
        countDownTimer?.cancel()
    }

    override fun onStop() {
        super.onStop()
        unregisterSmsReceiver()
    }

    private fun setupViews() {
        // A null number is sent as an empty string.
        viewModel.requestOtp(mobileNumber ?: "")
        viewModel.v(this)

        updateLayoutVisibility()

        otp_code.requestFocus()
        ShowKeyboardHelper.c(otp_code)
        accept.setOnClickListener { submitCode() }

        closeBack.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        backArrow.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }

        // Any edit removes the wrong-code styling.
        TextWatcherUtils.b(otp_code) { clearErrorState() }

        // The link only calls resendCode; its visibility is toggled by the countdown and by the
        // callbacks b, h and o.
        resendTextHint.setOnClickListener { resendCode() }

        updateMobileText()
        setupPinEditorAction()
    }

    private fun updateLayoutVisibility() {
        if (com.microsoft.clarity.uv.AppConfig.m()) {
            ViewVisibility.c(hint)
        } else {
            ViewVisibility.a(hint)
        }
    }

    private fun setupPinEditorAction() {
        // Returning true consumes the Done action; other actions keep their default handling.
        otp_code.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard()
                submitCode()
                true
            } else {
                false
            }
        }
    }

    private fun clearErrorState() {
        // The line color is reset only while an error is shown, so normal edits leave it alone.
        if (pinViewLayout.isErrorEnabled) {
            otp_code.setLineColor(
                ResourcesCompat.getColor(
                    resources, R.color.pinview_liner_color, requireContext().theme
                )
            )
            pinViewLayout.error = ""
        }
    }

    private fun showWrongCodeError() {
        otp_code.setLineColor(
            ResourcesCompat.getColor(resources, R.color.error_color, requireContext().theme)
        )
        pinViewLayout.error = getString(R.string.wrong_code)
        // The shake gives visible feedback even when the message text does not change between
        // failures.
        pinViewLayout.startAnimation(
            AnimationUtils.loadAnimation(
                requireContext(), R.anim.shake
            )
        )
    }

    private fun submitCode() {
        Logger.e()
        verificationCode = otp_code.text.toString()

        // Example: with five pin boxes, entering "1234" fails here and nothing is sent.
        if (verificationCode.length < otp_code.itemCount) {
            showWrongCodeError()
            return
        }

        hideKeyboard()

        // The flag from the arguments picks the request: sign-up sends a registration with a fixed
        // fa_IR locale, while sign-in sends a login with the number as username.
        if (isSignUpFlow) {
            viewModel.userSignUp(
                CustomerRegistration(
                    mobile = mobileNumber!!,
                    verify_code = verificationCode,
                    locale = "fa_IR"
                )
            )
        } else {
            viewModel.userSignIn(
                CustomerLogin(
                    username = mobileNumber,
                    verify_code = verificationCode
                )
            )
        }
    }

    private fun resendCode() {
        Logger.e()

        // The number is force-unwrapped, so a null number throws here.
        viewModel.verifyMobileNumber(mobileNumber!!)
    }

    fun startCountdown() {
        // Example: a first start sets expiry to now plus 120000; after a pause, a resume 30000 ms
        // later gets timeLeft 90000, and a resume after 120000 ms or more takes the early return
        // and shows the resend link.
        var timeLeft = 120000L

        if (expiryTime == null) {
            expiryTime = Date().time + timeLeft
        } else {
            timeLeft = expiryTime!! - Date().time
            if (timeLeft <= 0) {
                expiryTime = null
                timerLayout.setVisibility(View.GONE)
                resendTextHint.setVisibility(View.VISIBLE)
                return
            }
        }

        timerLayout.setVisibility(View.VISIBLE)
        resendTextHint.setVisibility(View.GONE)

        // The old timer is cancelled first, so two timers never update the same label.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(timeLeft, 1000) {
            override fun onFinish() {
                // Clearing expiry makes the next start begin a fresh full two minutes.
                expiryTime = null
                timerLayout.setVisibility(View.GONE)
                resendTextHint.setVisibility(View.VISIBLE)
            }

            override fun onTick(millisUntilFinished: Long) {
                // Ticks come every 1000 ms with the remaining milliseconds.
                val time = DateUtil.f(millisUntilFinished)
                timer.text = TextFormatter.n(time)
            }
        }.start()
    }

    private fun unregisterSmsReceiver() {
        try {
            // Does nothing if the receiver was never created; an unregister error is caught and
            // printed.
            smsRetrieverBroadcastReceiver?.let {
                context?.unregisterReceiver(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun updateMobileText() {
        changeNumber.text = TextFormatter.n(mobileNumber)
    }

    companion object
}
