/*
 * Fourth screen of the cashback buying guide. It inflates its layout, fills a text view with the
 * vendor's maximum cashback percent when one is present, and wires two buttons. The
 * activity-scoped view model shared with step 3 supplies the vendor data and records this step on
 * each resume. One button navigates with generated directions, and the other pops the back stack.
 * Views are cached by id as in step 3, and the cache is emptied when the view is destroyed.
 */
package com.ixlemex.ixlemex.ui.activity.offcbuyingguide.posbuyingguide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.microsoft.clarity.ct.CashbackPosBuyingGuideStep4FragmentDirections
import com.microsoft.clarity.iv.BaseNavigator
import com.microsoft.clarity.uv.n
import com.microsoft.clarity.wv.c
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.ui.activity.offcbuyingguide.CashbackPosBuyingGuideViewModel
import dagger.hilt.android.AndroidEntryPoint

class CashbackPosBuyingGuideStep4Fragment : Hilt_CashbackPosBuyingGuideStep4Fragment(), BaseNavigator {
    /**
     * Shared with the other step fragments through the activity, so the vendor read in initViews
     * is the same instance they see.
     */
    private val viewModel: CashbackPosBuyingGuideViewModel by activityViewModels()
    override val viewCache = mutableMapOf<Int, View>()

    override fun clearViewCache() {
        viewCache.clear()
    }

    private fun View.findViewCached(id: Int): View? {
        // A missing id returns null and stores nothing, so only views that were found stay cached.
        return viewCache.getOrPut(id) { findViewById(id) ?: return null }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops references into the old view hierarchy so a recreated view does not reuse them.
        clearViewCache()
    }

    override fun F0(loading: Boolean?) {}

    override fun L0(message: Any, e: Throwable?) {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View =
        inflater.inflate(R.layout.fragment_cashback_pos_buying_guide_step_4, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackStep("step_4")
    }

    override fun S() {}
    override fun V() {}
    override fun Y() {}

    fun initViews() {
        // If vendor or its max_cashback_percent is null, the text view keeps its layout text.
        // Otherwise the value goes through Float to its string form, so 5 becomes "5.0", before
        // n() and the format argument of the string resource.
        viewModel.vendor?.max_cashback_percent?.let {
            (view?.findViewCached(com.microsoft.clarity.oo.ViewIds.R3) as AppCompatTextView).text =
                getString(
                    R.string.cashback_pos_success_alert,
                    it.toFloat().toString().n(),
                )
        }
        // Listeners are wired whether or not the vendor text was set.
        setClickListeners()
    }

    fun setClickListeners() {
        (view?.findViewCached(com.microsoft.clarity.oo.ViewIds.V) as MaterialButton).setOnClickListener { view ->
            onOpenLinkClicked(view)
        }
        (view?.findViewCached(com.microsoft.clarity.oo.ViewIds.X) as MaterialButton).setOnClickListener { view ->
            onDoneClicked(view)
        }
    }

    private fun onOpenLinkClicked(view: View) {
        val directions = CashbackPosBuyingGuideStep4FragmentDirections.a()
        findNavController().c(directions)
    }

    private fun onDoneClicked(view: View) {
        // Unlike the buttons in step 3, neither button here sends a tracking event.
        requireView().findNavController().popBackStack()
    }
}
