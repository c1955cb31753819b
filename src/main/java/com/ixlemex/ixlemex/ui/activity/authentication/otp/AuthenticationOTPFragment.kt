/*
 * Runs the one-time-code step of authentication. It binds a view model, passes it the navigation
 * arguments, and submits a five-character code. It then reacts to the view model's results with
 * app-wide broadcasts, by closing the screen, or by marking the code field as wrong. Codes can
 * also arrive through the Play services SMS Retriever: a receiver is created with this fragment as
 * its listener, registered in onStart and unregistered in onStop. A resend countdown is anchored
 * to an absolute expiry time, so pausing cancels the timer but resuming continues from the time
 * that is still left.
 */
package com.ixlemex.ixlemex.ui.activity.authentication.otp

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
import androidx.activity.ComponentActivity
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.microsoft.clarity.gp.SmsCodeReceiver
import com.microsoft.clarity.hp.SmsCodeListener
import com.microsoft.clarity.kp.AuthenticationOTPFragmentArgs
import com.microsoft.clarity.uv.a
import com.microsoft.clarity.uv.c
import com.microsoft.clarity.uv.DateUtil
import com.microsoft.clarity.uv.n
import com.microsoft.clarity.uv.Logger
import com.ixlemex.domain.entity.customer.CustomerInfoEntity
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.databinding.FragmentAuthenticationOtpBinding
import com.ixlemex.ixlemex.ui.activity.home.HomeActivity
import kotlinx.coroutines.launch
import java.util.Date

class AuthenticationOTPFragment : Hilt_AuthenticationOTPFragment(), SmsCodeListener {

    /**
     * Assigned in onCreateView. onDestroy checks isInitialized because the fragment can be
     * destroyed without its view ever having been created.
     */
    lateinit var binding: FragmentAuthenticationOtpBinding

    private var countDownTimer: CountDownTimer? = null

    private var smsRetrieverBroadcastReceiver: SmsCodeReceiver? = null

    /**
     * Wall-clock milliseconds at which the countdown ends. Null means no countdown is running,
     * either because none was started or because the last one finished.
     */
    private var expiryTimeMillis: Long? = null

    private val navArgs by navArgs<AuthenticationOTPFragmentArgs>()

    private val viewModel by viewModels<AuthenticationOTPViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Setting the view model and the view lifecycle owner lets the layout's data bindings
        // observe the view model only while the view exists.
        binding = FragmentAuthenticationOtpBinding.inflate(inflater, container, false).apply {
            viewModel = this@AuthenticationOTPFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        // Launched in the fragment's lifecycleScope, not the view's, so it runs again each time
        // the view is recreated and is cancelled only when the fragment is destroyed.
        lifecycleScope.launch {
            viewModel.initialize(
                navArgs.b(),
                navArgs.a()
            )
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        if (this::binding.isInitialized) {
            binding.unbind()
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with unregisterSmsReceiver in onStop, so SMS codes are received only while the
        // screen is visible.
        registerSmsReceiver()
        binding.otpView.requestFocus()
        binding.otpView.c()
    }

    override fun onStop() {
        super.onStop()
        unregisterSmsReceiver()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupOtpInputListener()
        observeViewModel()
        startSmsRetriever()
    }

    private fun setupOtpInputListener() {
        binding.otpView.a {
            // The code is submitted only when the text is exactly 5 characters long. Shorter or
            // longer input is ignored.
            if (binding.otpView.text?.length == 5) {
                viewModel.submitOTP(binding.otpView.text.toString())
            }
        }
    }

    private fun observeViewModel() {
        viewModel.q().observe(viewLifecycleOwner, ::handleBackPressed)
        viewModel.statusState.observe(viewLifecycleOwner) { onCloseRequested() }
        // The running timer is cancelled first so two timers never update timerText at once. A
        // null value falls back to the navigation argument, then to 0. If an expiry is already
        // stored, startCountdown ignores this value and uses the time left.
        viewModel.resendTimer.observe(viewLifecycleOwner) { millis ->
            countDownTimer?.cancel()
            startCountdown(millis ?: navArgs.a().timerInMillis ?: 0L)
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) { errorText -> onOtpError(errorText) }
        viewModel.customerInfoRegister.observe(viewLifecycleOwner) { customerInfo -> onFirstRegister(customerInfo) }
        viewModel.customerInfo.observe(viewLifecycleOwner) { customerInfo ->
            onLoginSuccess(customerInfo)
        }
    }

    private fun handleBackPressed(any: Any?) {
        (activity as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
    }

    private fun onCloseRequested() {
        // Inside HomeActivity a back press only pops this screen. Any other host activity is
        // finished entirely.
        if (activity is HomeActivity) {
            (activity as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
        } else {
            activity?.finish()
        }
    }

    private fun onLoginSuccess(entity: CustomerInfoEntity) {
        // Taken before the host activity may be finished below, since context is null once the
        // fragment detaches.
        val appContext = context?.applicationContext
        Handler(Looper.getMainLooper()).postDelayed(
            { sendUserLoginBroadcast(appContext) },
            350
        )
        binding.otpView.setLineColor(
            ResourcesCompat.getColor(resources, R.color.color_green, requireContext().theme)
        )
        if (activity !is HomeActivity) {
            activity?.finish()
        }
    }

    private fun sendUserLoginBroadcast(appContext: Context?) {
        // The application context taken at the post is used, so the broadcast is still sent after
        // the fragment detached.
        appContext?.let { ctx ->
            val intent = Intent("APP_USER_LOGIN_BROAD_CAST")
            ctx.sendBroadcast(intent)
        }
    }

    private fun onFirstRegister(entity: CustomerInfoEntity) {
        val appContext = context?.applicationContext
        Handler(Looper.getMainLooper()).postDelayed(
            { sendFirstRegisterBroadcast(appContext) },
            500
        )
    }

    private fun sendFirstRegisterBroadcast(appContext: Context?) {
        appContext?.let { ctx ->
            val intent = Intent("APP_USER_FIRST_REGISTER_BROAD_CAST")
            ctx.sendBroadcast(intent)
        }
    }

    private fun onOtpError(message: String?) {
        binding.otpView.setLineColor(
            ResourcesCompat.getColor(resources, R.color.error_color, requireContext().theme)
        )
        // The error text is set only when a message is present. The error colour and the shake
        // animation are applied in every case.
        if (message.isNullOrEmpty().not()) {
            binding.otpView.error = message
        }
        binding.otpView.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.shake))
    }

    @SuppressLint("InlinedApi")
    private fun registerSmsReceiver() {
        try {
            smsRetrieverBroadcastReceiver = SmsCodeReceiver(this)
            // On S and above the exported flag is passed explicitly. The permission argument
            // limits senders to holders of the SMS Retriever send permission in both branches.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                context?.registerReceiver(
                    smsRetrieverBroadcastReceiver,
                    IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                    SmsRetriever.SEND_PERMISSION,
                    null,
                    Context.RECEIVER_EXPORTED
                )
            } else {
                context?.registerReceiver(
                    smsRetrieverBroadcastReceiver,
                    IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                    SmsRetriever.SEND_PERMISSION,
                    null
                )
            }
        } catch (e: Exception) {
            // A failed registration is only logged. The screen keeps working, and the code can
            // still be typed by hand.
            e.printStackTrace()
            Logger.a("SMSRetriever", "Failed to register broadcast receiver")
        }
    }

