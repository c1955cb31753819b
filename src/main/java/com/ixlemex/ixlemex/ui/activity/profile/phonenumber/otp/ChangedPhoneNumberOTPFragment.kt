/*
 * Drives the screen where a one-time code for a mobile number is entered. It reads the number from
 * the navigation arguments, wires the PIN field, buttons and resend link, and hands submissions
 * and resend requests to the view model. setupViews passes this fragment to the view model's v().
 * The override methods h, b, o, F0, V, Y and T switch the progress bars, resend link, countdown
 * row and confirm button between states. A two-minute countdown keeps the resend link hidden until
 * it ends, and the countdown is cancelled when the view is destroyed.
 */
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
import com.microsoft.clarity.nt.ChangedPhoneNumberOTPFragmentArgs
import com.microsoft.clarity.nt.ChangedPhoneNumberOTPNavigator
import com.microsoft.clarity.oo.ViewIds
import com.microsoft.clarity.uv.AppConfig
import com.microsoft.clarity.uv.TextWatcherUtils
import com.microsoft.clarity.uv.DateUtil
import com.microsoft.clarity.uv.ShowKeyboardHelper
import com.microsoft.clarity.uv.ViewVisibility
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.uv.TextFormatter
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.entity.SMSVerification

class ChangedPhoneNumberOTPFragment : Hilt_ChangedPhoneNumberOTPFragment(), ChangedPhoneNumberOTPNavigator {
    private val viewModelDelegate: ChangedPhoneNumberOTPViewModel by viewModels()

    private val navArgs by navArgs<ChangedPhoneNumberOTPFragmentArgs>()


    /**
     * Set from the navigation arguments in onViewCreated. submitOtp and resendOtp dereference it
     * with !!, so it must be non-null before either of them runs.
     */
    private var mobileNumber: String? = null
    /**
     * Holds the text read from the PIN view on the last submit.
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
        Logger.e()
        return inflater.inflate(R.layout.fragment_otp, container, false)
    }

    override fun onDestroyView() {
        // Cancelling first stops onTick and onFinish from running once the view is gone, where
        // their !! lookups would throw.
        resendTimer?.cancel()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before setupViews, because showMobileNumber there displays this value.
        loadMobileNumber()

        setupViews()
    }

    /**
     * Restores the countdown state: it hides the progress bar and resend link, makes the button
     * clickable again, shows the countdown row and starts a new two-minute countdown.
     */
    override fun h() {
        view?.findViewById<ProgressBar>(ViewIds.N5)!!.visibility = View.GONE
        view?.findViewById<AppCompatTextView>(ViewIds.E6)!!.visibility = View.GONE
        view?.findViewById<MaterialButton>(ViewIds.x)!!.isClickable = true // enable send code button

        view?.findViewById<LinearLayout>(ViewIds.j7)!!.visibility = View.VISIBLE
        startResendCountdown()
    }

    /**
     * Unlike h(), this shows the resend link straight away and hides the countdown row, so another
     * resend can be tried without waiting.
     */
    override fun b() {
        view?.findViewById<ProgressBar>(ViewIds.N5)!!.visibility = View.GONE
        view?.findViewById<AppCompatTextView>(ViewIds.E6)!!.visibility = View.VISIBLE
        view?.findViewById<MaterialButton>(ViewIds.x)!!.isClickable = true // enable send code button

        view?.findViewById<LinearLayout>(ViewIds.j7)!!.visibility = View.GONE
    }

    /**
     * Busy state: the progress bar is shown, the resend link and countdown row are hidden, and the
     * button can't be clicked.
     */
    override fun o() {
        view?.findViewById<ProgressBar>(ViewIds.N5)!!.visibility = View.VISIBLE
        view?.findViewById<AppCompatTextView>(ViewIds.E6)!!.visibility = View.GONE
        view?.findViewById<MaterialButton>(ViewIds.x)!!.isClickable = false // disable confirm button
        view?.findViewById<LinearLayout>(ViewIds.j7)!!.visibility = View.GONE
    }

    /**
     * The isValid argument is not read. Lookups use ?. here, so a missing view is skipped instead
     * of throwing.
     */
    override fun F0(isValid: Boolean?) {
        view?.findViewById<MaterialButton>(ViewIds.x)?.isClickable = false // disable confirm button
        view?.findViewById<MaterialButton>(ViewIds.x)?.text = getString(R.string.sending)
        view?.findViewById<ContentLoadingProgressBar>(ViewIds.L5)?.show() // show loading
    }

    /**
     * Runs once the code is verified and the stored mobile is updated. It either navigates or
     * closes the activity, depending on AppConfig.m().
     */
    override fun T() {
        Logger.e()
        if (AppConfig.m())
            androidx.navigation.Navigation.findNavController(requireView()).navigate(R.id.action_global_addNewBankCardFragment2)
        else
            requireActivity().finish()

    }

    /**
     * Marks the PIN field with the wrong-code error, then restores the button label and
     * clickability and hides the loading indicator so the code can be resubmitted.
     */
    override fun V() {
        Logger.e()
        showWrongCodeError()
        view?.findViewById<MaterialButton>(ViewIds.x)?.isClickable =  true// enable verification button
        view?.findViewById<MaterialButton>(ViewIds.x)?.text = getString(R.string.accept)
        view?.findViewById<ContentLoadingProgressBar>(ViewIds.L5)?.hide() // hide loading


    }

    override fun S() {
        Logger.e()
    }

