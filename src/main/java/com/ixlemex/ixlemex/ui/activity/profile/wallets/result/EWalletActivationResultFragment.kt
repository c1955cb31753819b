/*
 * Shows the outcome of an e-wallet activation. The layout is data-bound to the view model, and the
 * navigation arguments are handed to activateWallet to start the result. The fragment then leaves
 * the screen when the view model signals it to. The binding is created in onCreateView and unbound
 * in onDestroy only if it was ever set.
 */
package com.ixlemex.ixlemex.ui.activity.profile.wallets.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.microsoft.clarity.tt.EWalletActivationResultFragmentArgs
import com.ixlemex.ixlemex.databinding.FragmentEwalletActivationResultBinding
import com.ixlemex.ixlemex.ui.activity.home.HomeActivity

class EWalletActivationResultFragment : Hilt_EWalletActivationResultFragment() {

    private lateinit var binding: FragmentEwalletActivationResultBinding
    private val viewModel: EWalletActivationResultViewModel by viewModels()
    private val args: EWalletActivationResultFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEwalletActivationResultBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@EWalletActivationResultFragment.viewModel)
        }
        // activateWallet is not a suspending call, so this only defers it until the fragment's
        // lifecycle is at least CREATED. Each new view built by onCreateView schedules the call
        // again.
        lifecycleScope.launchWhenCreated {
            viewModel.activateWallet(
                wallet = args.c(),
                isActivate = args.b(),
                refId = args.a(),
            )
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The check covers a fragment that is destroyed before onCreateView ran, where reading the
        // lateinit field would throw.
        if (::binding.isInitialized) {
            binding.unbind()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.closeEvent.observe(viewLifecycleOwner) {
            // Inside HomeActivity the fragment pops itself through the back dispatcher and then
            // notifies the activity; in any other host the whole activity is finished.
            when (activity) {
                is HomeActivity -> {
                    activity?.onBackPressedDispatcher?.onBackPressed()
                    (activity as HomeActivity).onWalletActivationResultClosed()
                }

                else -> activity?.finish()
            }
        }

        // An emission here only pops the screen through the back dispatcher, with no HomeActivity
        // callback and no finish.
        viewModel.q().observe(viewLifecycleOwner) {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }
}