    private fun unregisterSmsReceiver() {
        try {
            // Unregistering a receiver that was never registered throws; that exception is caught
            // here.
            smsRetrieverBroadcastReceiver?.let {
                context?.unregisterReceiver(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Continues from the stored expiry time if a countdown was already started.
    private fun startCountdown(timeInMillis: Long = navArgs.a().timerInMillis ?: 0L) {
        // For example, on the first call with 60000, the expiry is set to now plus 60000 and the
        // timer runs 60000 ms. Resumed 20 s later, the remaining time is 40000. Resumed 70 s
        // later, it is -10000, so the expiry is cleared, the view model is told the timer
        // finished, and no timer starts.
        var remainingTime = timeInMillis
        expiryTimeMillis?.let {
            remainingTime = it - Date().time
            if (remainingTime <= 0) {
                expiryTimeMillis = null
                viewModel.onTimerFinished()
                return
            }
        } ?: run {
            expiryTimeMillis = Date().time + timeInMillis
        }
        countDownTimer = object : CountDownTimer(remainingTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Runs about every 1000 ms with the time still left.
                binding.timerText.text = DateUtil.f(millisUntilFinished).n()
            }

            override fun onFinish() {
                // Clearing the expiry keeps onResume from restarting a finished countdown, because
                // countDownTimer stays non-null.
                expiryTimeMillis = null
                viewModel.onTimerFinished()
            }
        }.start()
    }

    override fun onPause() {
        super.onPause()
        // Only the timer is cancelled. expiryTimeMillis is kept so onResume can continue from the
        // time left.
        countDownTimer?.cancel()
    }

    override fun T0(message: String) {
        // Text placed in the code field goes through the same check as typed input, so it is
        // submitted when it is 5 characters long.
        binding.otpView.setText(message)
    }

    override fun v0() {
        Logger.b("SMSRetriever", "Retrieve SMS in callback failed !")
    }

    private fun startSmsRetriever() {
        // requireActivity throws when the fragment is detached. Here it is called from
        // onViewCreated, where the fragment is attached.
        val client = SmsRetriever.getClient(requireActivity())
        val task = client.startSmsRetriever()
        task.addOnSuccessListener { aVoid: Void? -> onSmsRetrieverStarted(aVoid) }
        task.addOnFailureListener { e -> onSmsRetrieverFailed(e) }
    }

    private fun onSmsRetrieverStarted(aVoid: Void?) {
        Logger.a("SMSRetriever", "SMS Retriever started successfully")
    }

    private fun onSmsRetrieverFailed(it: Exception) {
        Logger.b("SMSRetriever", it.message)
    }

    override fun onResume() {
        super.onResume()
        // On first resume no expiry is stored, so the countdown starts from the navigation
        // argument, or 0 when that is null. A countdown that already finished is not restarted.
        if (countDownTimer == null || expiryTimeMillis != null) {
            startCountdown()
        }
    }
}
