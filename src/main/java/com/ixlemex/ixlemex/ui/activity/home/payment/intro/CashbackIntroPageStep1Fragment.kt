/*
 * Shows the first cashback intro page and wires two taps: the main button moves on to step two,
 * and the image view jumps to the cashback destination. Each resume reports "step1" to the view
 * model. Views looked up by id stay in viewCache from their first lookup until onDestroyView
 * clears it.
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

class CashbackIntroPageStep1Fragment : Hilt_CashbackIntroPageStep1Fragment(), BaseNavigator {

    /**
     * These BaseNavigator members do nothing on this page.
     */
    override fun Y() {}
    override fun V() {}
    override fun S() {}
    override fun F0(state: Boolean?) {}
    override fun L0(message: Any, throwable: Throwable?) {}

    /**
     * viewModels() scopes the view model to this fragment, so it lives as long as this page.
     */
    private val viewModel: CashbackIntroPageViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_cashback_intro_step_1, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after inflation, so findCachedView can reach the new layout through view.
        initViews()
    }

    fun initViews() {
        setupClickListeners()
    }

    fun setupClickListeners() {
        (findCachedView(R.id.btn_go) as MaterialButton).setOnClickListener {
            navigateToStep2()
        }

        (findCachedView(ViewIds.K) as AppCompatImageView).setOnClickListener {
            navigateToCashback()
        }
    }

    private fun navigateToStep2() {
        // The action is resolved from this fragment's destination, so it only works while this
        // page is the current one.
        requireView().findNavController().navigate(R.id.action_cashbackIntroPageStep1Fragment_to_cashbackIntroPageStep2Fragment)
    }

    private fun navigateToCashback() {
        findNavController().navigate(R.id.cashbackFragment)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including a return from step two, so one visit can report the
        // step more than once.
        viewModel.trackStep("step1")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this, the cache would hand back views from the destroyed layout after the view
        // is recreated.
        clearViewCache()
    }

    /**
     * On a miss with no view or no match, this returns null and caches nothing, so a later call
     * searches again.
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