    /**
     * Resets the same controls as V(), but it clears any PIN error instead of showing one, and it
     * also hides the N5 progress bar.
     */
    override fun Y() {
        clearPinError()
        view?.findViewById<MaterialButton>(ViewIds.x)?.isClickable =  true // enable confirm button
        view?.findViewById<MaterialButton>(ViewIds.x)?.text = getString(R.string.accept)
        view?.findViewById<ContentLoadingProgressBar>(ViewIds.L5)?.hide() // hide loading
        view?.findViewById<ProgressBar>(ViewIds.N5)!!.visibility = View.GONE
    }

    override fun L0(message: Any, e: Throwable?) {
        // Only forwards to the base implementation.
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
        // This runs before any listener is attached, so the view model has this fragment before a
        // submit or resend can start.
        viewModelDelegate.v(this)
        // The same AppConfig.m() flag chooses which ViewVisibility call is applied to the h3
        // container and, in T(), where the screen goes after verification.
        if (AppConfig.m())
            ViewVisibility.c(view?.findViewById<LinearLayoutCompat>(ViewIds.h3))
        else
            ViewVisibility.a(view?.findViewById<LinearLayoutCompat>(ViewIds.h3))
        // Focuses the PIN view and asks for the keyboard, so typing can start as soon as the
        // screen opens.
        val pinView = view?.findViewById<PinView>(ViewIds.x5)!!
        pinView.requestFocus()
        ShowKeyboardHelper.c(pinView)
        view?.findViewById<MaterialButton>(ViewIds.x)!!.setOnClickListener { submitOtp() }
        view?.findViewById<AppCompatImageView>(ViewIds.o2)!!.setOnClickListener { requireActivity().onBackPressed() }
        view?.findViewById<MaterialMenuView>(ViewIds.C)!!.setOnClickListener { requireActivity().onBackPressed() }
        // Any edit to the PIN clears a wrong-code error that is showing.
        TextWatcherUtils.b(pinView) { clearPinError() }
        view?.findViewById<AppCompatTextView>(ViewIds.E6)!!.setOnClickListener { resendOtp() }
        showMobileNumber()
        // Starting the countdown on first display keeps the resend link hidden for the first two
        // minutes.
        startResendCountdown()
        setupPinListener()
    }

    /**
     * start resend countdown timer
     * resend button is shown when it finishes
     */
    fun startResendCountdown() {
        // Shows the countdown row and hides the resend link before the timer starts. onFinish
        // reverses both.
        view?.findViewById<LinearLayout>(ViewIds.j7)!!.visibility = View.VISIBLE
        view?.findViewById<AppCompatTextView>(ViewIds.E6)!!.visibility = View.GONE
        // Start countdown timer
        resendTimer =
            object : CountDownTimer(DateUtils.MINUTE_IN_MILLIS * 2, DateUtils.SECOND_IN_MILLIS) {
                override fun onTick(millisUntilFinished: Long) {
                    // The remaining milliseconds go through DateUtil.f and then TextFormatter.n
                    // before they are written to the I3 label.
                    val seconds = DateUtil.f(millisUntilFinished)
                    view?.findViewById<AppCompatTextView>(ViewIds.I3)!!.text =
                        TextFormatter.n(seconds)
                }

                override fun onFinish() {
                    // Once the two minutes are up, the resend link replaces the countdown row.
                    view?.findViewById<LinearLayout>(ViewIds.j7)!!.visibility = View.GONE
                    view?.findViewById<AppCompatTextView>(ViewIds.E6)!!.visibility = View.VISIBLE
                }
            }
        resendTimer?.start()
    }

    /**
     * show phone number
     */
    private fun showMobileNumber() {
        view?.findViewById<AppCompatTextView>(ViewIds.U4)!!.text = TextFormatter.n(mobileNumber)
    }

    /**
     * clean edit text from error
     */
    private fun clearPinError() {
        val inputLayout = view?.findViewById<TextInputLayout>(ViewIds.y5)!!
        // Acts only when the layout has an error enabled. It then resets the PIN line to its
        // normal colour and empties the error text, which undoes what showWrongCodeError set.
        if (inputLayout.isErrorEnabled) {
            view?.findViewById<PinView>(ViewIds.x5)!!.setLineColor(
                ResourcesCompat.getColor(resources,R.color.pinview_liner_color,requireContext().theme))
            inputLayout.error = ""
        }
    }

    private fun setupPinListener(){
        view?.findViewById<PinView>(ViewIds.x5)!!.setOnEditorActionListener{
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
        // Sets the error line colour, puts the wrong-code message on the layout and plays the
        // shake animation on it.
        view?.findViewById<PinView>(ViewIds.x5)!!.setLineColor(
            ResourcesCompat.getColor(resources,R.color.error_color,requireContext().theme))
        val inputLayout = view?.findViewById<TextInputLayout>(ViewIds.y5)!!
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
        Logger.e()
        val pinView = view?.findViewById<PinView>(ViewIds.x5)!!
        otpCode = pinView.text.toString()
        // Codes shorter than the PIN view's item count are rejected without a request. For
        // example, with 5 cells, "123" gives 3 < 5 and shows the error. Only a full-length code is
        // sent to verifyOtp together with the stored number.
        if (otpCode.length < pinView.itemCount) {
            showWrongCodeError()
        } else {
            viewModelDelegate.verifyOtp(SMSVerification(mobileNumber!!, otpCode))
        }
    }

    private fun resendOtp() {
        Logger.e()
        // Sends the stored number to requestOtp.
        viewModelDelegate.requestOtp(mobileNumber!!)
    }



}
