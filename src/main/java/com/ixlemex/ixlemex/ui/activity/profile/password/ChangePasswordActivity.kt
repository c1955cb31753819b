/*
 * Collects an old password, a new one and its repeat, checks them on submit and passes a
 * CustomerUpdate to ChangePasswordViewModel, acting as its ChangePasswordNavigator. A failed check
 * sets an error on that field's TextInputLayout, shakes it and throws InvalidStateException, which
 * attemptSubmit catches, so the first failure ends the submit. Text watchers and delete-key
 * listeners clear errors as the input is corrected. The view model calls F0, V and Y to switch
 * between the submit button and the loading view, and calls w0 to return to ProfileActivity.
 */
package com.ixlemex.ixlemex.ui.activity.profile.password

import dagger.hilt.android.AndroidEntryPoint
import com.ixlemex.ixlemex.core.base.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.KeyEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatEditText
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.microsoft.clarity.kt.ChangePasswordNavigator
import com.microsoft.clarity.oo.ViewIds
import com.microsoft.clarity.uv.TextWatcherUtils
import com.microsoft.clarity.uv.ValidationUtils
import com.microsoft.clarity.uv.KeyboardUtils
import com.microsoft.clarity.uv.ViewVisibility
import com.microsoft.clarity.uv.Logger
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.CustomerUpdate
import com.ixlemex.ixlemex.exception.InvalidStateException
import com.ixlemex.ixlemex.ui.activity.profile.activity.ProfileActivity
import com.ixlemex.ixlemex.ui.widget.BouncingLoadingView
import com.uxcam.UXCam
import com.uxcam.screenshot.model.UXCamOccludeAllTextFields

