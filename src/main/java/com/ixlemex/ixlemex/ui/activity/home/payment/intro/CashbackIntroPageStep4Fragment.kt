/*
 * Shows the fourth cashback intro page in the same way as the third: it inflates its layout, binds
 * three click targets after view creation, and passes "step4" to its view model on every resume.
 * The clicks advance to step 5 through a navigation action, return through the activity's back
 * handling, or open the cashback destination. Found views are cached by id in a map that
 * onDestroyView empties, so lookups always refer to the live view.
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

class CashbackIntroPageStep4Fragment : Hilt_CashbackIntroPageStep4Fragment(), BaseNavigator {

    /**
     * Filled on first lookup of each id and cleared when the view is destroyed, so it never holds
     * views from an earlier hierarchy.
     */
    var cachedViews: MutableMap<Int, View> = LinkedHashMap()

    private val viewModel: CashbackIntroPageViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_cashback_intro_step_4, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onResume() {
        super.onResume()
        // Called on each resume, so the step is reported again whenever the page comes back into
        // view.
        viewModel.trackStep("step4")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Emptying the cache here forces the next lookup to search the newly created view.
        clearViewCache()
    }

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
            // Without a root view the lookup returns null and leaves the map unchanged.
            val root = view ?: return null
            // Ids not found are not cached, so a miss is retried on the next call.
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
        // Uses the step 4 to step 5 action; requireView throws if called when the view no longer
        // exists.
        Navigation.findNavController(requireView()).navigate(R.id.action_cashbackIntroPageStep4Fragment_to_cashbackIntroPageStep5Fragment)
    }

    private fun onBackClicked() {
        requireActivity().onBackPressed()
    }

    private fun navigateToCashback() {
        // Opens the cashbackFragment destination by id instead of moving to the next step.
        NavHostFragment.findNavController(this).navigate(R.id.cashbackFragment)
    }
}
