/*
 * Shows the second cashback intro page with three taps: one button moves on to step three, another
 * goes back, and the image view jumps to the cashback destination. Each resume reports "step2" to
 * the view model. Views found by id are cached from their first lookup until onDestroyView clears
 * the cache, so lookups are only valid while the view exists.
 */
package com.ixlemex.ixlemex.ui.activity.home.payment.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.microsoft.clarity.iv.BaseNavigator
import com.microsoft.clarity.oo.ViewIds
import com.ixlemex.ixlemex.R

class CashbackIntroPageStep2Fragment : Hilt_CashbackIntroPageStep2Fragment(), BaseNavigator {

    /**
     * These BaseNavigator members do nothing on this page.
     */
    override fun Y() {}
    override fun V() {}
    override fun S() {}
    override fun F0(state: Boolean?) {}
    override fun L0(message: Any, throwable: Throwable?) {}

    /**
     * viewModels() gives this page its own fragment-scoped instance, separate from the one held by
     * step one.
     */
    private val viewModel: CashbackIntroPageViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_cashback_intro_step_2, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    fun initViews() {
        setupClickListeners()
    }

    fun setupClickListeners() {
        (findCachedView(ViewIds.V) as MaterialButton).setOnClickListener {
            navigateToStep3()
        }

        (findCachedView(ViewIds.X) as MaterialButton).setOnClickListener {
            navigateBack()
        }

        (findCachedView(ViewIds.K) as AppCompatImageView).setOnClickListener {
            navigateToCashback()
        }
    }

    private fun navigateToStep3() {
        requireView().findNavController().navigate(R.id.action_cashbackIntroPageStep2Fragment_to_cashbackIntroPageStep3Fragment)
    }

    private fun navigateBack() {
        // Going back uses the activity's back handling rather than a navigation action, so the
        // result depends on the back stack and any back callbacks.
        requireActivity().onBackPressed()
    }

    private fun navigateToCashback() {
        findNavController().navigate(R.id.cashbackFragment)
    }

    override fun onResume() {
        super.onResume()
        // This runs on each resume, so returning from step three reports "step2" again.
        viewModel.trackStep("step2")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing here drops views from the destroyed layout, so the next view creation looks
        // them up afresh.
        clearViewCache()
    }

    /**
     * A cache hit returns at once; a found view is stored by its id, and null is returned uncached
     * when the view is absent or has no match.
     */
    fun findCachedView(id: Int): View? {
        viewCache[id]?.let { return it }
        val found = view?.findViewById<View>(id) ?: return null
        viewCache[id] = found
        return found
    }

    override fun clearViewCache() {
        viewCache.clear()
    }
}
