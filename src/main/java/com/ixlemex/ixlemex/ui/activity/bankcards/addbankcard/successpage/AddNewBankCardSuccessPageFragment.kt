/*
 * Shows the user's cards after one is added, with buttons to leave or to add another card.
 * onViewCreated builds the adapter over the bankCards list, asks the view model to load cards,
 * then observes its bankCards LiveData. Each emission refills the adapter, reports the count back
 * to the view model and fires an AdTrace event. The navigator callbacks toggle a spinner, the list
 * and two buttons. Views are looked up by id on each access and kept in viewCache until
 * onDestroyView clears it.
 */
package com.ixlemex.ixlemex.ui.activity.bankcards.addbankcard.successpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.balysv.materialmenu.MaterialMenuView
import com.google.android.material.button.MaterialButton
import androidx.navigation.fragment.NavHostFragment
import com.microsoft.clarity.dt.BankCardsAdapter
import com.microsoft.clarity.np.AddNewBankCardSuccessPageNavigator
import com.microsoft.clarity.oo.ViewIds
import com.microsoft.clarity.uv.MessageUtils
import com.microsoft.clarity.uv.ViewVisibility
import androidx.navigation.Navigation
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.BankCard
import io.adtrace.sdk.AdTrace
import io.adtrace.sdk.AdTraceEvent

class AddNewBankCardSuccessPageFragment : Hilt_AddNewBankCardSuccessPageFragment(), AddNewBankCardSuccessPageNavigator {
    private val viewModel: AddNewBankCardSuccessPageViewModel by viewModels()
    private lateinit var mBankCardsListAdapter: BankCardsAdapter
    /**
     * Starts empty and is the list the adapter is built with. Card data reaches the adapter later
     * through J in observeBankCards.
     */
    private val bankCards = ArrayList<BankCard>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_add_new_bank_card_success_page, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupViews must run first because it initialises the lateinit adapter that the observer
        // uses.
        setupViews()
        observeBankCards()
    }

    fun setupViews() {
        // Hands this fragment, which implements AddNewBankCardSuccessPageNavigator, to the view
        // model's v before any load starts.
        viewModel.v(this)
        mBankCardsListAdapter = BankCardsAdapter(requireActivity(), bankCards)
        // The !! throws if the layout lacks this id, since getCachedView returns null for ids it
        // cannot find.
        recyclerViewCards!!.adapter = mBankCardsListAdapter
        viewModel.loadBankCards()
        setupClickListeners()
    }

    fun setupClickListeners() {
        buttonExplore!!.setOnClickListener {
            // The activity is asked to finish before the event is tracked. The tracking call still
            // runs in the same click.
            requireActivity().finish()
            viewModel.trackEvent("offcb_on_buy_button_clicked")
        }

        buttonAddAnotherCard!!.setOnClickListener {
            Navigation.findNavController(requireView()).navigate(R.id.action_addNewBankCardSuccessPageFragment_to_addNewBankCardFragment)
            viewModel.trackEvent("offcb_on_add_other_card_clicked")
        }

        btnBack!!.setOnClickListener {
            NavHostFragment.findNavController(this).navigateUp()
        }
    }

    fun observeBankCards() {
        // Bound to viewLifecycleOwner, so the observer is removed with the view. A recreated view
        // gets the latest value again, so the adapter update, count update and AdTrace event all
        // repeat.
        viewModel.bankCards.observe(viewLifecycleOwner) { bankCards ->
            mBankCardsListAdapter.J(bankCards as ArrayList<BankCard>)
            // The count is passed as a decimal string, so three cards become "3".
            viewModel.updateCardCount(bankCards.size.toString())
            trackAdTraceEvent()
        }
    }

    private fun trackAdTraceEvent() {
        val adTraceEvent = AdTraceEvent("je4a5u")
        AdTrace.trackEvent(adTraceEvent)
    }

    /**
     * F0 ignores b1 and applies c to the spinner and a to the list and both buttons. Y does the
     * opposite.
     */
    override fun F0(b1: Boolean?) {
        spinner_loading_view?.let { ViewVisibility.c(it) }
        recyclerViewCards?.let { ViewVisibility.a(it) }
        buttonAddAnotherCard?.let { ViewVisibility.a(it) }
        buttonExplore?.let { ViewVisibility.a(it) }
    }

    /**
     * Applies a to all four views, as V does, and also shows the not_found message through
     * MessageUtils.h.
     */
    override fun S() {
        spinner_loading_view?.let { ViewVisibility.a(it) }
        recyclerViewCards?.let { ViewVisibility.a(it) }
        buttonAddAnotherCard?.let { ViewVisibility.a(it) }
        buttonExplore?.let { ViewVisibility.a(it) }
        MessageUtils.h(context, R.string.not_found)
    }

    override fun V() {
        spinner_loading_view?.let { ViewVisibility.a(it) }
        recyclerViewCards?.let { ViewVisibility.a(it) }
        buttonAddAnotherCard?.let { ViewVisibility.a(it) }
        buttonExplore?.let { ViewVisibility.a(it) }
    }

    override fun Y() {
        spinner_loading_view?.let { ViewVisibility.a(it) }
        recyclerViewCards?.let { ViewVisibility.c(it) }
        buttonAddAnotherCard?.let { ViewVisibility.c(it) }
        buttonExplore?.let { ViewVisibility.c(it) }
    }

    /**
     * Maps view ids to views found in the current view hierarchy. It must be emptied when that
     * hierarchy is destroyed.
     */
    override val viewCache: MutableMap<Int, View> = mutableMapOf()

    /**
     * Returns the cached view, or else looks it up in the fragment's view and caches it only if
     * found. Before onCreateView or after onDestroyView the view is null, so null is returned and
     * nothing is cached.
     */
    fun getCachedView(id: Int): View? {
        return viewCache[id] ?: view?.findViewById<View>(id)?.also {
            viewCache[id] = it
        }
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing here stops views from a destroyed hierarchy from being returned after the
        // fragment's view is recreated.
        clearViewCache()
    }

    // Views are resolved through the cache on every access
    private val recyclerViewCards: RecyclerView? get() = getCachedView(ViewIds.Z5) as RecyclerView?
    private val buttonAddAnotherCard: MaterialButton? get() = getCachedView(ViewIds.A) as MaterialButton?
    private val buttonExplore: RelativeLayout? get() = getCachedView(ViewIds.r0) as RelativeLayout?
    private val btnBack: MaterialMenuView? get() = getCachedView(ViewIds.C) as MaterialMenuView?
    private val spinner_loading_view: FrameLayout? get() = getCachedView(ViewIds.c5) as FrameLayout?

}
