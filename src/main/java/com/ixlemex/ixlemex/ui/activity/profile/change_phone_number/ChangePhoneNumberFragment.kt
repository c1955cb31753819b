/*
 * Lets the user enter a new mobile number, checks it locally, submits it through
 * ChangePhoneNumberViewModel, and moves to the next screen with the trimmed number once the view
 * model's result LiveData reports success. initViews attaches the fragment to the view model
 * before anything else, so the view model's loading, error and finish callbacks land here. The
 * submit click and the observer share the phoneNumber and awaitingResult fields: submit sets both,
 * and the observer clears the flag before it navigates. The continue button switches between a
 * processing state and its normal state through the view callbacks.
 */
package com.ixlemex.ixlemex.ui.activity.profile.change_phone_number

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
import androidx.navigation.fragment.findNavController
import com.balysv.materialmenu.MaterialMenuView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.ixlemex.ixlemex.R
import com.microsoft.clarity.oo.ViewIds
import com.microsoft.clarity.uv.AppConfig as AppConstants
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.wv.NavigationHelper as NavigationUtils
import com.microsoft.clarity.uv.ValidationUtils
import com.microsoft.clarity.uv.ViewVisibility as ViewUtils

class ChangePhoneNumberFragment  : Hilt_ChangePhoneNumberFragment(),ChangePhoneNumberView {
    private val viewModel:ChangePhoneNumberViewModel by viewModels()
    /**
     * Set from the field on every submit, valid or not; the trimmed value becomes the next
     * screen's navigation argument.
     */
    var phoneNumber=""

    /** True only while a submitted number is waiting for its reply. */
    private var awaitingResult = false

    override fun onViewCreated( view: View,  savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.initViews()
    }



    override fun onCreateView(
         inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Logger.e()
        return inflater.inflate(R.layout.fragment_change_phone_number, container, false)
    }


    private fun initViews() {
        // This must run before any submit, because submitMobileNumber calls showLoading, showError
        // and onRequestFinished on the attached view.
        viewModel.attachView(this)

        // The optional layout is shown or hidden only here, from the config flag, once for each
        // created view.
        if( AppConstants.isFeatureEnabled()){
            ViewUtils.show(requireView().findViewById<LinearLayoutCompat>(ViewIds.layout_optional))
        }
        else{
            ViewUtils.hide(requireView().findViewById<LinearLayoutCompat>(ViewIds.layout_optional))
        }
        setListeners()


        // The observer is tied to viewLifecycleOwner, so it is dropped with the view. LiveData
        // hands a re-created view the last stored value at once. awaitingResult stops that replay
        // from navigating a second time, while onRequestFinished still runs for every value to
        // restore the button.
        viewModel.result.observe(viewLifecycleOwner) { result ->
            if (result.success && awaitingResult) {
               awaitingResult = false
               NavigationUtils.navigate(findNavController(),ChangePhoneNumberFragmentDirections.actionSubmitPhoneNumber(phoneNumber))
            }
            onRequestFinished()
        }
    }

    /**
     * Each listener looks its views up by id on every event instead of caching them.
     */
    fun setListeners() {
        requireView().findViewById<MaterialButton>(ViewIds.btn_continue).setOnClickListener {
            submitPhoneNumber()
        }
        // Clearing the text fires the watcher below, which hides this icon again and resets the
        // field error.
        requireView().findViewById<AppCompatImageView>(ViewIds.img_clear).setOnClickListener {
            requireView().findViewById<AppCompatEditText>(ViewIds.txt_phone_number).setText("")
        }

        requireView().findViewById<MaterialMenuView>(ViewIds.menu_back).setOnClickListener {
            requireActivity().onBackPressed()
        }

        // On each edit the clear icon follows the text, hidden when it is empty, and any shown
        // error is reset, so a validation message disappears as soon as the user types.
        requireView().findViewById<AppCompatEditText>(ViewIds.txt_phone_number).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    if (s.isEmpty()) {
                        ViewUtils.hide(requireView().findViewById<AppCompatImageView>(ViewIds.img_clear))
                    } else {
                        ViewUtils.show(requireView().findViewById<AppCompatImageView>(ViewIds.img_clear))
                    }
                }
                requireView().findViewById<TextInputLayout>(ViewIds.layout_phone).error = ""
            }

            override fun afterTextChanged(s: Editable?) {}
        })

    }



    /**
     * phoneNumber is updated before validation, so it holds the latest trimmed text even when the
     * check fails. Only a passing number sets awaitingResult and starts the request.
     */
    private fun submitPhoneNumber() {
        hideSoftKeyboard()
        phoneNumber = requireView().findViewById<AppCompatEditText>(ViewIds.txt_phone_number).text.toString().trim()
        if (!ValidationUtils.isValidPhoneNumber(requireView().findViewById<AppCompatEditText>(ViewIds.txt_phone_number).text.toString())) {

            // A failing number shows wrong_mobile_number on the input layout and shakes it. No
            // request is sent.
            requireView().findViewById<TextInputLayout>(ViewIds.layout_phone).error =
                getString(R.string.wrong_mobile_number)
            requireView().findViewById<TextInputLayout>(ViewIds.layout_phone).startAnimation(
                AnimationUtils.loadAnimation(requireContext(), R.anim.shake)
            )
        }else {
            // The request gets the same trimmed text as the navigation argument above.
            awaitingResult = true
            viewModel.submitMobileNumber(
                requireView().findViewById<AppCompatEditText>(ViewIds.txt_phone_number).text.toString().trim()
            )
        }
    }

    /**
     * Makes the continue button non-clickable and sets its processing label; hideLoading or
     * onRequestFinished put it back.
     */
    override fun showLoading(isLoading: Boolean?) {
        Logger.e()
        view?.findViewById<MaterialButton>(ViewIds.btn_continue)?.isClickable = false
        view?.findViewById<MaterialButton>(ViewIds.btn_continue)?.text = getString(R.string.processing)
    }

    override fun showError(message: Any, e: Throwable?) {
        super.showError(message, e)
    }

    override fun hideLoading() {
        view?.findViewById<MaterialButton>(ViewIds.btn_continue)?.isClickable = true
        view?.findViewById<MaterialButton>(ViewIds.btn_continue)?.text = getString(R.string.intro_continue)

    }

    /**
     * Restores the button the same way hideLoading does. The view model calls this after each
     * error and the observer after each result. The view?. calls skip the update once the view is
     * gone.
     */
    override fun onRequestFinished() {
        Logger.e()
        view?.findViewById<MaterialButton>(ViewIds.btn_continue)?.isClickable = true
        view?.findViewById<MaterialButton>(ViewIds.btn_continue)?.text = getString(R.string.intro_continue)
    }

    override fun onRequestStarted() {
        Logger.e()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object


}
