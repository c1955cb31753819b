/*
 * Shows the outcome of a Creditify payment and routes the user away from it. When its view is
 * created, the fragment binds the shared view model and asks it to fetch the pay status for the
 * trace id in its navigation arguments. Events from the view model's q() trigger the activity's
 * back press. The backPressEvent, fired by requestBack, navigates to main only when the host is
 * HomeActivity.
 */
package com.ixlemex.ixlemex.ui.activity.creditify.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.NavHostFragment
import com.microsoft.clarity.eq.CredititfyPayResultFragmentArgs
import com.microsoft.clarity.eq.CredititfyPayResultFragmentDirections
import com.microsoft.clarity.wv.c
import com.ixlemex.ixlemex.databinding.FragmentCreditifyPayResultBinding
import com.ixlemex.ixlemex.ui.activity.home.HomeActivity

class CredititfyPayResultFragment : Hilt_CredititfyPayResultFragment() {

    lateinit var binding: FragmentCreditifyPayResultBinding
    private val viewModel by viewModels<CreditifyPayResultViewModel>()
    private val args: CredititfyPayResultFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCreditifyPayResultBinding.inflate(inflater, container, false).apply {
            // Binding expressions follow the view's lifecycle, so LiveData updates stop once the
            // view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@CredititfyPayResultFragment.viewModel)
        }

        // A re-created view starts a fresh status fetch.
        lifecycleScope.launchWhenCreated {
            viewModel.fetchPayStatus(args.a())
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // onDestroy can run without onCreateView, and reading an unset lateinit binding would
        // throw.
        if (this::binding.isInitialized)
            binding.unbind()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindObservers()
    }

    private fun bindObservers() {
        viewModel.q().observe(viewLifecycleOwner, ::handleBackPress)
        viewModel.backPressEvent.observe(viewLifecycleOwner, ::handleNavigateHome)
    }


    private fun handleBackPress(result: Any?) {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    private fun handleNavigateHome(result: Unit) {
        // Under any other host activity the event is ignored.
        if (activity is HomeActivity) {
            navigateToMain()
            (activity as HomeActivity).onReturnedToMain()
        }
    }

    private fun navigateToMain() {
        val action = CredititfyPayResultFragmentDirections.b()
        c(NavHostFragment.findNavController(this), action)
    }
}
