/*
 * Lets a user ask for a password reset by email. Each edit of the email field turns the reset
 * button green and clickable when the trimmed text is non-empty, and grey and unclickable
 * otherwise. Tapping the button validates the format, checks connectivity, then calls the
 * inherited dataRepository.forgotPassword with two callbacks. While the request runs the button is
 * disabled and a progress bar shown. Either callback returns the screen to idle, and a successful
 * status also opens a dialog with the reset message.
 */
package com.ixlemex.ixlemex.activity

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputLayout
import androidx.appcompat.app.AlertDialog
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.exception.InvalidEmailException
import com.ixlemex.ixlemex.exception.NoNetAccessException as NoNetworkException
import com.ixlemex.ixlemex.data.model.Result
import com.microsoft.clarity.uv.ValidationUtils as EmailValidator
import com.microsoft.clarity.uv.DimenUtil
import com.microsoft.clarity.uv.FontUtils
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.uv.MessageUtils
import com.microsoft.clarity.uv.ResourceUtils as ViewUtils
import com.ixlemex.ixlemex.widget.IranSansEditText
import com.ixlemex.ixlemex.widget.IranSansTextView

class ResetPasswordActivity : BaseActivity() {
    /**
     * Only records whether the trimmed field is non-empty; the format check runs on reset, and a
     * failure there sets this back to false.
     */
    private var isValidEmail = false

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.log()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reset_password)
        val title = getString(R.string.reset_password)
        super.setupToolbar(title)
        prepareViews()
    }

    private fun prepareViews() {
        // opaque white
        val color = 0xFFFFFFFF.toInt()
        val progressBar = findViewById<ProgressBar>(R.id.progress_bar)
        // Both the indeterminate and the determinate drawables of the one progress bar are tinted
        // white; SRC_IN keeps each shape but replaces its colour.
        progressBar.indeterminateDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        val progressBar1 = findViewById<ProgressBar>(R.id.progress_bar)
        progressBar1.progressDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        findViewById<IranSansTextView>(R.id.register)
                .setOnClickListener { onRegisterButtonClick() }
        findViewById<IranSansEditText>(R.id.email)
                .addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) { onEmailTextChanged() }
                })

        findViewById<RelativeLayout>(R.id.resetBtn)
                .setOnClickListener { onResetButtonClick() }
    }

    private fun onRegisterButtonClick() {
        RegisterActivity.start(this)
    }

    private fun onEmailTextChanged() {
      val s =  findViewById<IranSansEditText>(R.id.email).text.toString()
        // Whitespace-only input counts as empty, so "   " keeps the button grey.
        isValidEmail = !(s.trim().isEmpty())
        if (isValidEmail) {
            findViewById<TextInputLayout>(R.id.emailLayout).isErrorEnabled = false
            findViewById<TextInputLayout>(R.id.emailLayout).error = ""
        }
        updateLoginButtonState()
    }

    /**
     * Both exceptions come from tryResetPassword before resetPassword runs, so neither case enters
     * busy mode: no network shows a message, and an InvalidEmailException marks the field as
     * wrong.
     */
    private fun onResetButtonClick() {
        try {
            tryResetPassword()
        } catch (ex: NoNetworkException) {
            MessageUtils.Messages.showMessage(this, R.string.no_net_message)
        } catch (ex: InvalidEmailException) {
            setEmailAsInvalid()
        }
    }

    private fun tryResetPassword() {
        val email = findViewById<IranSansEditText>(R.id.email).text.toString().trim()

        // Order matters: a bad format is reported even when offline, and the request starts only
        // after both checks return normally.
        EmailValidator.validate(email)
        checkConnection()
        resetPassword(email)
    }

    private fun setEmailAsInvalid() {
        findViewById<TextInputLayout>(R.id.emailLayout).isErrorEnabled = true
        findViewById<TextInputLayout>(R.id.emailLayout).error = getString(R.string.email_wrong_format)
        isValidEmail = false
    }

    private fun resetPassword(email: String) {
        switchToBusyMode()
        dataRepository.forgotPassword(
                email, { this.onForgotPasswordSuccess(it) }, { this.onForgotPasswordFailure(it) })
    }

    private fun onForgotPasswordSuccess(result: Result) {
        // When isActive is false the method returns before any view work, skipping even
        // switchToIdleMode.
        if (!isActive) {
            return
        }

        // A false status just returns to idle with no message shown.
        if (result.status) {
            showResetNote()
        }

        switchToIdleMode()
    }

    /**
     * Failures are only logged; the user sees no message, only the button enabled again.
     */
    private fun onForgotPasswordFailure(throwable: Throwable) {
        Logger.log(throwable)
        switchToIdleMode()
    }

    private fun updateLoginButtonState() {
        val color = if (isValidEmail)
            R.drawable.green_button
        else
            R.drawable.grey_button

        ViewUtils.setBackground(
                findViewById<RelativeLayout>(R.id.resetBtn),
                ViewUtils.getDrawable(applicationContext, color))

        // Clickability follows the same flag as the colour, so a grey button ignores taps.
        findViewById<RelativeLayout>(R.id.resetBtn).isClickable = isValidEmail
    }

    private fun showResetNote() {
        val builder = AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
        // The message is shown as a custom view with 30dp padding on the top and sides, and the
        // title is left empty. The cancel button is restyled in the show listener because
        // getButton returns the button only once the dialog is shown.
        val titleView = TextView(this)
        titleView.text = getString(R.string.reset_pass_msg)
        titleView.typeface = FontUtils.getTypeface(this)
        titleView.setPadding(DimenUtil.dpToPx(30, this), DimenUtil.dpToPx(30, this), DimenUtil.dpToPx(30, this), 0)
        builder.setTitle("")
        builder.setView(titleView)
        builder.setNegativeButton(getString(R.string.cancel), null)
        val dialog = builder.create()
        dialog.setOnShowListener {
            val button = dialog
                    .getButton(AlertDialog.BUTTON_NEGATIVE)
            button.typeface = FontUtils.getTypeface(this)
        }
        dialog.show()
    }

    private fun switchToBusyMode() {
        findViewById<RelativeLayout>(R.id.resetBtn)?.isClickable = false
        findViewById<IranSansTextView>(R.id.resetBtnTxt)?.text = getString(R.string.processing)
        findViewById<ProgressBar>(R.id.progress_bar)?.visibility = View.VISIBLE
    }

    private fun switchToIdleMode() {
        // Enables the button again without checking isValidEmail.
        findViewById<RelativeLayout>(R.id.resetBtn)?.isClickable = true
        findViewById<IranSansTextView>(R.id.resetBtnTxt)?.text = getString(R.string.send_password)
        findViewById<ProgressBar>(R.id.progress_bar)?.visibility = View.GONE
    }

    override fun getAnalyticsScreenName(): String? = "reset password page"

    companion object {
        fun start(context: Context) {
            Logger.log()
            val intent = Intent(context, ResetPasswordActivity::class.java)

            context.startActivity(intent)
        }
    }
}
