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
import com.microsoft.clarity.mt.h
import com.microsoft.clarity.oo.o
import com.microsoft.clarity.uv.g0
import com.microsoft.clarity.uv.l
import com.microsoft.clarity.uv.p
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.Result

class ChangePhoneNumberFragment : Hilt_ChangePhoneNumberFragment(), h {

    private val viewModel: ChangePhoneNumberViewModel by viewModels()
    /**
     * Holds the trimmed text from the last submit, and is passed to the next screen on success.
     */
    private var mobileNumber = ""
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        p.e()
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
        p.e()
    }

    override fun Y() {
        p.e()
        // view is null once the view is destroyed, so a late callback does nothing instead of
        // throwing.
        val id = view?.findViewById<MaterialButton>(o.V)
        id?.isClickable = true
        id?.text = getString(R.string.intro_continue)
    }

    /**
     * Makes the button unclickable and relabels it while a request runs, so repeat taps can't send
     * a second submission. Y and V undo this.
     */
    override fun F0(progressCircle: Boolean?) {
        p.e()
        val id = view?.findViewById<MaterialButton>(o.V)
        id?.isClickable = false
        id?.text = getString(R.string.processing)
    }

    override fun V() {
        val id = view?.findViewById<MaterialButton>(o.V)
        id?.isClickable = true
        id?.text = getString(R.string.intro_continue)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here because observeViewModel needs requireView(), which throws before the view
        // exists.
        observeViewModel()
    }

    private fun handleSubmitClick(view: View) {
        submitPhoneNumber()
    }

    private fun handleClearClick(view: View) {
        requireView().findViewById<AppCompatEditText>(o.b8).setText("")
    }

    private fun handleBackClick(view: View) {
        requireActivity().onBackPressed()
    }

    /**
     * Invalid input only shows an error and a shake, and nothing is sent.
     */
    private fun submitPhoneNumber() {
        notifyListenerDetached()
        val id = requireView().findViewById<AppCompatEditText>(o.b8)
        mobileNumber = id.text.toString().trim()
        if (!g0.b(id.text.toString())) {
            val layOut = requireView().findViewById<TextInputLayout>(o.Z2)
            layOut.error = getString(R.string.wrong_mobile_number)
            layOut.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.shake))
        } else {
            // The trimmed value is sent, and mobileNumber keeps the same trimmed text.
            viewModel.submitMobileNumber(id.text.toString().trim())
        }
    }

    private fun observeViewModel() {
        viewModel.v(this)
        if (com.microsoft.clarity.uv.a_2.a.m()) {
            l.c(requireView().findViewById<LinearLayoutCompat>(o.h3))
        } else {
            l.a(requireView().findViewById<LinearLayoutCompat>(o.h3))
        }
        setupListeners()
        // Tied to the view's lifecycle owner, because handleResult touches the view's widgets.
        // A result already held before this view was created has been handled, so it is skipped.
        val staleResult = viewModel.result.value
        viewModel.result.observe(this.viewLifecycleOwner) { if (it !== staleResult) handleResult(it) }
    }

    /**
     * Navigates only on success, but the button is restored in both cases.
     */
    private fun handleResult(result: Result) {
        if (result.success) {
            val directions = com.microsoft.clarity.mt.f.a.a(mobileNumber)
            com.microsoft.clarity.wv.a_2.c(androidx.navigation.fragment.NavHostFragment.findNavController(this), directions)
        }
        Y()
    }

    fun setupListeners() {
        requireView().findViewById<MaterialButton>(o.V).setOnClickListener(::handleSubmitClick)
        requireView().findViewById<AppCompatImageView>(o.j2).setOnClickListener(::handleClearClick)
        requireView().findViewById<MaterialMenuView>(o.C).setOnClickListener(::handleBackClick)
        requireView().findViewById<AppCompatEditText>(o.b8).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            // The clear icon shows only while there is text. Any edit removes the error left by
            // the last submit.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (p0 != null) {
                    if (p0.isEmpty()) l.a(requireView().findViewById<AppCompatImageView>(o.j2))
                    else l.c(requireView().findViewById<AppCompatImageView>(o.j2))
                }
                requireView().findViewById<TextInputLayout>(o.Z2).error = ""
            }

            override fun afterTextChanged(p0: Editable?) {}

        })
    }


    companion object {

    }


}