@AndroidEntryPoint(BaseActivity::class)
class ChangePasswordActivity : Hilt_ChangePasswordActivity(), ChangePasswordNavigator {
    /**
     * viewModels() creates the view model on first access and scopes it to this activity.
     */
    private val viewModel: ChangePasswordViewModel by viewModels()
    /**
     * A new config is built in each onResume and removed in onPause, so only one is applied while
     * the screen is resumed.
     */
    private var occlusionConfig: UXCamOccludeAllTextFields? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.e()

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_change_password)
        setToolbarTitle(getString(R.string.change_password))
        setupListeners()
    }

    override fun onPause() {
        super.onPause()
        if (occlusionConfig != null) {
            UXCam.removeOcclusion(occlusionConfig!!)
        }
    }

    override fun onResume() {
        super.onResume()
        occlusionConfig = UXCamOccludeAllTextFields.Builder().excludeMentionedScreens(false).build()
        UXCam.applyOcclusion(occlusionConfig!!)
    }

    private fun setupListeners() {
        // This runs before any listener is attached, so viewModel.v has received this activity
        // before a click can reach updatePassword.
        viewModel.v(this)
        findViewById<MaterialButton>(ViewIds.a).setOnClickListener(View.OnClickListener { view: View? ->
            this.attemptSubmit()
        })
        TextWatcherUtils.b(findViewById<AppCompatEditText>(ViewIds.B5)) {
            this.clearPassError()
        }
        TextWatcherUtils.b(findViewById<AppCompatEditText>(ViewIds.C6)) {
            this.clearRepeatPassError()
        }
        setupPassKeyListener()
        setupRepeatPassKeyListener()
        setupEditorActionListener()
    }

    private fun setupRepeatPassKeyListener() {
        findViewById<AppCompatEditText>(ViewIds.C6).setOnKeyListener(View.OnKeyListener { view: View?, keyCode: Int, event: KeyEvent? ->
            this.onRepeatPassKeyPressed(
                view, keyCode, event
            )
        })
    }

    private fun setupPassKeyListener() {
        findViewById<AppCompatEditText>(ViewIds.B5).setOnKeyListener(View.OnKeyListener { view: View?, keyCode: Int, event: KeyEvent? ->
            this.onPassKeyPressed(
                view, keyCode, event
            )
        })
    }

    private fun setupEditorActionListener() {
        findViewById<AppCompatEditText>(ViewIds.C6).setOnEditorActionListener(TextView.OnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            this.onEditorAction(
                v,
                actionId,
                event
            )
        })
    }

    /**
     * Only IME_ACTION_DONE on the repeat field submits, and returning true consumes it; any other
     * action returns false and keeps its default handling.
     */
    private fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            attemptSubmit()
            return true
        }
        return false
    }

    private fun attemptSubmit() {
        Logger.e()
        KeyboardUtils.a(this)
        // The first check that fails throws, so the later checks are skipped; for example, a bad
        // old password leaves the new password unchecked and unmarked.
        try {
            submitPasswordChange()
        } catch (e: InvalidStateException) {
            // the failing field already shows its error
        }
    }

    /**
     * A delete key while the repeat text is blank turns off D6's error. Returning false leaves the
     * key to its normal handling.
     */
    private fun onRepeatPassKeyPressed(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            val passEditable: Editable? = findViewById<AppCompatEditText>(ViewIds.C6).getText()
            if (passEditable == null || passEditable.isBlank()) {
                findViewById<TextInputLayout>(ViewIds.D6).setErrorEnabled(false)
            }
        }
        return false
    }

    /**
     * The same rule applies to the new password: the text checked is B5's and the error turned off
     * is A5's.
     */
    private fun onPassKeyPressed(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            val repeatPassEditable: Editable? = findViewById<AppCompatEditText>(ViewIds.B5).getText()
            if (repeatPassEditable == null || repeatPassEditable.isBlank()) {
                findViewById<TextInputLayout>(ViewIds.A5).setErrorEnabled(false)
            }
        }
        return false
    }

    /**
     * The error is cleared only once ValidationUtils.c accepts the text. Nothing here sets an error.
     */
    private fun clearPassError() {
        // This runs on every text change of B5, so an error set by showNewPassFormatError stays
        // until the typed text passes ValidationUtils.c.
        if (ValidationUtils.c(findViewById<AppCompatEditText>(ViewIds.B5).getText().toString())) {
            findViewById<TextInputLayout>(ViewIds.A5).setErrorEnabled(false)
        }
    }

    /**
     * Example: a new password "abc12345" with a repeat of "abc12345 " does not match, so D6's
     * error stays even if both pass ValidationUtils.c.
     */
    private fun clearRepeatPassError() {
        val repeatPassEditText = findViewById<AppCompatEditText>(ViewIds.C6)
        // The repeat error clears only when the text passes ValidationUtils.c and equals the new password
        // exactly, with no trimming.
        if (ValidationUtils.c(repeatPassEditText.getText().toString())
            && repeatPassEditText.getText().toString()
                .equals(findViewById<AppCompatEditText>(ViewIds.B5).getText().toString())
        ) {
            findViewById<TextInputLayout>(ViewIds.D6).setErrorEnabled(false)
        }
    }

    @Throws(InvalidStateException::class)
    private fun submitPasswordChange() {
        val oldPass: String = findViewById<AppCompatEditText>(ViewIds.r5).getText().toString()
        if (!ValidationUtils.c(oldPass)) {
            showOldPassFormatError()
        }

        val newPass: String = findViewById<AppCompatEditText>(ViewIds.B5).getText().toString()
        if (!ValidationUtils.c(newPass)) {
            showNewPassFormatError()
        }
        val repeatPass: String = findViewById<AppCompatEditText>(ViewIds.C6).getText().toString()
        // The comparison uses the untrimmed text, but the values sent are trimmed: "pass1234 " in
        // both fields matches and is sent as "pass1234".
        if (newPass == repeatPass) {
            // The new password is the fifth argument and the old one the sixth; the first four are
            // null.
            viewModel.updatePassword(
                CustomerUpdate(
                    null, null, null, null, newPass
                        .trim(), oldPass.trim()
                )
            )
        } else {
            showRepeatPassError()
        }
    }

    /**
     * Returns with no error and no exception when B5 and C6 match; otherwise it sets
     * repeat_pass_error on D6, shakes it and throws.
     */
    @Throws(InvalidStateException::class)
    private fun showRepeatPassError() {
        // nothing to show while both fields match
        if (findViewById<AppCompatEditText>(ViewIds.B5).getText().toString() ==
            findViewById<AppCompatEditText>(ViewIds.C6).getText().toString()
        ) {
            return
        }
        val repeatPassInputLayout = findViewById<TextInputLayout>(ViewIds.D6)
        repeatPassInputLayout.setErrorEnabled(true)
        repeatPassInputLayout.setError(getString(R.string.repeat_pass_error))
        repeatPassInputLayout.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake))
        throw InvalidStateException()
    }

    /**
     * It throws after marking q5, so submitPasswordChange stops before it reads the new password.
     */
    @Throws(InvalidStateException::class)
    private fun showOldPassFormatError() {
        val oldPassInputLayout = findViewById<TextInputLayout>(ViewIds.q5)
        oldPassInputLayout.setErrorEnabled(true)
        oldPassInputLayout.setError(getString(R.string.pass_wrong_format))
        oldPassInputLayout.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake))
        throw InvalidStateException()
    }

    /**
     * It marks A5, the layout whose error clearPassError and the delete-key listener on B5 turn
     * off.
     */
    @Throws(InvalidStateException::class)
    private fun showNewPassFormatError() {
        val passwordInputLayout = findViewById<TextInputLayout>(ViewIds.A5)
        passwordInputLayout.setErrorEnabled(true)
        passwordInputLayout.setError(getString(R.string.pass_wrong_format))
        passwordInputLayout.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake))
        throw InvalidStateException()
    }

    /**
     * The view model calls this on a successful update. Each flag is ORed into getFlags(), so the
     * earlier flag is kept. CLEAR_TOP removes the activities above an existing ProfileActivity,
     * and finish() also closes this screen.
     */
    override fun w0() {
        Logger.e()
        val intent: Intent = Intent(this, ProfileActivity::class.java)
        intent.setFlags(intent.getFlags() or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.setFlags(intent.getFlags() or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }

    /**
     * F0 applies ViewVisibility.a to the submit button and ViewVisibility.c to the loading view. V and Y do the reverse.
     */
    override fun F0(isOverlay: Boolean?) {
        val btn_submit = findViewById<MaterialButton>(ViewIds.a)
        if (btn_submit != null) {
            ViewVisibility.a(btn_submit)
        }

        val loading = findViewById<BouncingLoadingView>(ViewIds.L5)
        if (loading != null) {
            ViewVisibility.c(loading)
        }
    }

    override fun L0(message: Any, error: Throwable?) {
        super.L0(message, error)
    }

    override fun getScreenName(): String? {
        return null
    }

    override fun S() {
        Logger.e()
    }

    /**
     * After a failed request, the view model calls Y through showError and then V. Both leave the
     * button with ViewVisibility.c and the loading view with ViewVisibility.a.
     */
    override fun V() {
        Logger.e()
        val btn_submit = findViewById<MaterialButton>(ViewIds.a)
        if (btn_submit != null) {
            ViewVisibility.c(btn_submit)
        }

        val loading = findViewById<BouncingLoadingView>(ViewIds.L5)
        if (loading != null) {
            ViewVisibility.a(loading)
        }
    }

    /**
     * Unlike V, Y also makes the submit button clickable again before applying ViewVisibility.c to it.
     */
    override fun Y() {
        val btn_submit = findViewById<MaterialButton>(ViewIds.a)
        if (btn_submit != null) {
            btn_submit.setClickable(true)
        }

        val loading = findViewById<BouncingLoadingView>(ViewIds.L5)
        if (loading != null) {
            ViewVisibility.a(loading)
        }
        ViewVisibility.c(findViewById<MaterialButton>(ViewIds.a))
    }

    /**
     * start opens this screen with a plain Intent that has no extras and no flags.
     */
    companion object Launcher {
        fun start(context: Context) {
            Logger.e()
            context.startActivity(
                Intent(
                    context,
                    ChangePasswordActivity::class.java
                )
            )
        }
    }
}
