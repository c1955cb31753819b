/*
 * Shows the last cashback intro screen and decides where confirm leads. If the repository reports
 * cashback as already active, confirm only returns to the payment landing page. Otherwise it
 * records the intro as seen, tells the host activity the intro has ended, returns to the landing
 * page and, when no card is saved, opens the add-card screen. Back and close work as on the
 * earlier steps, and each resume logs "step5".
 */
package com.ixlemex.ixlemex.ui.activity.home.payment_page.intro

import android.content.Intent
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
import com.ixlemex.ixlemex.ui.activity.bank_cards.addbankcard.AddBankCardActivity
import com.ixlemex.ixlemex.ui.activity.home.HomeActivity
import com.ixlemex.ixlemex.ui.base.BaseFragmentContract

class CashbackIntroPageStep5Fragment: Hilt_CashbackIntroPageStep5Fragment(), BaseFragmentContract {

    private val viewModel: CashbackIntroPageViewModel by viewModels(ownerProducer = { this  })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_cashback_intro_step_5, container, false)

    override fun onResume() {
        super.onResume()
        viewModel.trackStep("step5")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
    }

    fun setupClickListeners() {
        requireView().findViewById<MaterialButton>(ViewIds.confirmButton).setOnClickListener {

            // When cashback is active, this branch skips markIntroSeen and the activity callback,
            // so the stored intro state is left unchanged.
            if (viewModel.isCashbackActive()) {
                requireView().findNavController().navigate(
                    R.id.action_cashbackIntroPageStep5Fragment_to_paymentLandingPageFragment
                )
            } else {
                // Finish the intro, then offer adding a card when none is saved
                viewModel.markIntroSeen()

                (requireActivity() as HomeActivity).onCashbackIntroFinished()

                requireView().findNavController().navigate(
                    R.id.action_cashbackIntroPageStep5Fragment_to_paymentLandingPageFragment
                )

                // This check runs after the navigation request, so the add-card activity opens
                // over the landing page rather than over this step.
                if (!viewModel.hasSavedCard()) {
                    startActivity(Intent(requireContext(), AddBankCardActivity::class.java))
                }
            }
        }

        requireView().findViewById<MaterialButton>(ViewIds.backButton).setOnClickListener {
            requireActivity().onBackPressed()
        }

        requireView().findViewById<AppCompatImageView>(ViewIds.closeImage).setOnClickListener {
            // Navigates by destination id instead of an action, so leaving here never calls
            // markIntroSeen or the activity callback.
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
