/*
 * Third screen of the point-of-sale cashback buying guide. It inflates its layout, wires two
 * buttons once the view exists, and reports step views and button taps to a view model shared with
 * the host activity. The forward button moves to step 4 through a navigation action, and the other
 * pops back one destination. Looked-up views are kept in a map keyed by id, which is emptied when
 * the view is destroyed.
 */
package com.ixlemex.ixlemex.ui.activity.offcbuyingguide.posbuyingguide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import com.google.android.material.button.MaterialButton
import com.microsoft.clarity.iv.BaseNavigator
import com.microsoft.clarity.oo.ViewIds
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.ui.activity.offcbuyingguide.CashbackPosBuyingGuideViewModel
import dagger.hilt.android.AndroidEntryPoint

class CashbackPosBuyingGuideStep3Fragment : Hilt_CashbackPosBuyingGuideStep3Fragment(), BaseNavigator {
    /**
     * Scoped to the activity, so every step fragment in the guide shares this instance and its
     * state.
     */
    private val viewModel: CashbackPosBuyingGuideViewModel by activityViewModels()
    override val viewCache = mutableMapOf<Int, View>()

    override fun clearViewCache() {
        viewCache.clear()
    }

    private fun View.findViewCached(id: Int): View? {
        // Only found views are cached: on a missing id the non-local return gives null without
        // storing an entry, so a later lookup tries again.
        return viewCache.getOrPut(id) { findViewById(id) ?: return null }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Entries point into the destroyed hierarchy, so clearing here keeps a recreated view from
        // getting stale views.
        clearViewCache()
    }

    override fun F0(loading: Boolean?) {}

    override fun L0(message: Any, e: Throwable?) {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.fragment_cashback_pos_buying_guide_step_3, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here and not in onCreateView because setClickListeners reads the fragment's view
        // property, which is set only after onCreateView returns.
        initViews()
    }

    override fun onResume() {
        super.onResume()
        // Placed in onResume, so the step is reported every time the screen returns to the
        // foreground, including when the user comes back from step 4.
        viewModel.trackStep("step_3")
    }

    override fun S() {}
    override fun V() {}
    override fun Y() {}

    fun initViews() {
        setClickListeners()
    }

    fun setClickListeners() {
        (view?.findViewCached(ViewIds.V) as MaterialButton).setOnClickListener { view ->
            onNextStepClicked(view)
        }
        (view?.findViewCached(ViewIds.X) as MaterialButton).setOnClickListener { view ->
            onAddNewCardClicked(view)
        }
    }

    private fun onNextStepClicked(view: View) {
        requireView().findNavController()
            .navigate(R.id.action_cashbackPosBuyingGuideStep3Fragment_to_cashbackPosBuyingGuideStep4Fragment)
        viewModel.trackAction("offcb_on_step_4_clicked")
    }

    private fun onAddNewCardClicked(view: View) {
        requireView().findNavController().popBackStack()
        viewModel.trackAction("offcb_on_add_new_card_clicked")
    }
}
