/*
 * On a tap of the sign-up button, reads the mobile and password fields and runs the two
 * ValidationUtils checks; if both pass, it sends the number through the repository's N0 call on an
 * io thread. A true status opens SignUpOTPActivity with the number, the password and the source
 * argument; any other outcome shows the single error view.
 */
package com.ixlemex.ixlemex.i.a.c.b

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.MobileNumber
import com.ixlemex.ixlemex.ui.activity.login.sign_up_otp.SignUpOTPActivity
import com.ixlemex.ixlemex.utils.UserSessionUtils
import com.microsoft.clarity.uv.ValidationUtils
import dagger.hilt.android.EntryPointAccessors
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The sign-up page of the older sign-in tabs: a code is sent to the mobile number
 * (customer.mobile.send_code), then the code page registers it with the password chosen here.
 */
class SignUpFragment : Fragment(R.layout.fragment_sign_up) {

    private val disposables = CompositeDisposable()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.signUpBtn).setOnClickListener { sendCode(view) }
    }

    private fun sendCode(view: View) {
        // Only the mobile number is trimmed; the password is passed on exactly as typed.
        val mobile = view.findViewById<EditText>(R.id.mobile).text.toString().trim()
        val password = view.findViewById<EditText>(R.id.password).text.toString()
        val wrong = view.findViewById<View>(R.id.wrongError)
        // Hidden first so an error from an earlier tap does not linger while this one is checked.
        wrong.visibility = View.GONE
        if (!ValidationUtils.b(mobile) || !ValidationUtils.c(password)) {
            wrong.visibility = View.VISIBLE
            return
        }
        val repository = EntryPointAccessors.fromApplication(requireContext().applicationContext, UserSessionUtils.Repository::class.java).repository()
        disposables.add(repository.N0(MobileNumber(mobile))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ answer ->
                if (answer.result?.status == true) {
                    // A missing source argument is passed on as an empty string.
                    SignUpOTPActivity.start(requireContext(), mobile, password, arguments?.getString("source").orEmpty())
                } else {
                    wrong.visibility = View.VISIBLE
                }
            }, { wrong.visibility = View.VISIBLE }))
    }

    override fun onDestroyView() {
        // Drops a pending call so its callbacks cannot touch the destroyed views or call
        // requireContext on a detached fragment.
        disposables.clear()
        super.onDestroyView()
    }
}
