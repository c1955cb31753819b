package com.ixlemex.ixlemex.ui.activity.profile.phonenumber.otp

import android.os.Bundle
import android.os.CountDownTimer
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.balysv.materialmenu.MaterialMenuView
import com.chaos.view.PinView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.microsoft.clarity.nt.f
import com.microsoft.clarity.nt.h
import com.microsoft.clarity.oo.o
import com.microsoft.clarity.uv.a_2
import com.microsoft.clarity.uv.c0
import com.microsoft.clarity.uv.e
import com.microsoft.clarity.uv.j0
import com.microsoft.clarity.uv.l
import com.microsoft.clarity.uv.p
import com.microsoft.clarity.uv.w
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.entity.SMSVerification

class ChangedPhoneNumberOTPFragment : Hilt_ChangedPhoneNumberOTPFragment(), h {
    private val viewModelDelegate: ChangedPhoneNumberOTPViewModel by viewModels()

    private val navArgs by navArgs<f>()


    private var mobileNumber: String? = null
    /**
     * Overwritten from the pin view on every submit, so it only holds the most recent attempt.
     */
    private var otpCode = ""

    /**
     * Kept so onDestroyView can cancel the countdown.
     */
    private var resendTimer: CountDownTimer? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        p.e()
        return inflater.inflate(R.layout.fragment_otp, container, false)
    }

    override fun onDestroyView() {
        // Cancel before super so the timer stops calling back into views that it looks up with !!.
        resendTimer?.cancel()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before setupViews, because showMobileNumber reads mobileNumber.
        loadMobileNumber()

        setupViews()
    }

    /**
     * The view model calls h() after a resend succeeds: it hides the progress bar and resend link,
     * shows the countdown row and starts a new two-minute countdown.
     */
    override fun h() {
        view?.findViewById<ProgressBar>(o.N5)!!.visibility = View.GONE
        view?.findViewById<AppCompatTextView>(o.E6)!!.visibility = View.GONE
        view?.findViewById<MaterialButton>(o.x)!!.isClickable = true // enable send code button

        view?.findViewById<LinearLayout>(o.j7)!!.visibility = View.VISIBLE
        startResendCountdown()
    }

    /**
     * Resend failed: the resend link is shown again so the user can retry, and the countdown row
     * stays hidden.
     */
    override fun b() {
        view?.findViewById<ProgressBar>(o.N5)!!.visibility = View.GONE
        view?.findViewById<AppCompatTextView>(o.E6)!!.visibility = View.VISIBLE
        view?.findViewById<MaterialButton>(o.x)!!.isClickable = true // enable send code button

        view?.findViewById<LinearLayout>(o.j7)!!.visibility = View.GONE
    }

    /**
     * Resend in flight: shows progress and makes the button unclickable so it can't be pressed
     * twice.
     */
    override fun o() {
        view?.findViewById<ProgressBar>(o.N5)!!.visibility = View.VISIBLE
        view?.findViewById<AppCompatTextView>(o.E6)!!.visibility = View.GONE
        view?.findViewById<MaterialButton>(o.x)!!.isClickable = false // disable confirm button
        view?.findViewById<LinearLayout>(o.j7)!!.visibility = View.GONE
    }

    /**
     * isValid is not read. This only switches the button into its sending state.
     */
    override fun F0(isValid: Boolean?) {
        view?.findViewById<MaterialButton>(o.x)?.isClickable = false // disable confirm button
        view?.findViewById<MaterialButton>(o.x)?.text = getString(R.string.sending)
        view?.findViewById<ContentLoadingProgressBar>(o.L5)?.show() // show loading
    }

    /**
     * Runs once the code is verified and the stored mobile is updated. It either navigates or
     * closes the activity, depending on a_2.m().
     */
    override fun T() {
        p.e()
        if (a_2.m())
            androidx.navigation.Navigation.findNavController(requireView()).navigate(R.id.action_global_addNewBankCardFragment2)
        else
            requireActivity().finish()

    }

    /**
     * Wrong-code path: shows the error, restores the button label and makes the button clickable
     * again so the user can retry.
     */
    override fun V() {
        p.e()
        showWrongCodeError()
        view?.findViewById<MaterialButton>(o.x)?.isClickable =  true// enable verification button
        view?.findViewById<MaterialButton>(o.x)?.text = getString(R.string.accept)
        view?.findViewById<ContentLoadingProgressBar>(o.L5)?.hide() // hide loading


    }

    override fun S() {
        p.e()
    }

    /**
     * Any other verify failure: clears the pin error and resets the button and progress views.
     */
    override fun Y() {
        clearPinError()
        view?.findViewById<MaterialButton>(o.x)?.isClickable =  true // enable confirm button
        view?.findViewById<MaterialButton>(o.x)?.text = getString(R.string.accept)
        view?.findViewById<ContentLoadingProgressBar>(o.L5)?.hide() // hide loading
        view?.findViewById<ProgressBar>(o.N5)!!.visibility = View.GONE
    }

    override fun L0(message: Any, e: Throwable?) {
        super.L0(message, e)
    }

    private fun loadMobileNumber() {
        mobileNumber = navArgs.a()
    }

    /**
     * setup views' listeners
     * show phone number and start resend countdown
     */
    private fun setupViews() {
        viewModelDelegate.v(this)
        if (a_2.m())
            l.c(view?.findViewById<LinearLayoutCompat>(o.h3))
        else
            l.a(view?.findViewById<LinearLayoutCompat>(o.h3))
        // The pin view gets focus first so typed digits go straight into it.
        val pinView = view?.findViewById<PinView>(o.x5)!!
        pinView.requestFocus()
        j0.c(pinView)
        view?.findViewById<MaterialButton>(o.x)!!.setOnClickListener { submitOtp() }
        view?.findViewById<AppCompatImageView>(o.o2)!!.setOnClickListener { requireActivity().onBackPressed() }
        view?.findViewById<MaterialMenuView>(o.C)!!.setOnClickListener { requireActivity().onBackPressed() }
        c0.b(pinView) { clearPinError() }
        view?.findViewById<AppCompatTextView>(o.E6)!!.setOnClickListener { resendOtp() }
        showMobileNumber()
        // The countdown starts as soon as the screen opens, so the resend link stays hidden for
        // the first two minutes.
        startResendCountdown()
        setupPinListener()
    }

    /**
     * start resend countdown timer
     * resend button is shown when it finishes
     */
    fun startResendCountdown() {
        view?.findViewById<LinearLayout>(o.j7)!!.visibility = View.VISIBLE
        view?.findViewById<AppCompatTextView>(o.E6)!!.visibility = View.GONE
        // Start countdown timer
        resendTimer =
            object : CountDownTimer(DateUtils.MINUTE_IN_MILLIS * 2, DateUtils.SECOND_IN_MILLIS) {
                override fun onTick(millisUntilFinished: Long) {
                    val seconds = e.f(millisUntilFinished)
                    view?.findViewById<AppCompatTextView>(o.I3)!!.text =
                        w.n(seconds)
                }

                // Swaps the countdown row for the resend link once time runs out.
                override fun onFinish() {
                    view?.findViewById<LinearLayout>(o.j7)!!.visibility = View.GONE
                    view?.findViewById<AppCompatTextView>(o.E6)!!.visibility = View.VISIBLE
                }
            }
        resendTimer?.start()
    }

    /**
     * show phone number
     */
    private fun showMobileNumber() {
        view?.findViewById<AppCompatTextView>(o.U4)!!.text = w.n(mobileNumber)
    }

    /**
     * clean edit text from error
     */
    private fun clearPinError() {
        val inputLayout = view?.findViewById<TextInputLayout>(o.y5)!!
        // Only resets the line color and error when an error is currently enabled.
        if (inputLayout.isErrorEnabled) {
            view?.findViewById<PinView>(o.x5)!!.setLineColor(
                ResourcesCompat.getColor(resources,R.color.pinview_liner_color,requireContext().theme))
            inputLayout.error = ""
        }
    }

    private fun setupPinListener(){
        // Only IME_ACTION_DONE is consumed. Other actions return false and keep their default
        // handling.
        view?.findViewById<PinView>(o.x5)!!.setOnEditorActionListener{
                textView, actionId, keyEvent->
            when(actionId){
                EditorInfo.IME_ACTION_DONE->{
                    hideKeyboard()
                    submitOtp()
                    true
                }
                else->false
            }
        }

    }
    /**
     * show error in edit text
     * that code is wrong
     */
    private fun showWrongCodeError() {
        view?.findViewById<PinView>(o.x5)!!.setLineColor(
            ResourcesCompat.getColor(resources,R.color.error_color,requireContext().theme))
        val inputLayout = view?.findViewById<TextInputLayout>(o.y5)!!
        inputLayout.error = getString(R.string.wrong_code)
        inputLayout.startAnimation(
            AnimationUtils.loadAnimation(
                requireContext(),
                R.anim.shake
            )
        )
    }

    /**
     * submit otp code when all digits are entered
     * otherwise show wrong code error
     */
    private fun submitOtp() {
        p.e()
        val pinView = view?.findViewById<PinView>(o.x5)!!
        otpCode = pinView.text.toString()
        // A short entry is rejected without a server call. For example, if itemCount is 5, "1234"
        // shows the wrong-code error.
        if (otpCode.length < pinView.itemCount) {
            showWrongCodeError()
        } else {
            // mobileNumber!! throws if the nav argument gave null.
            viewModelDelegate.verifyOtp(SMSVerification(mobileNumber!!, otpCode))
        }
    }

    private fun resendOtp() {
        p.e()
        viewModelDelegate.requestOtp(mobileNumber!!)
    }



}
