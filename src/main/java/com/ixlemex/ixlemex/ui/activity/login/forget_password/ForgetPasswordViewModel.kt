/*
 * The page attaches itself with a(view). a(reset) then runs one chain: s0 with the reset, a step
 * that turns a returned error into an exception, s with the contact and new password, C with the
 * sessionId, X, and finally p1 with the result. The work runs on the IO scheduler and reports back
 * on the main thread. Any failure reaches the view as the same net_connection_error message.
 */
package com.ixlemex.ixlemex.ui.activity.login.forget_password

import androidx.lifecycle.ViewModel
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.CustomerLogin
import com.ixlemex.ixlemex.data.model.entity.ResetCustomerPassword
import com.microsoft.clarity.po.b
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The new-password page: sets the password with the reset code (customer.password.set), then signs
 * the customer in with it (customer.login) and keeps the session and the customer.
 */
class ForgetPasswordViewModel @Inject constructor(private val repository: b) : ViewModel() {

    private val disposables = CompositeDisposable()
    private var view: ForgetPasswordView? = null

    /**
     * Must be called before a(reset). Otherwise the view's calls are skipped by the safe calls,
     * and the page sees nothing.
     */
    fun a(view: ForgetPasswordView) {
        this.view = view
    }

    fun a(reset: ResetCustomerPassword) {
        // The loading indicator is shown before the chain starts and hidden in both branches, so
        // it never stays up after an answer.
        view?.showLoading(true)
        disposables.add(repository.s0(reset)
            .map { answer -> answer.error?.let { throw IllegalStateException(it.message) } ?: answer }
            .flatMap { repository.s(CustomerLogin(reset.contact, reset.password)) }
            .map { answer -> repository.C(answer.result!!.sessionId!!) }
            .flatMap { repository.X() }
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ info ->
                repository.p1(info.result)
                view?.hideLoading()
                view?.navigateToMain()
            }, { error ->
                view?.hideLoading()
                view?.showError(R.string.net_connection_error, error)
            }))
    }

    /**
     * Clearing stops pending answers. Setting view to null drops the model's reference to the
     * page, since the model can outlive it.
     */
    override fun onCleared() {
        disposables.clear()
        view = null
    }
}
