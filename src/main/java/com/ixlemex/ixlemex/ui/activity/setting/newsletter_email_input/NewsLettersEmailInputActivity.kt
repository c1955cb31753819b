/*
 * Shows the newsletter email entry screen and switches among four layouts: progress, error, form
 * and success. onCreate sets the layout, title and form state before wiring listeners, and
 * setUpListeners attaches this activity as the view model's BaseView so the view model can drive
 * these layout switches. Editing the email hides the wrong-address label and, once the field is
 * empty, turns off the layout's error; the second button closes the screen.
 */
package com.ixlemex.ixlemex.ui.activity.setting.newsletter_email_input

import com.ixlemex.ixlemex.core.base.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.ui.base.BaseView
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.uv.TextWatcherUtils
import com.microsoft.clarity.uv.ValidationUtils
import com.microsoft.clarity.uv.a as hide
import com.microsoft.clarity.uv.c as show
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class NewsLettersEmailInputActivity : Hilt_NewsLettersEmailInputActivity(), BaseView {

    private val viewModel: NewsLetterEmailInputViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.logCall()
        super.onCreate(savedInstanceState)
        // Must come before showForm and setUpListeners, since both look up views by id in this
        // layout.
        setContentView(R.layout.activity_newsletter_email_input)
        super.setToolbarTitle(getString(R.string.email))
        showForm()
        setUpListeners()
    }

    override fun setUpToolBar(): String {
        return "newsletters_email_input"
    }

    private fun initViews() {

    }

    private fun setUpListeners() {
        initViews()
        // Registers this activity as the view that the view model calls back into.
        viewModel.attachView(this)

        findViewById<MaterialButton>(R.id.submitBtn).setOnClickListener { submitEmail() }
        findViewById<MaterialButton>(R.id.againBtn).setOnClickListener { finishScreen() }
        TextWatcherUtils.addTextChangedListener(findViewById(R.id.email_edit_text)) { onEmailTextChanged() }
        setUpKeyListener()
    }
    private fun submitEmail() {

    }
    /**
     * The layout error is switched off only when the field is empty, so a non-empty edit keeps any
     * existing error, while the wrong-address label is hidden on every change.
     */
    private fun onEmailTextChanged() {
        val emailInput: AppCompatEditText = findViewById(R.id.email_edit_text)
        if (ValidationUtils.isEmpty(emailInput.text.toString()))
            findViewById<TextInputLayout>(R.id.email_layout).isErrorEnabled = false
        hideWrongError()
    }

    private fun hideWrongError() {
        val wrongError: AppCompatTextView = findViewById(R.id.wrong_error)
        // Only acts when the label is showing; clearing the animation first stops a running one,
        // and INVISIBLE keeps the label's space so the layout does not shift.
        if (wrongError.visibility == View.VISIBLE) {
            wrongError.animation = null
            wrongError.visibility = View.INVISIBLE
        }
    }

    private fun finishScreen() {
        finish()
    }

    private fun setUpKeyListener() {
        // The emptiness check reads the text at the moment the delete key event arrives; returning
        // false leaves the event unconsumed, so the field still processes the key itself.
        findViewById<AppCompatEditText>(R.id.email_edit_text).setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (findViewById<AppCompatEditText>(R.id.email_edit_text).text.isNullOrBlank()) {
                    findViewById<TextInputLayout>(R.id.email_layout).isErrorEnabled = false
                }
            }
            false
        }
    }
    /**
     * The isLoading argument is not read; the progress layout is always shown. Each show method
     * makes exactly one of the four layouts visible and hides the other three, and the safe calls
     * skip any layout that findViewById does not find.
     */
    override fun showLoading(isLoading: Boolean?) {
        Logger.logCall()
        findViewById<RelativeLayout>(R.id.progressLayout)?.show()
        findViewById<RelativeLayout>(R.id.errorLayout)?.hide()
        findViewById<ConstraintLayout>(R.id.formLayout)?.hide()
        findViewById<LinearLayout>(R.id.successLayout)?.hide()
    }

    override fun showSuccess() {
        Logger.logCall()
        findViewById<RelativeLayout>(R.id.progressLayout)?.hide()
        findViewById<RelativeLayout>(R.id.errorLayout)?.hide()
        findViewById<ConstraintLayout>(R.id.formLayout)?.hide()
        findViewById<LinearLayout>(R.id.successLayout)?.show()
    }

    override fun showError() {
        Logger.logCall()
        findViewById<RelativeLayout>(R.id.progressLayout)?.hide()
        findViewById<RelativeLayout>(R.id.errorLayout)?.show()
        findViewById<ConstraintLayout>(R.id.formLayout)?.hide()
        findViewById<LinearLayout>(R.id.successLayout)?.hide()
    }

    override fun showForm() {
        Logger.logCall()
        findViewById<ConstraintLayout>(R.id.formLayout)?.show()
        findViewById<RelativeLayout>(R.id.progressLayout)?.hide()
        findViewById<RelativeLayout>(R.id.errorLayout)?.hide()
        findViewById<LinearLayout>(R.id.successLayout)?.hide()
    }

    /**
     * Only delegates to the BaseActivity implementation.
     */
    override fun showMessage(message: Any, throwable: Throwable?) {
        super.showMessage(message, throwable)
    }


    companion object {
        /**
         * Launches the screen with a plain Intent carrying no extras.
         */
        fun start(context: Context) {
            Logger.logCall()
            val intent = Intent(context, NewsLettersEmailInputActivity::class.java)
            context.startActivity(intent)
        }
    }

}
