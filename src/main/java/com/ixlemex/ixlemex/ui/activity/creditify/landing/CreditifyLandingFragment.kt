/*
 * Runs a paged landing screen in a ViewPager2 whose two buttons change their labels and actions
 * with the current page and the view model's enroll state. onCreateView inflates the binding and
 * starts viewModel.init once the fragment is started. The page indicator is attached to the pager
 * only when the landing data arrives. The page callback and the indicator's observer are each
 * registered and removed in matching lifecycle pairs. Clicks either step between pages or leave
 * the screen through the navigation controller.
 */
package com.ixlemex.ixlemex.ui.activity.creditify.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.microsoft.clarity.dq.CreditifyLandingFragmentDirections
import com.microsoft.clarity.wv.c
import com.ixlemex.domain.entity.creditify.landing.CreditifyLandingEntity
import com.ixlemex.domain.entity.enums.CreditifyEnrollStateEnum
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.databinding.FragmentCreditifyLandingBinding

class CreditifyLandingFragment : Hilt_CreditifyLandingFragment() {
    lateinit var binding: FragmentCreditifyLandingBinding

    private val viewModel: CreditifyLandingViewModel by viewModels()

    /**
     * Relabels both buttons on every page selection. With pageCount 3, position 2 gets "not now"
     * and either sign up (Whitelist) or login, position 0 gets "dismiss" and position 1 gets
     * "previous". With pageCount 1, position 0 counts as the last page, so the last-page labels
     * win.
     */
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            if (position == viewModel.pageCount - 1) {
                binding.skipButton.text = getString(R.string.not_now)
                binding.nextButton.text = viewModel.enrollState.let {
                    when (it) {
                        CreditifyEnrollStateEnum.Whitelist -> getString(R.string.signUp)
                        else -> getString(R.string.login)
                    }
                }
            } else {
                if (position == 0) {
                    binding.skipButton.text = getString(R.string.dismiss)
                } else {
                    binding.skipButton.text = getString(R.string.previous)
                }
                binding.nextButton.text = getString(R.string.next)
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCreditifyLandingBinding.inflateWithParent(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        // launchWhenStarted holds init until the fragment's lifecycle reaches STARTED and suspends
        // it again while stopped.
        lifecycleScope.launchWhenStarted {
            viewModel.init()
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Registered here and removed in onStop, so repeated start/stop cycles never attach the
        // callback twice.
        binding.viewPager.registerOnPageChangeCallback(pageChangeListener)
    }


    override fun onStop() {
        super.onStop()
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeListener)
    }

    override fun onResume() {
        super.onResume()
        // When the pager has no adapter yet, nothing is registered; onPause mirrors this with the
        // same null check.
        binding.viewPager.adapter?.registerAdapterDataObserver(binding.pageIndicator.adapterDataObserver)
    }

    override fun onPause() {
        super.onPause()
        binding.viewPager.adapter?.unregisterAdapterDataObserver(binding.pageIndicator.adapterDataObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
        observeViewModel()
    }


    override fun onDestroy() {
        super.onDestroy()
        // onDestroy can run without onCreateView ever having assigned the lateinit binding, so
        // this check avoids an access error.
        if (::binding.isInitialized) {
            binding.unbind()
        }
    }

    private fun observeViewModel() {
        viewModel.landing.observe(viewLifecycleOwner) { onLandingLoaded(it) }
    }

    private fun onLandingLoaded(landing: CreditifyLandingEntity) {
        // Runs on every emission of landing; the entity itself is not read.
        binding.pageIndicator.setViewPager(binding.viewPager)
    }

    private fun bindClickListeners() {
        binding.nextButton.setOnClickListener { onPrimaryClick(it) }
        binding.skipButton.setOnClickListener { onSecondaryClick(it) }
    }

    private fun onPrimaryClick(view: View) {
        onNextOrFinish()
    }

    private fun onSecondaryClick(view: View) {
        onSecondaryAction()
    }

    private fun onNextOrFinish() {
        // On the last page the primary button leaves the screen instead of paging.
        if (binding.viewPager.currentItem == viewModel.pageCount - 1) {
            navigateToEnrollState()
        } else {
            goToNextPage()
        }
    }

    private fun onSecondaryAction() {
        // On the first or last page the secondary button leaves the screen. With pageCount 4 and
        // currentItem 3, 3 + 1 == 4, so it navigates away.
        if (binding.viewPager.currentItem == 0 || binding.viewPager.currentItem + 1 == viewModel.pageCount) {
            navigateToDefault()
        } else {
            goToPreviousPage()
        }
    }

    private fun goToNextPage() {
        // Keeps the index within 0 until pageCount.
        if ((binding.viewPager.currentItem + 1) < (viewModel.pageCount)) {
            binding.viewPager.currentItem = (binding.viewPager.currentItem + 1)
        }
    }

    private fun goToPreviousPage() {
        if ((binding.viewPager.currentItem - 1) >= 0) {
            binding.viewPager.currentItem = (binding.viewPager.currentItem - 1)
        }
    }

    private fun navigateToEnrollState() {
        findNavController().navigate(
            if (viewModel.enrollState == CreditifyEnrollStateEnum.Rejected) {
                CreditifyLandingFragmentDirections.c()
            } else {
                CreditifyLandingFragmentDirections.a(viewModel.enrollState ?: CreditifyEnrollStateEnum.Undefined)
            }
        )
    }

    private fun navigateToDefault() {
        findNavController().navigate(CreditifyLandingFragmentDirections.c())
    }
}
