/*
 * Shows the third cashback intro page: it inflates its own layout, wires three clickable views
 * once the view exists, and hands "step3" to the view model each time the page resumes. One click
 * goes on to step 4 through a navigation action, one goes back through the activity, and one jumps
 * to the cashback destination. Views looked up by id are kept in a map that lasts only as long as
 * the current view, because onDestroyView empties it.
 */
package com.ixlemex.ixlemex.ui.activity.home.payment.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.viewModels
import com.google.android.material.button.MaterialButton
import androidx.navigation.fragment.NavHostFragment
import com.microsoft.clarity.iv.BaseNavigator
import com.microsoft.clarity.oo.ViewIds
import androidx.navigation.Navigation
import com.ixlemex.ixlemex.R
import java.util.LinkedHashMap

class CashbackIntroPageStep3Fragment : Hilt_CashbackIntroPageStep3Fragment(), BaseNavigator {

    /**
     * Keyed by view id and filled lazily by findCachedViewById; cleared in onDestroyView so no
     * entry outlives the hierarchy it came from.
     */
    var cachedViews: MutableMap<Int, View> = LinkedHashMap()

    /**
     * Obtained through viewModels(), so it is scoped to this fragment.
     */
    private val viewModel: CashbackIntroPageViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_cashback_intro_step_3, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first display, so coming back to this page reports
        // "step3" again.
        viewModel.trackStep("step3")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After the view is destroyed, the old views must not be returned, so a recreated view is
        // searched afresh.
        clearViewCache()
    }

    /**
     * The other BaseNavigator members do nothing on this page.
     */
    override fun S() = Unit
    override fun Y() = Unit
    override fun V() = Unit
    override fun F0(loading: Boolean?) = Unit
    override fun L0(message: Any, throwable: Throwable?) = Unit

    override fun clearViewCache() {
        cachedViews.clear()
    }

    // Looks up a view under the fragment's root view and caches it by id.
    fun findCachedViewById(id: Int): View? {
        val map = cachedViews
        var cached = map[id]
        if (cached == null) {
            // With no root view yet or any more, the method yields null and caches nothing.
            val root = view ?: return null
            // An id absent from the layout also gives null and is not stored, so each later call
            // searches again.
            cached = root.findViewById<View>(id) ?: return null
            map[id] = cached
        }
        return cached
    }

    fun initViews() {
        bindClickListeners()
    }

    fun bindClickListeners() {
        (findCachedViewById(ViewIds.V) as MaterialButton).setOnClickListener {
            navigateToNextStep()
        }

        (findCachedViewById(ViewIds.X) as MaterialButton).setOnClickListener {
            onBackClicked()
        }

        (findCachedViewById(ViewIds.K) as AppCompatImageView).setOnClickListener {
            navigateToCashback()
        }
    }

    private fun navigateToNextStep() {
        // The controller is found from this fragment's view; requireView throws if the view is
        // gone.
        Navigation.findNavController(requireView()).navigate(R.id.action_cashbackIntroPageStep3Fragment_to_cashbackIntroPageStep4Fragment)
    }

    private fun onBackClicked() {
        requireActivity().onBackPressed()
    }

    private fun navigateToCashback() {
        // Navigates by the cashbackFragment id directly rather than by a step action.
        NavHostFragment.findNavController(this).navigate(R.id.cashbackFragment)
    }
}
