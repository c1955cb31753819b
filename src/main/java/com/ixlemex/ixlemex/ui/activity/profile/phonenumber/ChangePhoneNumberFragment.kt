/*
 * Collects a mobile number, checks it locally and hands it to ChangePhoneNumberViewModel, then
 * moves to the next screen when the view model publishes a Result with success set. onViewCreated
 * runs observeViewModel, which passes the fragment to the view model through v, sets up the h3
 * row, wires the click and text listeners and starts observing result. The navigator callbacks
 * toggle the submit button ViewIds.V: F0 makes it unclickable and shows the processing text, while
 * Y and V make it clickable again with the continue text.
 */
package com.ixlemex.ixlemex.ui.activity.profile.phonenumber

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.viewModels
import com.balysv.materialmenu.MaterialMenuView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.microsoft.clarity.mt.ChangePhoneNumberNavigator
import com.microsoft.clarity.oo.ViewIds
import com.microsoft.clarity.uv.ValidationUtils
import com.microsoft.clarity.uv.ViewVisibility
import com.microsoft.clarity.uv.Logger
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.Result

class ChangePhoneNumberFragment : Hilt_ChangePhoneNumberFragment(), ChangePhoneNumberNavigator {

    private val viewModel: ChangePhoneNumberViewModel by viewModels()
    /**
     * Holds the trimmed text from the last submit, and is passed to the next screen on success.
     */
    private var mobileNumber = ""
    /**
     * Only inflates the layout. Every widget lookup and listener waits for onViewCreated, because
     * they all go through requireView().
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Logger.e()
        val v = inflater.inflate(R.layout.fragment_change_phone_number, container, false)
        return v
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun L0(msg: Any, e: Throwable?) {
        super.L0(msg, e)
    }

    override fun S() {
        Logger.e()
    }

    override fun Y() {
        Logger.e()
        val id = view?.findViewById<MaterialButton>(ViewIds.V)
        id?.isClickable = true
        id?.text = getString(R.string.intro_continue)
    }

    /**
     * progressCircle is not read. An unclickable button stops taps from reaching handleSubmitClick
     * until Y or V makes it clickable again.
     */
    override fun F0(progressCircle: Boolean?) {
        Logger.e()
        val id = view?.findViewById<MaterialButton>(ViewIds.V)
        id?.isClickable = false
        id?.text = getString(R.string.processing)
    }

    /**
     * Has the same effect on the button as Y, but without the log call.
     */
    override fun V() {
        val id = view?.findViewById<MaterialButton>(ViewIds.V)
        id?.isClickable = true
        id?.text = getString(R.string.intro_continue)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    /**
     * The clicked view is ignored here and in the other two click handlers; the parameter is there
     * only so method references fit setOnClickListener.
     */
    private fun handleSubmitClick(view: View) {
        submitPhoneNumber()
    }

    /**
     * Setting empty text fires onTextChanged with an empty sequence, which calls ViewVisibility.a
     * on the clear icon j2 and resets the input error.
     */
    private fun handleClearClick(view: View) {
        requireView().findViewById<AppCompatEditText>(ViewIds.b8).setText("")
    }

    private fun handleBackClick(view: View) {
        requireActivity().onBackPressed()
    }

    /**
     * mobileNumber is updated before the check, so it holds the last attempted text even when the
     * check fails.
     */
    private fun submitPhoneNumber() {
        notifyListenerDetached()
        val id = requireView().findViewById<AppCompatEditText>(ViewIds.b8)
        mobileNumber = id.text.toString().trim()
        // The check gets the untrimmed text, while the value sent and stored is trimmed. For input
        // " 12345 ", ValidationUtils.b sees the spaces but submitMobileNumber receives "12345".
        if (!ValidationUtils.b(id.text.toString())) {
            // The error set here stays until the next text change, when onTextChanged sets it back
            // to an empty string.
            val layOut = requireView().findViewById<TextInputLayout>(ViewIds.Z2)
            layOut.error = getString(R.string.wrong_mobile_number)
            layOut.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.shake))
        } else {
            // The trimmed value is sent, and mobileNumber keeps the same trimmed text.
            viewModel.submitMobileNumber(id.text.toString().trim())
        }
    }

    private fun observeViewModel() {
        viewModel.v(this)
        // AppConfig.a.m() chooses between ViewVisibility.c and ViewVisibility.a for the h3 row,
        // and the choice is made again each time the view is created.
        if (com.microsoft.clarity.uv.AppConfig.a.m()) {
            ViewVisibility.c(requireView().findViewById<LinearLayoutCompat>(ViewIds.h3))
        } else {
            ViewVisibility.a(requireView().findViewById<LinearLayoutCompat>(ViewIds.h3))
        }
        // This must run from onViewCreated or later, because setupListeners looks up each widget
        // with requireView().
        setupListeners()
        // Tied to the view's lifecycle owner, because handleResult touches the view's widgets.
        // A result already held before this view was created has been handled, so it is skipped.
        val staleResult = viewModel.result.value
        viewModel.result.observe(this.viewLifecycleOwner) { if (it !== staleResult) handleResult(it) }
    }

    /**
     * A Result with success false does not navigate and only resets the button through Y. Errors
     * do not come through here; the view model reports them with L0 and Y.
     */
    private fun handleResult(result: Result) {
        if (result.success) {
            val directions = com.microsoft.clarity.mt.ChangePhoneNumberFragmentDirections.a.a(mobileNumber)
            com.microsoft.clarity.wv.NavigationHelper.c(androidx.navigation.fragment.NavHostFragment.findNavController(this), directions)
        }
        Y()
    }

    /**
     * Each call adds another TextWatcher, because addTextChangedListener appends to the list,
     * whereas setOnClickListener replaces the previous listener.
     */
    fun setupListeners() {
        requireView().findViewById<MaterialButton>(ViewIds.V).setOnClickListener(::handleSubmitClick)
        requireView().findViewById<AppCompatImageView>(ViewIds.j2).setOnClickListener(::handleClearClick)
        requireView().findViewById<MaterialMenuView>(ViewIds.C).setOnClickListener(::handleBackClick)
        requireView().findViewById<AppCompatEditText>(ViewIds.b8).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            // Both branches act on the clear icon j2: a for empty text and c otherwise. A null
            // sequence leaves the icon unchanged but still clears the error below.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (p0 != null) {
                    if (p0.isEmpty()) ViewVisibility.a(requireView().findViewById<AppCompatImageView>(ViewIds.j2))
                    else ViewVisibility.c(requireView().findViewById<AppCompatImageView>(ViewIds.j2))
                }
                requireView().findViewById<TextInputLayout>(ViewIds.Z2).error = ""
            }

            override fun afterTextChanged(p0: Editable?) {}

        })
    }


    companion object {

    }


}
