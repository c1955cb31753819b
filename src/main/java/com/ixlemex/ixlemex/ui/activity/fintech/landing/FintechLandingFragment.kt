/*
 * Shows the fintech landing screen, binding FintechLandingViewModel into the inflated layout and
 * starting its init from the fragment's lifecycleScope. closeEvent is observed on the view
 * lifecycle, and each emission navigates with the close action from
 * FintechLandingFragmentDirections through NavigationHelper. The binding is unbound in onDestroy
 * only if onCreateView assigned it.
 */
package com.ixlemex.ixlemex.ui.activity.fintech.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.microsoft.clarity.directions.FintechLandingFragmentDirections
import com.microsoft.clarity.wv.NavigationHelper
import androidx.lifecycle.lifecycleScope
import com.ixlemex.ixlemex.databinding.FragmentFintechLandingBinding

class FintechLandingFragment : Hilt_FintechLandingFragment() {
    private val viewModel: FintechLandingViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    lateinit var binding: FragmentFintechLandingBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing a null parent means layout params from the container are not applied to the root
        // view.
        binding = FragmentFintechLandingBinding.inflate(inflater,null , false).apply {
            setViewModel(this@FintechLandingFragment.viewModel)
            // Tying bindings to the view lifecycle stops LiveData updates once the view is
            // destroyed, even if the fragment lives on.
            lifecycleOwner =viewLifecycleOwner
        }
        // The fragment is already created at this point, so init runs promptly, and it runs again
        // each time the view is recreated.
        lifecycleScope.launchWhenCreated {viewModel.init()  }

        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeCloseEvent()

    }

    override fun onDestroy() {
        super.onDestroy()
        // The check avoids an exception when the fragment is destroyed without onCreateView ever
        // running.
        if (::binding.isInitialized) binding.unbind()
    }

    private fun observeCloseEvent() {
        // Using viewLifecycleOwner removes this observer with the view, so recreating the view
        // does not stack duplicate observers.
        viewModel.closeEvent.observe(viewLifecycleOwner) {
            onCloseEvent(it)
        }
    }

    private fun onCloseEvent(unit: Unit) {
        NavigationHelper.c(NavHostFragment.findNavController(this),FintechLandingFragmentDirections.actionClose())
    }
}
