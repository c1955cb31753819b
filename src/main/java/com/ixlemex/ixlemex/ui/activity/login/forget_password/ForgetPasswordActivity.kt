/*
 * Lets a user set a new password, using a mobile number and reset token passed in through the
 * launching Intent, and sends them to the view model as a ResetCustomerPassword. The accept button
 * and the Done action on the repeat field both go to submitForm. Each failed check shows an error
 * on its field and throws ValidationAbortException, which submitForm catches to stop the
 * submission. The view model is reached through the ForgetPasswordView callbacks: loading state,
 * errors and navigation home.
 */
package com.ixlemex.ixlemex.ui.activity.login.forget_password

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProviders
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.entity.ResetCustomerPassword
import com.ixlemex.ixlemex.exception.InvalidInputException as ValidationAbortException
import com.ixlemex.ixlemex.core.base.ViewModelActivity as BaseActivity
import com.ixlemex.ixlemex.di.ViewModelFactory
import com.ixlemex.ixlemex.ui.activity.home.HomeActivity as MainActivity
import com.microsoft.clarity.uv.KeyboardUtils
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.uv.ValidationUtils as PasswordValidator
import com.microsoft.clarity.uv.TextWatcherUtils
import com.microsoft.clarity.uv.MessageUtils as UiUtils
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_forget_password.*

class ForgetPasswordActivity :
    BaseActivity<ForgetPasswordViewModel>(),
    ForgetPasswordView {

    // Lateinit and assigned only in createViewModel, so that method must have run before
    // setupViews reads it, or Kotlin throws UninitializedPropertyAccessException.
    private lateinit var forgetPasswordViewModel: ForgetPasswordViewModel

    private var mobileNumber = ""
    private var resetToken = ""

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.log()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forget_password)
        super.setPageTitle(getString(R.string.change_mobile_number_without_braces))
        readIntentExtras()
        setupViews()
    }

    override fun getScreenName() = "forget password page"

    override fun createViewModel(): ForgetPasswordViewModel
        {
            forgetPasswordViewModel =
                ViewModelProviders.of(this, viewModelFactory).get(
                    ForgetPasswordViewModel::class.java
                )
            return forgetPasswordViewModel
        }

    private fun readIntentExtras() {
        // A missing extra becomes an empty string rather than null, so the request built in
        // resetPassword never holds null for these values.
        mobileNumber = intent.getStringExtra("mobile_number") ?: ""
        resetToken = intent.getStringExtra("reset_token") ?: ""
    }

    private fun setupViews() {
        forgetPasswordViewModel.a(this)
        // opaque white
        val color = 0xFFFFFFFF.toInt()
        // The filter goes on both drawables so the bar takes the color in both indeterminate and
        // determinate mode.
        progress_bar.indeterminateDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        progress_bar.progressDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)

        accept_button.setOnClickListener {
            submitForm()
        }

        TextWatcherUtils.b(password_edit_text) {
            clearPasswordError()
        }

        TextWatcherUtils.b(repeat_pass_edit_text) {
            clearRepeatPasswordError()
        }

        setupPasswordKeyListener()
        setupRepeatPasswordKeyListener()
        setupEditorActions()
    }

    private fun clearPasswordError() {
        // Clears the error only once c accepts the current text, so a field still failing that
        // check keeps its message while the user types.
        if (PasswordValidator.c(password_edit_text.text.toString())) {
            pass_layout.isErrorEnabled = false
        }
    }

    private fun setupPasswordKeyListener() {
        password_edit_text.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (password_edit_text.text.isNullOrBlank()) {
                    pass_layout.isErrorEnabled = false
                }
            }
            // Returning false leaves the key event unconsumed, so the edit text still handles the
            // delete itself.
            false
        }
    }

    private fun setupRepeatPasswordKeyListener() {
        repeat_pass_edit_text.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (repeat_pass_edit_text.text.isNullOrBlank()) {
                    repeat_pass_layout.isErrorEnabled = false
                }
            }
            false
        }
    }

    private fun clearRepeatPasswordError() {
        // Both conditions must hold: the repeat text passes c and equals the first password. So
        // fixing only the format still leaves the mismatch error shown.
        if (PasswordValidator.c(repeat_pass_edit_text.text.toString()) &&
            repeat_pass_edit_text.text.toString() == password_edit_text.text.toString()
        ) {
            repeat_pass_layout.isErrorEnabled = false
        }
    }

    private fun setupEditorActions() {
        repeat_pass_edit_text.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submitForm()
                true
            } else {
                false
            }
        }
    }

    private fun submitForm() {
        Logger.log()
        // The keyboard call comes before validation, so it runs even when a check aborts the
        // submission.
        KeyboardUtils.a(this)
        try {
            resetPassword()
        } catch (e: ValidationAbortException) {
            // abort the form submission
        }
    }

    private fun resetPassword() {
        // showPasswordFormatError returns Nothing and always throws, so a failing password never
        // reaches the comparison below.
        if (!PasswordValidator.c(password_edit_text.text.toString())) {
            showPasswordFormatError()
        }
        val password = password_edit_text.text.toString()
        val repeatPassword = repeat_pass_edit_text.text.toString()

        // The comparison uses the untrimmed text, but the request gets trimmed values. For
        // example, "abcd1 " in both fields passes and is sent as "abcd1", while "abcd1" against
        // "abcd1 " fails.
        if (password == repeatPassword) {
            forgetPasswordViewModel.a(
                ResetCustomerPassword(resetToken, mobileNumber, password.trim(), repeatPassword.trim())
            )
        } else {
            showRepeatPasswordError()
        }
    }

    private fun showPasswordFormatError(): Nothing {
        pass_layout.isErrorEnabled = true
        pass_layout.error = getString(R.string.pass_wrong_format)
        pass_layout.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake))
        throw ValidationAbortException()
    }

    private fun showRepeatPasswordError() {

        // The only caller has already found the two texts different, so on that path this check
        // always holds and the method always throws.
        if (password_edit_text.text.toString() != repeat_pass_edit_text.text.toString()) {

            repeat_pass_layout.isErrorEnabled = true
            repeat_pass_layout.error = getString(R.string.repeat_pass_error)
            repeat_pass_layout.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake))
            throw ValidationAbortException()
        }
    }

    override fun navigateToMain() {
        val intent = Intent(this, MainActivity::class.java)
        // Adding CLEAR_TASK with NEW_TASK makes the home screen the only activity in a fresh task,
        // so Back cannot return to this form. finish() then ends this activity as well.
        intent.flags = intent.flags or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.flags = intent.flags or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
    }

    // The Boolean argument is ignored. While loading, the button stays unclickable, which blocks
    // repeat submissions until hideLoading runs.
    override fun showLoading(b: Boolean?) {
        // The safe calls make each line do nothing if a synthetic view lookup yields null.
        accept_button?.isClickable = false
        accept_button_txt?.text = getString(R.string.processing)
        progress_bar?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        accept_button?.isClickable = true
        accept_button_txt?.text = getString(R.string.accept)
        progress_bar?.visibility = View.GONE
    }

    override fun showError(code: Int, throwable: Throwable?) {
        UiUtils.ErrorHandler.handle(this, throwable, code)
    }

    companion object {

        /**
         * The extra keys must match those in readIntentExtras, or the activity reads empty strings
         * instead of the passed values.
         */
        fun start(context: Context, mobileNumber: String, resetToken: String) {
            Logger.log()
            val intent = Intent(context, ForgetPasswordActivity::class.java)
            intent.putExtra("mobile_number", mobileNumber)
            intent.putExtra("reset_token", resetToken)
            context.startActivity(intent)
        }
    }
}
