/*
 * Shows the fifth cashback intro page, wires three clickable views to continue, back and close
 * actions, and logs the step through a fragment-scoped CashbackIntroPageViewModel each time the
 * page resumes. On continue, the view model's checks decide between only moving to the cashback
 * screen and also marking the intro as seen, notifying the host HomeActivity and opening card
 * entry when no bank card exists.
 */
package com.ixlemex.ixlemex.ui.activity.home.payment.intro

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.microsoft.clarity.iv.BaseNavigator
import com.microsoft.clarity.oo.ViewIds
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.ui.activity.bankcards.addbankcard.AddBankCardActivity
import com.ixlemex.ixlemex.ui.activity.home.HomeActivity

class CashbackIntroPageStep5Fragment : Hilt_CashbackIntroPageStep5Fragment(), BaseNavigator {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_cashback_intro_step_5, container, false)

    private val viewModel: CashbackIntroPageViewModel by viewModels()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back from AddBankCardActivity logs step5 again.
        viewModel.trackStep("step5")
    }

    fun initViews() {
        bindClickListeners()
    }

    fun bindClickListeners() {
        // requireView() throws until onCreateView has returned a view, which is why binding
        // happens from onViewCreated.
        requireView().findViewById<MaterialButton>(ViewIds.j0).setOnClickListener {
            onContinueClicked(it)
        }
        requireView().findViewById<MaterialButton>(ViewIds.X).setOnClickListener {
            onBackClicked(it)
        }
        requireView().findViewById<AppCompatImageView>(ViewIds.K).setOnClickListener {
            onCloseClicked(it)
        }
    }

    private fun onContinueClicked(view: View) {
        // When setup is already complete, the intro-seen mark and the host callback are skipped,
        // and only navigation happens.
        if (viewModel.isSetupComplete()) {
            Navigation.findNavController(requireView())
                .navigate(R.id.action_cashbackIntroPageStep5Fragment_to_cashbackFragment)
            return
        }

        viewModel.markIntroSeen()
        (requireActivity() as HomeActivity).onCashbackIntroCompleted()
        Navigation.findNavController(requireView())
            .navigate(R.id.action_cashbackIntroPageStep5Fragment_to_cashbackFragment)
        // Card entry starts after navigating, so leaving AddBankCardActivity shows the cashback
        // screen rather than this page.
        if (!viewModel.hasBankCard()) {
            startActivity(Intent(requireContext(), AddBankCardActivity::class.java))
        }
    }

    private fun onBackClicked(view: View) {
        requireActivity().onBackPressed()
    }

    private fun onCloseClicked(view: View) {
        findNavController().navigate(R.id.cashbackFragment)
    }

    override fun F0(value: Boolean?) {}

    override fun L0(message: Any, throwable: Throwable?) {}

    override fun S() {}

    override fun V() {}

    override fun Y() {}
}
