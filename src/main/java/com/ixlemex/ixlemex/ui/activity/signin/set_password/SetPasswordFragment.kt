/*
 * Collects a new password and its repeat, checks both when the user submits, and passes the
 * trimmed pair to SetPasswordViewModel as a ResetCustomerPassword. The mobile number and verify
 * code read from the arguments are sent with it. The fragment implements SetPasswordNavigator and
 * hands itself to viewModel.v. Its F0 locks the submit button and shows progress, V and Y undo
 * that, and C either closes the activity or opens the add-bank-card screen. A validation failure
 * throws InvalidStateException, which onSubmit swallows; text watchers and key listeners only ever
 * clear errors. The back press, the back icon and the resend button all call requestCustomerInfo
 * instead of leaving the screen directly.
 */
package com.ixlemex.ixlemex.ui.activity.signin.set_password

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.viewModels
import com.balysv.materialmenu.MaterialMenuView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.microsoft.clarity.gu.SetPasswordNavigator
import com.microsoft.clarity.uv.AppConfig
import com.microsoft.clarity.uv.TextWatcherUtils
import com.microsoft.clarity.uv.ValidationUtils
import com.microsoft.clarity.uv.ViewVisibility
import com.microsoft.clarity.uv.Logger
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.entity.ResetCustomerPassword
import com.ixlemex.ixlemex.exception.InvalidStateException

class SetPasswordFragment : Hilt_SetPasswordFragment(), SetPasswordNavigator {

