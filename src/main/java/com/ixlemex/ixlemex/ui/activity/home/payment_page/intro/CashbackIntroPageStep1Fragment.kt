/*
 * The first cashback intro screen inflates its layout and logs "step1" through
 * CashbackIntroPageViewModel on every resume. Once the view exists, it wires the next and close
 * buttons. Next uses the action that goes straight to the step 3 fragment, and close navigates to
 * the payment landing page. The BaseFragmentContract callbacks are empty because this screen loads
 * no data.
 */
package com.ixlemex.ixlemex.ui.activity.home.payment_page.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.ui.base.BaseFragmentContract

class CashbackIntroPageStep1Fragment : Hilt_CashbackIntroPageStep1Fragment(),
    BaseFragmentContract {

    /**
     * viewModels() scopes this instance to this fragment, so each intro step has its own view
     * model.
     */
    private val viewModel:CashbackIntroPageViewModel by viewModels()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_cashback_intro_step_1, container, false)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back to this screen logs step1 again.
        viewModel.trackStep("step1")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()

    }


    /**
     * Call this only after onCreateView has returned a view, because requireView throws before
     * then.
     */
    fun setupClickListeners() {
        requireView().findViewById<MaterialButton>(R.id.btn_step1_next).setOnClickListener(){
            val navController = Navigation.findNavController(requireView())
            navController.navigate(R.id.action_cashbackIntroPageStep1Fragment_to_cashbackIntroPageStep3Fragment)
        }



        requireView().findViewById<AppCompatImageView>(R.id.img_close).setOnClickListener{
            // This navigates directly to the landing destination by id instead of stepping back
            // through the intro screens.
            findNavController().navigate(R.id.paymentLandingPageFragment)
        }
    }

    fun setupViews() {
        setupClickListeners()
    }

    /**
     * These callbacks are no-ops because this screen triggers no loading.
     */
    override fun onEmpty() {
    }

    override fun onError() {
    }

    override fun onMessage(message: Any, data: Throwable?) {
    }

    override fun onSuccess() {
    }

    override fun onLoading(value: Boolean?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
