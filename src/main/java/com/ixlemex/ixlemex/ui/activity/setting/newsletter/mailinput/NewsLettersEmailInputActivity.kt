/*
 * Lets the user enter an e-mail address and register it for the newsletter, switching among four
 * containers (d5, q1, V0 and n1) to mark each stage. onCreate first sets the starting state
 * through Y, then wires the buttons and the field listeners. Submitting validates the trimmed text
 * and calls F0. It then stores the address on the repository's NewsLetters record and sends a
 * NewsletterRegistration, subscribed on viewModel.s().b() and observed on viewModel.s().a(). The
 * success callback runs S and the error callback runs V. Typing and delete keys only clear the
 * error shown on l1 and the o8 label.
 */
package com.ixlemex.ixlemex.ui.activity.setting.newsletter.mailinput

import com.ixlemex.ixlemex.core.base.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.microsoft.clarity.iv.BaseNavigator
import com.microsoft.clarity.oo.ViewIds
import com.microsoft.clarity.uv.TextWatcherUtils
import com.microsoft.clarity.uv.ValidationUtils
import com.microsoft.clarity.uv.ViewVisibility
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.NewsLetters
import com.ixlemex.ixlemex.data.model.NewsletterRegistration

@dagger.hilt.android.AndroidEntryPoint(BaseActivity::class)
class NewsLettersEmailInputActivity :
    Hilt_NewsLettersEmailInputActivity(),
    BaseNavigator {
    companion object {
        /**
         * Uses an explicit intent with no extras, which matches onCreate, since it reads nothing
         * from the intent.
         */
        fun start(context: Context) {
            com.microsoft.clarity.uv.Logger.e()
            val intent = Intent(context, NewsLettersEmailInputActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getScreenName() = "newsletters_email_input"

    /**
     * The viewModels delegate scopes the view model to this activity, so it survives configuration
     * changes, and Hilt supplies its constructor arguments.
     */
    private val viewModel: NewsLetterEmailInputViewModel by viewModels()

    /**
     * F0, S, V and Y each pass exactly one of d5, q1, V0 and n1 to ViewVisibility.c and the other three to ViewVisibility.a.
     * Keep the four methods in step when adding a container.
     */
    override fun F0(value: Boolean?) {
        com.microsoft.clarity.uv.Logger.e()
        findViewById<RelativeLayout>(ViewIds.d5)?.let { ViewVisibility.c(it) }
        findViewById<RelativeLayout>(ViewIds.q1)?.let { ViewVisibility.a(it) }
        findViewById<ConstraintLayout>(ViewIds.V0)?.let { ViewVisibility.a(it) }
        findViewById<LinearLayout>(ViewIds.n1)?.let { ViewVisibility.a(it) }
    }

    /**
     * Success callback of the registration request in submitEmail, with n1 as the only container
     * passed to ViewVisibility.c.
     */
    override fun S() {
        com.microsoft.clarity.uv.Logger.e()
        findViewById<RelativeLayout>(ViewIds.d5)?.let { ViewVisibility.a(it) }
        findViewById<RelativeLayout>(ViewIds.q1)?.let { ViewVisibility.a(it) }
        findViewById<ConstraintLayout>(ViewIds.V0)?.let { ViewVisibility.a(it) }
        findViewById<LinearLayout>(ViewIds.n1)?.let { ViewVisibility.c(it) }
    }

    /**
     * Error callback of the registration request, with q1 as the only container passed to
     * ViewVisibility.c.
     */
    override fun V() {
        com.microsoft.clarity.uv.Logger.e()
        findViewById<RelativeLayout>(ViewIds.d5)?.let { ViewVisibility.a(it) }
        findViewById<RelativeLayout>(ViewIds.q1)?.let { ViewVisibility.c(it) }
        findViewById<ConstraintLayout>(ViewIds.V0)?.let { ViewVisibility.a(it) }
        findViewById<LinearLayout>(ViewIds.n1)?.let { ViewVisibility.a(it) }
    }

    override fun Y() {
        com.microsoft.clarity.uv.Logger.e()
        findViewById<ConstraintLayout>(ViewIds.V0)?.let { ViewVisibility.c(it) }
        findViewById<RelativeLayout>(ViewIds.d5)?.let { ViewVisibility.a(it) }
        findViewById<RelativeLayout>(ViewIds.q1)?.let { ViewVisibility.a(it) }
        findViewById<LinearLayout>(ViewIds.n1)?.let { ViewVisibility.a(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        com.microsoft.clarity.uv.Logger.e()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_newsletter_email_input)
        super.setToolbarTitle(getString(R.string.email))
        // Sets the starting state before any listener can fire, with V0 as the only container
        // passed to ViewVisibility.c.
        Y()
        setupListeners()
    }

    private fun setupListeners() {
        setupPlaceholder()

        // Hands this activity, as a BaseNavigator, to the view model before any click listener is
        // set.
        viewModel.v(this)

        findViewById<MaterialButton>(ViewIds.k0).setOnClickListener { submitEmail() }
        findViewById<MaterialButton>(ViewIds.G).setOnClickListener { closeScreen() }

        // Registers handleEmailChanged with TextWatcherUtils.b for the k1 field.
        TextWatcherUtils.b(findViewById<AppCompatEditText>(ViewIds.k1)) { handleEmailChanged() }

        // The event action is not read, so the check runs on every DEL key event, both down and
        // up. Returning false leaves the key to the field's own handling, so the deletion still
        // happens.
        findViewById<AppCompatEditText>(ViewIds.k1).setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (findViewById<AppCompatEditText>(ViewIds.k1).text.isNullOrBlank()) {
                    findViewById<TextInputLayout>(ViewIds.l1).isErrorEnabled = false
                }
            }
            false
        }
    }

    private fun setupPlaceholder() {
    }

    /** Subscribes the e-mail entered (newsletter.register) and keeps it for the newsletter screen. */
    private fun submitEmail() {
        val email = findViewById<AppCompatEditText>(ViewIds.k1).text.toString().trim()
        // When the address is rejected, only the l1 error is set, and nothing is stored or sent.
        if (!ValidationUtils.a(email)) {
            findViewById<TextInputLayout>(ViewIds.l1).error = getString(R.string.email_wrong_format)
            return
        }
        // Runs before the request is built, so d5 is the container passed to ViewVisibility.c
        // while the request is pending.
        F0(true)
        val repository = viewModel.p()
        // Reuses the record from J(), or a new NewsLetters when J() returns null. It sets email
        // and isSubscribe and saves the record with c0 before the network call, so the saved
        // values do not depend on the result.
        repository.c0((repository.J() ?: NewsLetters()).apply { this.email = email; isSubscribe = true })
        // The Disposable from subscribe is kept in viewModel.o(). The registration carries true,
        // the address, repository.i() and the fixed locale tag "fa-IR".
        viewModel.o().add(
            repository.I(NewsletterRegistration(true, email, repository.i(), "fa-IR"), repository.Q0())
                .subscribeOn(viewModel.s().b()).observeOn(viewModel.s().a())
                .subscribe({ S() }, { V() })
        )
    }

    private fun handleEmailChanged() {
        // The error is cleared only when ValidationUtils.a accepts the text, but the label is hidden on every
        // change.
        if (ValidationUtils.a(findViewById<AppCompatEditText>(ViewIds.k1).text.toString())) {
            findViewById<TextInputLayout>(ViewIds.l1).isErrorEnabled = false
        }
        hideErrorLabel()
    }

    private fun hideErrorLabel() {
        // INVISIBLE keeps the label's layout space, so hiding it does not shift the form.
        if (findViewById<AppCompatTextView>(ViewIds.o8).visibility == View.VISIBLE) {
            findViewById<AppCompatTextView>(ViewIds.o8).animation = null
            findViewById<AppCompatTextView>(ViewIds.o8).visibility = View.INVISIBLE
        }
    }

    private fun closeScreen() {
        finish()
    }
}
