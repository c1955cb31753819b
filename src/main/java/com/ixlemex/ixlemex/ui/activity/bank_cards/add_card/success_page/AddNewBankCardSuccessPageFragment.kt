/*
 * Shows the user's bank cards in a list after a card has been added, with buttons to finish the
 * activity, add another card or go back. The view model is made through the injected factory,
 * attached to this fragment as its view and asked to load the cards. Its LiveData result feeds the
 * adapter and the card count, and triggers an analytics event. The view model calls back into
 * showProgress, showContent, hideContent and showError to update the progress layout, the list and
 * the two buttons, and showError also shows a not_found toast.
 */
package com.ixlemex.ixlemex.ui.activity.bank_cards.add_card.success_page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.balysv.materialmenu.MaterialMenuView
import com.google.android.material.button.MaterialButton
import com.ixlemex.ixlemex.R
import com.microsoft.clarity.oo.ViewIds
import com.ixlemex.ixlemex.core.base.BaseViewModelFragment
import com.ixlemex.ixlemex.data.model.BankCard
import com.ixlemex.ixlemex.factory.ViewModelFactory
import com.ixlemex.ixlemex.ui.activity.cashback_pos_pay_guide.buying_guide.adapter.BankCardsListAdapter
import com.microsoft.clarity.uv.a as hide
import com.microsoft.clarity.uv.c as show
import com.ixlemex.ixlemex.utils.toast.showToast
import io.adtrace.sdk.AdTrace
import io.adtrace.sdk.AdTraceEvent
import javax.inject.Inject

class AddNewBankCardSuccessPageFragment : BaseViewModelFragment<AddNewBankCardSuccessPageViewModel>(), AddNewBankCardSuccessPageView {
    @Inject
    protected lateinit var mViewModelFactory: ViewModelFactory
    private lateinit var mAddNewBankCardSuccessPageViewModel: AddNewBankCardSuccessPageViewModel
    private lateinit var mBankCardsListAdapter: BankCardsListAdapter
    /**
     * Empty list the adapter is built with; later results reach the adapter through setBankCards,
     * not through this field.
     */
    private val bankCards = ArrayList<BankCard>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_add_new_bank_card_success_page, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeBankCards()
    }

    /**
     * Needs createViewModel to have assigned the lateinit view model first, or the first access
     * throws UninitializedPropertyAccessException; the adapter is set before loadBankCards so a
     * result always has a target.
     */
    fun initViews() {
        mAddNewBankCardSuccessPageViewModel.attachView(this)
        mBankCardsListAdapter = BankCardsListAdapter(requireActivity(), bankCards)
        requireView().findViewById<RecyclerView>(ViewIds.rcv_bank_cards).adapter = mBankCardsListAdapter
        mAddNewBankCardSuccessPageViewModel.loadBankCards()
        setupClickListeners()
    }

    fun setupClickListeners() {
        requireView().findViewById<RelativeLayout>(ViewIds.btn_buy).setOnClickListener {
            requireActivity().finish()
            // finish() only schedules the activity to close, so this event is still logged
            // afterwards.
            mAddNewBankCardSuccessPageViewModel.logEvent("offcb_on_buy_button_clicked")
        }

        requireView().findViewById<MaterialButton>(ViewIds.btn_add_other_card).setOnClickListener {
            Navigation.findNavController(requireView()).navigate(R.id.action_addNewBankCardSuccessPageFragment_to_addNewBankCardFragment)
            mAddNewBankCardSuccessPageViewModel.logEvent("offcb_on_add_other_card_clicked")
        }

        requireView().findViewById<MaterialMenuView>(ViewIds.btn_back).setOnClickListener {
            findNavController().popBackStack()
        }
    }

    /**
     * Bound to viewLifecycleOwner, so the observer stops with the view and is added again when the
     * view is recreated; LiveData hands a new observer its current value, so a load that ends
     * inside initViews is not lost.
     */
    fun observeBankCards() {
        mAddNewBankCardSuccessPageViewModel.getBankCards().observe(viewLifecycleOwner) { bankCards ->
            mBankCardsListAdapter.setBankCards(bankCards as ArrayList<BankCard>)
            // The count goes to the view model as text, so three cards give "3".
            mAddNewBankCardSuccessPageViewModel.setCount(bankCards.size.toString())
            // Fires on every emission, not once per screen, so each reload sends another event.
            trackAdTraceEvent()
        }
    }

    override fun showProgress(require: Boolean?) {
        view?.findViewById<FrameLayout>(ViewIds.layout_progress)?.show()
        view?.findViewById<RecyclerView>(ViewIds.rcv_bank_cards)?.hide()
        view?.findViewById<MaterialButton>(ViewIds.btn_add_other_card)?.hide()
        view?.findViewById<RelativeLayout>(ViewIds.btn_buy)?.hide()
    }

    override fun showContent() {
        view?.findViewById<FrameLayout>(ViewIds.layout_progress)?.hide()
        view?.findViewById<RecyclerView>(ViewIds.rcv_bank_cards)?.show()
        view?.findViewById<MaterialButton>(ViewIds.btn_add_other_card)?.show()
        view?.findViewById<RelativeLayout>(ViewIds.btn_buy)?.show()
    }

    override fun hideContent() {
        view?.findViewById<FrameLayout>(ViewIds.layout_progress)?.hide()
        view?.findViewById<RecyclerView>(ViewIds.rcv_bank_cards)?.hide()
        view?.findViewById<MaterialButton>(ViewIds.btn_add_other_card)?.hide()
        view?.findViewById<RelativeLayout>(ViewIds.btn_buy)?.hide()
    }

    override fun showError() {
        view?.findViewById<FrameLayout>(ViewIds.layout_progress)?.hide()
        view?.findViewById<RecyclerView>(ViewIds.rcv_bank_cards)?.hide()
        view?.findViewById<MaterialButton>(ViewIds.btn_add_other_card)?.hide()
        view?.findViewById<RelativeLayout>(ViewIds.btn_buy)?.hide()
        context?.showToast(R.string.not_found)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The event token is passed to AdTrace as it stands.
     */
    private fun trackAdTraceEvent() {
        val adTraceEvent = AdTraceEvent("je4a5u")
        AdTrace.trackEvent(adTraceEvent)
    }

    /**
     * Scoped to this fragment with ViewModelProvider(this, ...), so it outlives configuration
     * changes while the fragment lives; mViewModelFactory must be injected before this runs.
     */
    override fun createViewModel(): AddNewBankCardSuccessPageViewModel {
        mAddNewBankCardSuccessPageViewModel = ViewModelProvider(this, mViewModelFactory)[AddNewBankCardSuccessPageViewModel::class.java]
        return mAddNewBankCardSuccessPageViewModel
    }
}
