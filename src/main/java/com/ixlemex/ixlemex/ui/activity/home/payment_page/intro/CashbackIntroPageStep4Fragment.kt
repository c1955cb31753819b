/*
 * Shows the fourth cashback intro screen and logs it as "step4" each time it resumes. Once the
 * view exists, it wires three controls. Next moves forward through a navigation action, back
 * returns to the previous screen through the activity, and close jumps straight to the payment
 * landing page, skipping the remaining steps.
 */
package com.ixlemex.ixlemex.ui.activity.home.payment_page.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.ixlemex.ixlemex.R
import com.microsoft.clarity.oo.ViewIds
import com.ixlemex.ixlemex.ui.base.BaseFragmentContract

class CashbackIntroPageStep4Fragment: Hilt_CashbackIntroPageStep4Fragment(), BaseFragmentContract {

    /**
     * ownerProducer returns this fragment, so the view model lives only as long as this fragment
     * and is not shared with the other intro steps.
     */
    private val viewModel: CashbackIntroPageViewModel by viewModels(ownerProducer = { this })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_cashback_intro_step_4, container, false)

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just once, so returning to this screen from step 5 logs
        // "step4" again.
        viewModel.trackStep("step4")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
    }

    /**
     * Must run only while the view exists, because each lookup goes through requireView.
     */
    fun setupClickListeners() {
        requireView().findViewById<MaterialButton>(ViewIds.nextButton).setOnClickListener {
            requireView().findNavController().navigate(
                R.id.action_cashbackIntroPageStep4Fragment_to_cashbackIntroPageStep5Fragment
            )
        }

        requireView().findViewById<MaterialButton>(ViewIds.backButton).setOnClickListener {
            requireActivity().onBackPressed()
        }

        requireView().findViewById<AppCompatImageView>(ViewIds.closeImage).setOnClickListener {
            findNavController().navigate(R.id.paymentLandingPageFragment)
        }
    }

    fun bindViews() {
        setupClickListeners()
    }

    override fun showNetworkError() {}
    override fun onLoadingChanged(loading: Boolean?) {}
    override fun showError(message: Any, e: Throwable?) {}
    override fun showProgress() {}
    override fun hideProgress() {}

}