    /**
     * Scoped to this fragment, so the same instance survives configuration changes for as long as
     * the fragment does.
     */
    private val viewModel by viewModels<SetPasswordViewModel>()
    /**
     * Read once in onCreate. Both stay empty when there are no arguments or the keys are absent,
     * and are sent that way.
     */
    private var mobileNumber: String = ""
    private var verifyCode: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mobileNumber = it.getString("mobile_number", "") ?: ""
            verifyCode = it.getString("verify_code", "") ?: ""
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        Logger.e()
        return inflater.inflate(R.layout.fragment_set_password, container,
            false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun L0(message: Any, messageDetail: Throwable?) {
        super.L0(message, messageDetail)
    }

    override fun S() {
        Logger.e()
    }

    /**
     * isCancelable is ignored. Only isClickable is turned off, so the button keeps its enabled
     * look. The view?. safe calls make this a no-op once the view is gone.
     */
    override fun F0(isCancelable: Boolean?) {
        view?.findViewById<MaterialButton>(R.id.btn_submit)?.apply {
            isClickable = false
            text = getString(R.string.processing)
        }

        view?.findViewById<ContentLoadingProgressBar>(R.id.progress_submit)?.visibility =
            View.VISIBLE
    }

    /**
     * Undoes F0: the button becomes clickable again, its label is restored and the progress bar is
     * hidden.
     */
    override fun V() {
        Logger.e()
        view?.findViewById<MaterialButton>(R.id.btn_submit)?.apply {
            isClickable = true
            text = getString(R.string.accept_personal_pass)
        }

        view?.findViewById<ContentLoadingProgressBar>(R.id.progress_submit)?.visibility =
            View.GONE
    }

    /**
     * A null or zero cardCount counts as "no cards". Customer data is cleared only when cards
     * exist. The AppConfig.a.m() branch with no cards opens add-bank-card instead of closing the
     * activity.
     */
    override fun C(cardCount: Int?) {
        if (cardCount != null && cardCount > 0) {
            viewModel.clearCustomerData()
        }

        // For example, with cardCount 2 and AppConfig.a.m() true, data is cleared and the activity
        // finishes. With cardCount 0 and the same flag, data is kept and the fragment navigates.
        if (AppConfig.a.m()) {
            if (cardCount != null && cardCount > 0) {
                requireActivity().finish()
            } else {
                // requireView throws if C arrives after the view has been destroyed.
                androidx.navigation.Navigation.findNavController(requireView())
                    .navigate(R.id.action_global_addNewBankCardFragment)
            }
        } else {
            requireActivity().finish()
        }
    }

    /**
     * Same button and progress reset as V, but without the Logger.e() call.
     */
    override fun Y() {
        view?.findViewById<MaterialButton>(R.id.btn_submit)?.apply {
            isClickable = true
            text = getString(R.string.accept_personal_pass)
        }

        view?.findViewById<ContentLoadingProgressBar>(R.id.progress_submit)?.visibility =
            View.GONE
    }

    private fun initViews() {
        // Must run before any listener below can trigger fetchCustomerInfo or resetPassword.
        viewModel.v(this)

        if (AppConfig.a.m()) {
            ViewVisibility.c(requireView().findViewById<LinearLayoutCompat>(R.id.layout_back_navigation))
        } else {
            ViewVisibility.a(requireView().findViewById<LinearLayoutCompat>(R.id.layout_back_navigation))
        }

        // The callback is bound to viewLifecycleOwner, so it is removed when the view is destroyed
        // and not registered twice on re-creation.
        registerBackCallback()

        requireView().findViewById<MaterialButton>(R.id.btn_submit)
            .setOnClickListener { onSubmit() }
        requireView().findViewById<MaterialButton>(R.id.btn_resend)
            .setOnClickListener { requestCustomerInfo() }
        requireView().findViewById<MaterialMenuView>(R.id.ic_back)
            .setOnClickListener { requestCustomerInfo() }

        // This only clears the error, and only once the text passes ValidationUtils.c. Errors are set only on
        // submit.
        TextWatcherUtils.b(requireView().findViewById<AppCompatEditText>(R.id.txt_password)) {
            view?.findViewById<TextInputLayout>(R.id.layout_password)?.apply {
                if (ValidationUtils.c(
                        view?.findViewById<AppCompatEditText>(R.id.txt_password)?.text.toString()
                    )
                ) {
                    error = ""
                }
            }
        }

        // The confirm error clears only when the repeat passes ValidationUtils.c and matches the untrimmed
        // password.
        TextWatcherUtils.b(requireView().findViewById<AppCompatEditText>(R.id.txt_repeat_password)) {
            if (ValidationUtils.c(
                    view?.findViewById<AppCompatEditText>(R.id.txt_repeat_password)?.text.toString()
                ) &&
                view?.findViewById<AppCompatEditText>(R.id.txt_password)?.text.toString()
                == view?.findViewById<AppCompatEditText>(R.id.txt_repeat_password)?.text.toString()
            ) {
                view?.findViewById<TextInputLayout>(R.id.layout_confirm_password)?.error = ""
            }
        }

        // These listeners only clear errors or trigger submit; none of them sets an error.
        setPasswordKeyListener()
        setRepeatPasswordKeyListener()
        setRepeatEditorActionListener()
    }

    /**
     * The event action is not checked, so this runs on both key down and key up. On key up the
     * character is already gone, so deleting the last character clears the error.
     */
    private fun setPasswordKeyListener() {
        requireView().findViewById<AppCompatEditText>(R.id.txt_password)
            .setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (view?.findViewById<AppCompatEditText>(R.id.txt_password)?.text.isNullOrBlank()) {
                        view?.findViewById<TextInputLayout>(R.id.layout_password)?.error = ""
                    }
                }
                // Returning false lets the edit text still apply the deletion.
                false
            }
    }

    private fun setRepeatPasswordKeyListener() {
        requireView().findViewById<AppCompatEditText>(R.id.txt_repeat_password)
            .setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (view?.findViewById<AppCompatEditText>(R.id.txt_repeat_password)?.text.isNullOrBlank()) {
                        view?.findViewById<TextInputLayout>(R.id.layout_confirm_password)?.error =
                            ""
                    }
                }
                false
            }
    }

    /**
     * IME_ACTION_DONE on the repeat field submits the same way the button does. Returning true
     * consumes only that action; other actions fall through to the default handling.
     */
    private fun setRepeatEditorActionListener() {
        requireView().findViewById<AppCompatEditText>(R.id.txt_repeat_password)
            .setOnEditorActionListener { _, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> {
                        onSubmit()
                        true
                    }
                    else -> false
                }
            }
    }

    private fun registerBackCallback() {
        // Enabled from the start, so every back press is taken over. Whether the screen actually
        // closes depends on the outcome of requestCustomerInfo.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requestCustomerInfo()
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            callback
        )
    }

    private fun onSubmit() {
        Logger.e()
        // Runs before validation, so it also happens when the input is rejected.
        notifyListenerDetached()

        try {
            // Both error helpers throw after showing their message, which stops submitPassword
            // before resetPassword is reached.
            submitPassword()
        } catch (e: InvalidStateException) {
            // The validation error is already shown on the input field
        }
    }

    fun requestCustomerInfo() {
        viewModel.fetchCustomerInfo()
    }

    /**
     * Validation checks trimmed text and sends that same trimmed text. The format check runs first,
     * then the match check. For example, "abc123 " and "abc123" pass as equal and are both sent as
     * "abc123".
     */
    private fun submitPassword() {
        if (!ValidationUtils.c(
                requireView().findViewById<AppCompatEditText>(R.id.txt_password).text.toString()
                    .trim()
            )
        ) {
            // Throws, so a bad format never reaches the match check.
            showPasswordFormatError()
        } else if (requireView().findViewById<AppCompatEditText>(R.id.txt_password).text.toString()
                .trim() !=
            requireView().findViewById<AppCompatEditText>(R.id.txt_repeat_password).text.toString()
                .trim()
        ) showRepeatPasswordError()
        else viewModel.resetPassword(
            ResetCustomerPassword(
                "",
                mobileNumber,
                verifyCode,
                requireView().findViewById<AppCompatEditText>(R.id.txt_password).text.toString()
                    .trim(),
                requireView().findViewById<AppCompatEditText>(R.id.txt_repeat_password).text.toString()
                    .trim()
            )
        )
    }

    private fun showPasswordFormatError() {
        requireView().findViewById<TextInputLayout>(R.id.layout_password).apply {
            // The error is enabled before the text is set, so the message area exists before the
            // shake animation runs.
            isErrorEnabled = true
            error = getString(R.string.pass_wrong_format)
            startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.shake))
        }
        throw InvalidStateException()
    }

    private fun showRepeatPasswordError() {
        // Compares untrimmed text and returns without an error or an exception when the two fields
        // are identical.
        if (requireView().findViewById<AppCompatEditText>(R.id.txt_password).text.toString()
            == requireView().findViewById<AppCompatEditText>(R.id.txt_repeat_password).text.toString()
        ) return

        requireView().findViewById<TextInputLayout>(R.id.layout_confirm_password).apply {
            isErrorEnabled = true
            error = getString(R.string.repeat_pass_error)
            startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.shake))
        }
        // The exception carries no message; onSubmit only uses it to stop the flow.
        throw InvalidStateException()
    }
}
