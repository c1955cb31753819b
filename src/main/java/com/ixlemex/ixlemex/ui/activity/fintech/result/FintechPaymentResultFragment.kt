/*
 * Shows the fintech payment result through data binding tied to FintechPaymentResultViewModel. The
 * view model is started once per fragment with a navigation argument, and observers are attached
 * to its events each time a view is created. A close event either navigates home and notifies
 * HomeActivity or finishes any other host activity. Each payeeId emission navigates to a result
 * destination with that id.
 */
package com.ixlemex.ixlemex.ui.activity.fintech.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.microsoft.clarity.jr.FintechPaymentResultFragmentArgs
import com.microsoft.clarity.jr.FintechPaymentResultFragmentDirections
import com.microsoft.clarity.wv.c
import com.ixlemex.ixlemex.databinding.FragmentFintechPayResultBinding
import com.ixlemex.ixlemex.ui.activity.home.HomeActivity

class FintechPaymentResultFragment : Hilt_FintechPaymentResultFragment() {

    lateinit var binding: FragmentFintechPayResultBinding
    private val viewModel: FintechPaymentResultViewModel by viewModels()
    private val args: FintechPaymentResultFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentFintechPayResultBinding.inflate(inflater, container, false)
        // The view lifecycle owner lets LiveData bindings in the layout stop updating when the
        // view is destroyed while the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // lifecycleScope belongs to the fragment, not its view, so init runs once per fragment
        // instance rather than on every recreation of the view.
        lifecycleScope.launchWhenCreated {
            viewModel.init(args.a())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // binding is only assigned in onCreateView, so the check stops onDestroy from throwing on
        // an uninitialized lateinit when no view was ever created.
        if (::binding.isInitialized) {
            binding.unbind()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindObservers()
    }

    private fun bindObservers() {
        // Any emission from q() triggers a back press through the activity, and does nothing if
        // the fragment is no longer attached.
        viewModel.q().observe(viewLifecycleOwner) {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        viewModel.closeEvent.observe(viewLifecycleOwner) {
            activity?.let {
                // Inside HomeActivity the fragment first navigates to the home direction and then
                // notifies the activity, while other hosts are simply finished.
                if (it is HomeActivity) {
                    navigateToHome()
                    it.onFintechPaymentFinished()
                } else it.finish()
            }
        }
        // Observed with the view lifecycle, so a recreated view registers a fresh observer.
        viewModel.payeeId.observe(viewLifecycleOwner) {
            navigateToResult(it)
        }
    }

    private fun navigateToHome() {
        val directions = FintechPaymentResultFragmentDirections.a()
        findNavController().navigate(directions)
    }

    private fun navigateToResult(payeeId: Long) {
        val directions = FintechPaymentResultFragmentDirections.c(payeeId)
        findNavController().navigate(directions)
    }
}
