/*
 * Checks the typed code only for being blank, with no network call. A non-blank code is wrapped as
 * VerifyResult, published through LiveData, and followed by openForgetPassword. Resending calls A
 * with the mobile number and picks the view state from the answer's sent flag. The view is a
 * nullable reference, set in attachView and cleared in onCleared, while the LiveData keeps its
 * last token.
 */
package com.ixlemex.ixlemex.ui.activity.login.reset_password_otp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.entity.SMSVerification
import com.microsoft.clarity.po.b
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The password-reset code page: the code typed is the reset token that the new password is set with
 * (customer.password.set checks it); a new code is asked for with customer.password.reset.
 */
class ResetPasswordOTPViewModel @Inject constructor(private val repository: b) : ViewModel() {

    /** The reset token of a verified code. */
    class VerifyResult(val resetToken: String)

    /**
     * Written with value, so verifyCode must be called on the main thread.
     */
    private val result = MutableLiveData<VerifyResult>()
    private val disposables = CompositeDisposable()
    private var view: ResetPasswordOTPView? = null

    fun attachView(view: ResetPasswordOTPView) {
        this.view = view
    }

    fun verifyResult(): LiveData<VerifyResult> = result

    fun verifyCode(verification: SMSVerification) {
        // A code made only of spaces counts as blank. For example, "   " fails here, while " 12"
        // passes and is stored untrimmed.
        if (verification.code.isBlank()) {
            view?.onVerifyFailure()
            return
        }
        // The token is published before navigation, so an observer already has it when the next
        // page is asked to open.
        result.value = VerifyResult(verification.code)
        view?.openForgetPassword()
    }

    fun resendCode(mobile: String) {
        view?.onResendStarted()
        // A sent flag that is false or missing is treated as a refused send: the resend button
        // comes back, with no error message.
        disposables.add(repository.A(mobile)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ answer ->
                if (answer.result?.sent == true) view?.onCodeResent() else view?.showResendButton()
            }, { error ->
                view?.onResendFailure()
                // After a failure the button shows again so the user can retry, and the throwable
                // goes to showError with the generic message.
                view?.showResendButton()
                view?.showError(R.string.net_connection_error, error)
            }))
    }

    override fun onCleared() {
        disposables.clear()
        view = null
    }
}
