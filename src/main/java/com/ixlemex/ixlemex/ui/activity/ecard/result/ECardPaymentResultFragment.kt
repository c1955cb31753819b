/*
 * Shows the outcome of an e-card payment and acts on the view model's one-shot events. The layout
 * is data-bound to the view model, and the code from the navigation arguments is handed to
 * startTracking when the view is built. Observers are attached in onViewCreated against
 * viewLifecycleOwner, so they are dropped with the view and attached again if the view is
 * recreated. Close events navigate along a fixed route. Login-required events either open login
 * through HomeActivity or finish the host. Discount-code events copy the code to the clipboard.
 */
package com.ixlemex.ixlemex.ui.activity.ecard.result

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.microsoft.clarity.args.ECardPaymentResultArgs
import com.microsoft.clarity.args.ECardRoutes
import com.microsoft.clarity.wv.NavigationHelper
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.databinding.FragmentECardPaymentResultBinding
import com.ixlemex.ixlemex.ui.activity.home.HomeActivity
import com.ixlemex.ixlemex.ui.core.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class ECardPaymentResultFragment : Hilt_ECardPaymentResultFragment() {

    private lateinit var binding: FragmentECardPaymentResultBinding
    private val viewModel: ECardPaymentResultViewModel by viewModels()
    private val args: ECardPaymentResultArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentECardPaymentResultBinding.inflate(inflater, container, false)
        // Using the view's lifecycle lets the layout's LiveData bindings update only while this
        // view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        // This runs on each view creation, for example on return from the back stack, so tracking
        // restarts then; the view model cancels any earlier job.
        lifecycleScope.launchWhenCreated {
            viewModel.startTracking(code = args.code)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.closeEvent.observe(viewLifecycleOwner, ::handleCloseEvent)
        viewModel.loginRequiredEvent.observe(
            viewLifecycleOwner,
            ::handleLoginRequiredEvent
        )
        // The emitted value is ignored, so every emission just dispatches a back press.
        viewModel.q().observe(viewLifecycleOwner, ::dispatchBackPress)
        viewModel.discountCodeEvent.observe(viewLifecycleOwner, ::handleDiscountCode)
    }

    private fun handleCloseEvent(unit: Unit) {
        navigateToRoute()
    }

    // Each login-required event leaves this screen.
    private fun handleLoginRequiredEvent(unit: Unit) {
        navigateBackToHome(unit)
    }

    private fun navigateBackToHome(unit: Unit) {
        // Inside HomeActivity a back press is dispatched before login is opened; any other host
        // activity is simply finished.
        if (activity is HomeActivity) {
            activity?.onBackPressedDispatcher?.onBackPressed()
            (activity as HomeActivity).navigateToLogin()
        } else {
            activity?.finish()
        }
    }

    private fun dispatchBackPress(unit: Any?) {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    private fun handleDiscountCode(code: String?) {
        // A null arrives when no result has been published yet or the result carries no code, and
        // nothing is copied then.
        if (code != null) {
            copyToClipboard(code = code)
        }
    }

    private fun copyToClipboard(code: String) {
        // The clipboard is null when the fragment is detached, and then nothing is copied.
        val clipboard: ClipboardManager? =
            activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip: ClipData = ClipData.newPlainText(getString(R.string.e_card_code), code)
        clipboard?.setPrimaryClip(clip)
    }

    private fun navigateToRoute() {
        // The same directions are used for every close event, whatever the payment result was.
        val action = ECardRoutes.resultDirections()
        NavigationHelper.c(findNavController(), action)
    }
}
