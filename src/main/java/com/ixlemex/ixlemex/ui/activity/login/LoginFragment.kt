/*
 * Reads both fields when the button is tapped and checks them locally. It then runs one RxJava
 * chain on the IO scheduler and comes back to the main thread to pass the customer on and hand off
 * to the host. The wrongError view is the only feedback, both for a failed local check and for any
 * failure of the chain. Subscriptions are held in one CompositeDisposable that is cleared when the
 * view is destroyed.
 */
package com.ixlemex.ixlemex.ui.activity.login

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.CustomerLogin
import com.ixlemex.ixlemex.utils.UserSessionUtils
import com.microsoft.clarity.uv.ValidationUtils
import dagger.hilt.android.EntryPointAccessors
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The e-mail and password sign-in of the older sign-in pages: it signs in (customer.login), keeps the
 * session and the customer, then tells its page, a [LoginListener], or closes a page that isn't one.
 */
class LoginFragment : Fragment(R.layout.fragment_login) {

    /**
     * The host activity implements this. It is found with a safe cast, so a host that is not a
     * LoginListener is finished instead.
     */
    interface LoginListener {
        fun onLoginSuccess()
    }

    private val disposables = CompositeDisposable()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.loginBtn).setOnClickListener { login(view) }
    }

    private fun login(view: View) {
        val email = view.findViewById<EditText>(R.id.email).text.toString().trim()
        val password = view.findViewById<EditText>(R.id.password).text.toString().trim()
        val wrong = view.findViewById<View>(R.id.wrongError)
        wrong.visibility = View.GONE
        // Checks the e-mail with ValidationUtils.a and the password with ValidationUtils.c, both
        // after trimming. If either check fails, the error shows and no request is sent.
        if (!ValidationUtils.a(email) || !ValidationUtils.c(password)) {
            wrong.visibility = View.VISIBLE
            return
        }
        // The repository is looked up through the application-level entry point on each tap, not
        // injected into the fragment.
        val repository = EntryPointAccessors.fromApplication(requireContext().applicationContext, UserSessionUtils.Repository::class.java).repository()
        // The chain calls s with the credentials, then C with the answer's sessionId, then X, and
        // passes X's result to p1. When the answer has no result or no sessionId, the !! throws
        // and lands in the error branch.
        disposables.add(repository.s(CustomerLogin(email, password))
            .map { answer -> repository.C(answer.result!!.sessionId!!) }
            .flatMap { repository.X() }
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ info ->
                repository.p1(info.result)
                (activity as? LoginListener)?.onLoginSuccess() ?: activity?.finish()
            }, { wrong.visibility = View.VISIBLE }))
    }

    override fun onDestroyView() {
        // Clearing drops pending requests, so the success branch does not run against a destroyed
        // view. clear() is used rather than dispose(), so the container still accepts new work if
        // the view is created again.
        disposables.clear()
        super.onDestroyView()
    }

    companion object {
        /** The page opened from [from] ("continue login", "basket", ...). */
        fun newInstance(from: String = ""): LoginFragment =
            LoginFragment().apply { arguments = Bundle().apply { putString("from", from) } }
    }
}
