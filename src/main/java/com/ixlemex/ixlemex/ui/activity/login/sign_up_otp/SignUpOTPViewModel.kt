/*
 * Builds a CustomerRegistration from the code page's input with a fixed fa_IR locale and sends it
 * with p0, together with Q0's value. It then calls C with the returned sessionId, then X, and
 * passes X's result to p1. Requests run on the IO scheduler, and answers come back on the main
 * thread. Resending calls N0 and picks the timer state or the resend button from the answer's
 * status. The view is set in attachView and dropped in onCleared, so later calls reach nothing.
 */
package com.ixlemex.ixlemex.ui.activity.login.sign_up_otp

import androidx.lifecycle.ViewModel
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.CustomerRegistration
import com.ixlemex.ixlemex.data.model.MobileNumber
import com.ixlemex.ixlemex.data.model.entity.SMSVerification
import com.microsoft.clarity.po.b
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The sign-up code page: registers the mobile number with the code sent to it and the password chosen
 * (customer.register), keeps the session and the customer; a new code is sent with
 * customer.mobile.send_code.
 */
class SignUpOTPViewModel @Inject constructor(private val repository: b) : ViewModel() {

    private val disposables = CompositeDisposable()
    private var view: SignUpOTPView? = null

    fun attachView(view: SignUpOTPView) {
        this.view = view
    }

    /**
     * Every failure reaches the view as onOtpError, with no message or throwable, whether the
     * network failed or the code was rejected.
     */
    fun verifyOtp(verification: SMSVerification, password: String) {
        view?.showProcessing(true)
        // The locale is fixed rather than taken from the device, and the password is passed as
        // typed, untrimmed.
        val registration = CustomerRegistration(mobile = verification.mobile, verify_code = verification.code, locale = "fa_IR", passwd = password)
        // A missing sessionId becomes an IllegalStateException carrying the answer's error
        // message, or a null message when there is no error either. The exception lands in the
        // error branch.
        disposables.add(repository.p0(registration, repository.Q0())
            .map { answer -> repository.C(answer.result?.sessionId ?: throw IllegalStateException(answer.error?.message)) }
            .flatMap { repository.X() }
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ info ->
                repository.p1(info.result)
                // Reached only after p1 has run with X's result.
                view?.onRequestFinished()
                view?.navigateAfterOtp()
            }, { view?.onOtpError() }))
    }

    fun resendOtp(mobile: String) {
        view?.showResendProgress()
        // A status of true shows the timer. A status of false, or a missing result, shows the
        // resend button again without an error message.
        disposables.add(repository.N0(MobileNumber(mobile))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ answer ->
                if (answer.result?.status == true) view?.showTimerState() else view?.showResendButton()
            }, { error ->
                view?.showResendButton()
                view?.showError(R.string.net_connection_error, error)
            }))
    }

    /**
     * Stops pending requests and drops the view, so answers that arrive later change nothing.
     */
    override fun onCleared() {
        disposables.clear()
        view = null
    }
}
