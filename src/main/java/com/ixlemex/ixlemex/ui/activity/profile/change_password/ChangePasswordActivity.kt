/*
 * Lets the user change the password: it validates the old, new and repeated password fields, shows
 * per-field errors with a shake animation, and passes a CustomerUpdate to ChangePasswordViewModel.
 * Validation stops at the first failing field, because each show...Error helper throws
 * InvalidStateException, which submit catches and drops. The view model then calls back through
 * ChangePasswordView to toggle the loading indicator, restore the button after errors, or open
 * ProfileActivity on success. Text watchers and delete-key listeners clear field errors as the
 * user corrects the input.
 */
package com.ixlemex.ixlemex.ui.activity.profile.change_password

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.CustomerUpdate
import com.ixlemex.ixlemex.exception.InvalidStateException
import com.ixlemex.ixlemex.ui.activity.profile.profile_activity.ProfileActivity
import com.microsoft.clarity.uv.KeyboardUtils
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.uv.TextWatcherUtils
import com.microsoft.clarity.uv.ValidationUtils
import com.microsoft.clarity.uv.ViewVisibility as ViewUtils
import kotlinx.android.synthetic.main.activity_change_password.*

class ChangePasswordActivity : BaseChangePasswordActivity(), ChangePasswordView {
    // Created lazily on first access, which happens in registerUI. As a ViewModel, the same
    // instance is kept across configuration changes.
    private val viewModel: ChangePasswordViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.trace()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_password)
        super.setToolbarTitle(getString(R.string.change_password))
        registerUI()
    }

    override fun getScreenName(): String = "change password page"

    /** Initializes views and listeners. */
    private fun registerUI() {
        viewModel.attachView(this)
        sendChangePassword.setOnClickListener { submit() }

        // An error is cleared only once the text is valid again; an invalid edit leaves any shown
        // error in place.
        TextWatcherUtils.afterTextChanged(password_edit_text) {
            clearPasswordError()
        }
        TextWatcherUtils.afterTextChanged(repeat_pass_edit_text) {
            clearRepeatPasswordError()
        }
        setupEvents()
    }

    /** Validates input and submits password. */
    private fun submit() {
        Logger.trace()
        KeyboardUtils.hideKeyboard(this)
        // Returns here early whenever a field fails, because each error helper throws after
        // showing its message.
        try {
            validateAndSubmit()
        } catch (e: InvalidStateException) {
            // ignore
        }
    }

    /** Displays loading state when submitting. */
    override fun setLoading(b: Boolean?) {
        // Swaps the submit button for changePassBliv while the request runs. showContentState and
        // enableSubmit swap them back.
        sendChangePassword?.let { ViewUtils.hide(it) }
        changePassBliv?.let { ViewUtils.show(it) }
    }

    override fun showError(message: Any, e: Throwable?) {
        super.showError(message, e)
    }

    override fun hideProgress() {
        Logger.trace()
    }

    /** Restores UI to content state. */
    override fun showContentState() {
        Logger.trace()
        sendChangePassword?.let { ViewUtils.show(it) }
        changePassBliv?.let { ViewUtils.hide(it) }
    }

    /** Enables the change password button. */
    override fun enableSubmit() {
        // The view model calls this after an error, which restores the button so the user can
        // retry.
        sendChangePassword?.isClickable = true
        changePassBliv?.let { ViewUtils.hide(it) }
        ViewUtils.show(sendChangePassword)
    }

    /** Validates fields and performs password update. */
    private fun validateAndSubmit() {
        // An invalid old password throws here, so the new and repeat fields are not checked in the
        // same attempt. For example, an invalid old password plus a mismatched repeat shows only
        // the old-password error.
        if (!ValidationUtils.isValidPassword(old_password_layout_edit_text.text.toString())) {
            showOldPasswordError()
        }

        if (!ValidationUtils.isValidPassword(password_edit_text.text.toString())) {
            showNewPasswordError()
        } else if (password_edit_text.text.toString() != repeat_pass_edit_text.text.toString()) {
            showRepeatPasswordError()
        } else {
            // Only the last two constructor slots are filled: first the trimmed new password, then
            // the trimmed old password. The first four slots are null.
            viewModel.updatePassword(
                CustomerUpdate(
                    null, null, null, null,
                    password_edit_text.text.toString().trim(),
                    old_password_layout_edit_text.text.toString().trim()
                )
            )
        }
    }

    /** Sets up key and editor action events. */
    private fun setupEvents() {
        // Deleting in an empty field hides its error. Returning false leaves the key event
        // unconsumed, so the EditText still handles it.
        repeat_pass_edit_text.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_DEL &&
                repeat_pass_edit_text.text.isNullOrBlank()
            ) {
                repeat_pass_layout.isErrorEnabled = false
            }
            false
        }

        password_edit_text.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_DEL &&
                password_edit_text.text.isNullOrBlank()
            ) {
                pass_layout.isErrorEnabled = false
            }
            false
        }

        // Done on the last field submits, and returning true marks the editor action as consumed.
        repeat_pass_edit_text.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submit()
                true
            } else false
        }
    }

    /** Shows error for old password field. */
    private fun showOldPasswordError() {
        old_password_layout.isErrorEnabled = true
        old_password_layout.error = getString(R.string.pass_wrong_format)
        old_password_layout.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake))
        throw InvalidStateException()
    }

    /** Shows error for new password. */
    private fun showNewPasswordError() {
        pass_layout.isErrorEnabled = true
        pass_layout.error = getString(R.string.pass_wrong_format)
        pass_layout.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake))
        throw InvalidStateException()
    }

    /** Shows error when passwords do not match. */
    private fun showRepeatPasswordError() {
        // Returns without an error when the fields match, so the throw below happens only on a
        // real mismatch.
        if (password_edit_text.text.toString() == repeat_pass_edit_text.text.toString()) {
            return
        }
        repeat_pass_layout.isErrorEnabled = true
        repeat_pass_layout.error = getString(R.string.repeat_pass_error)
        repeat_pass_layout.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake))
        throw InvalidStateException()
    }

    /** Clears password error when input is valid. */
    private fun clearPasswordError() {
        if (ValidationUtils.isValidPassword(password_edit_text.text.toString())) {
            pass_layout.isErrorEnabled = false
        }
    }

    /** Clears repeat password error when input is valid. */
    private fun clearRepeatPasswordError() {
        // Hides the error only when the repeat value is valid and also matches the new password
        // exactly.
        if (ValidationUtils.isValidPassword(repeat_pass_edit_text.text.toString()) &&
            repeat_pass_edit_text.text.toString() ==
            password_edit_text.text.toString()
        ) {
            repeat_pass_layout.isErrorEnabled = false
        }
    }

    override fun navigateToProfile() {
        Logger.trace()
        val intent = Intent(this, ProfileActivity::class.java).apply {
            // With CLEAR_TOP, an existing ProfileActivity in the task comes forward and the
            // activities above it are removed. finish() also closes this screen in case no such
            // activity existed.
            flags = flags or Intent.FLAG_ACTIVITY_CLEAR_TOP
            flags = flags or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        startActivity(intent)
        finish()
    }

    companion object {
        /** Starts [ChangePasswordActivity]. */
        fun start(context: Context) {
            Logger.trace()
            val intent = Intent(context, ChangePasswordActivity::class.java)
            context.startActivity(intent)
        }
    }
}
