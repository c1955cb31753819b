/*
 * The third cashback intro screen inflates its layout and logs "step3" through its own
 * CashbackIntroPageViewModel on each resume. Once the view exists, it wires three buttons. Next
 * follows the action to the step 4 fragment, back uses the activity's back handling, and close
 * navigates to the payment landing page. This screen loads no data, so its BaseFragmentContract
 * callbacks are empty.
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

class CashbackIntroPageStep3Fragment : Hilt_CashbackIntroPageStep3Fragment(),
    BaseFragmentContract {


    /**
     * viewModels() ties this instance to this fragment's lifecycle, separate from the other steps.
     */
    private val viewModel: CashbackIntroPageViewModel by viewModels()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_cashback_intro_step_3, container, false)
    }

    override fun onResume() {
        super.onResume()
        // This fires on every resume, so coming back from step 4 logs step3 again.
        viewModel.trackStep("step3")
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()

    }


    /**
     * Must run after onCreateView, since requireView throws while no view exists.
     */
    fun setupClickListeners() {
        requireView().findViewById<MaterialButton>(R.id.btn_next).setOnClickListener(){
            val navController = Navigation.findNavController(requireView())
            navController.navigate(R.id.action_cashbackIntroPageStep3Fragment_to_cashbackIntroPageStep4Fragment)
        }

        requireView().findViewById<MaterialButton>(R.id.btn_back).setOnClickListener(){
            // This uses the activity's back dispatch, so it returns to whichever screen precedes
            // this one on the back stack.
            requireActivity().onBackPressed()
        }




        requireView().findViewById<AppCompatImageView>(R.id.img_close).setOnClickListener {
            // This navigates by destination id straight to the landing page, leaving the intro
            // flow.
            findNavController().navigate(R.id.paymentLandingPageFragment)
        }}

    


    fun setupViews() {
        setupClickListeners()
    }

    /**
     * These callbacks do nothing because this screen starts no loads.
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
