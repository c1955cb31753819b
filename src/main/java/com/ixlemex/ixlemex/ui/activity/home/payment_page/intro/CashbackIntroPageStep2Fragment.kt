/*
 * The second cashback intro screen inflates its layout and logs "step2" through its own
 * CashbackIntroPageViewModel each time it resumes. After the view is created, it wires three
 * buttons. Next moves on to the step 3 fragment, back hands off to the activity's back handling,
 * and close navigates to the payment landing page. The BaseFragmentContract callbacks do nothing
 * because this screen loads no data.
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

class CashbackIntroPageStep2Fragment : Hilt_CashbackIntroPageStep2Fragment(),
    BaseFragmentContract {

    /**
     * viewModels() gives this fragment its own instance, which is not shared with the other intro
     * steps.
     */
    private val viewModel: CashbackIntroPageViewModel by viewModels()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_cashback_intro_step_2, container, false)
    }

    override fun onResume() {
        super.onResume()
        // This repeats on every resume, including a return from step 3 with back.
        viewModel.trackStep("step2")
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()

    }


    /**
     * Depends on the inflated layout containing btn_next, btn_back and img_close; requireView
     * throws if called before onCreateView.
     */
    fun setupClickListeners() {
        requireView().findViewById<MaterialButton>(R.id.btn_next).setOnClickListener() {
            val navController = Navigation.findNavController(requireView())
            navController.navigate(R.id.action_cashbackIntroPageStep2Fragment_to_cashbackIntroPageStep3Fragment)
        }

        requireView().findViewById<MaterialButton>(R.id.btn_back).setOnClickListener() {
            // Back is handed to the activity's back dispatch instead of a fixed navigation action,
            // so the destination depends on the current back stack.
            requireActivity().onBackPressed()
        }




        requireView().findViewById<AppCompatImageView>(R.id.img_close).setOnClickListener {
            // The landing page is reached by destination id, skipping any remaining intro steps.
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
