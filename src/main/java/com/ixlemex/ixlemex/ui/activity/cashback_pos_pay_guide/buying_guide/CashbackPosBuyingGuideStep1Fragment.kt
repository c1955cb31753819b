/*
 * Shows the first step of the cashback POS buying guide: the user's bank cards in a list, with
 * buttons to add a card or go on to step two. The view model comes from the hosting activity, so
 * it is the same instance the later step fragments use. Cards are reloaded on every resume and
 * reach the adapter through an observed LiveData. The four BaseView methods call visible or gone
 * on the loading frame, the card list and both buttons.
 */
package com.ixlemex.ixlemex.ui.activity.cashback_pos_pay_guide.buying_guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.ixlemex.ixlemex.R
import com.microsoft.clarity.oo.ViewIds
import com.ixlemex.ixlemex.base.ui.BaseView
import com.ixlemex.ixlemex.base.ui.BaseViewModelFragment
import com.ixlemex.ixlemex.data.model.BankCard
import com.ixlemex.ixlemex.di.ViewModelFactory
import com.ixlemex.ixlemex.ui.activity.bank_cards.add_card.AddBankCardActivity
import com.ixlemex.ixlemex.ui.activity.cashback_pos_pay_guide.CashbackPosBuyingGuideViewModel
import com.ixlemex.ixlemex.ui.activity.cashback_pos_pay_guide.buying_guide.adapter.BankCardsListAdapter
import com.microsoft.clarity.uv.a as gone
import com.ixlemex.ixlemex.utils.toast.showToast
import com.microsoft.clarity.uv.c as visible

class CashbackPosBuyingGuideStep1Fragment : BaseViewModelFragment<CashbackPosBuyingGuideViewModel>(), BaseView {

    protected lateinit var viewModelFactory: ViewModelFactory
    /**
     * Assigned only in createViewModel. Every other use depends on that having run first, because
     * reading an unset lateinit throws.
     */
    private lateinit var viewModel: CashbackPosBuyingGuideViewModel
    private lateinit var bankCardsListAdapter: BankCardsListAdapter
    /**
     * Starts empty and is only passed to the adapter's constructor. The observer's parameter
     * shadows this name, so later card lists go to the adapter's data method and this field stays
     * empty.
     */
    private var bankCards: ArrayList<BankCard> = ArrayList()


    /**
     * Next navigates to step two and then logs the click. Add new card launches
     * AddBankCardActivity, and the cards are reloaded in onResume when this fragment comes back to
     * the front.
     */
    private fun setupClickListeners() {
        requireView().findViewById<MaterialButton>(ViewIds.btn_next_step).setOnClickListener {
            requireView().findNavController().navigate(R.id.action_cashbackPosBuyingGuideStep1Fragment_to_cashbackPosBuyingGuideStep2Fragment)
            viewModel.trackEvent("offcb_on_step_2_clicked")
        }

        requireView().findViewById<MaterialButton>(ViewIds.btn_add_new_card).setOnClickListener {
            AddBankCardActivity.start(requireContext())
            viewModel.trackEvent("offcb_on_add_new_card_clicked")
        }
    }

    /**
     * Observing with viewLifecycleOwner ties the subscription to the current view, so a recreated
     * view subscribes again without keeping the old one. Each emitted list is cast to ArrayList
     * before it reaches the adapter.
     */
    private fun observeBankCards() {
        viewModel.getBankCards().observe(
            viewLifecycleOwner,
            Observer { bankCards -> bankCardsListAdapter.data(bankCards as ArrayList<BankCard>) })
    }

    /**
     * attachView runs first. The adapter must exist before observeBankCards, whose observer calls
     * it, and requireView means this can only run once the view exists.
     */
    private fun setupAdapter() {
        this.viewModel.attachView(this)
        bankCardsListAdapter = BankCardsListAdapter(requireActivity(), bankCards)
        requireView().findViewById<RecyclerView>(ViewIds.rcv_bank_cards).adapter = bankCardsListAdapter
        setupClickListeners()
    }


    override fun createViewModel(): CashbackPosBuyingGuideViewModel {
        viewModel = ViewModelProvider(requireActivity()).get(CashbackPosBuyingGuideViewModel::class.java)
        return viewModel
    }


    /**
     * Calls visible on the loading frame and gone on the list and both buttons. Each lookup goes
     * through view?, so a call when no view exists does nothing.
     */
    override fun showLoading(isLoading: Boolean?) {
        view?.findViewById<FrameLayout>(ViewIds.frm_loading)?.visible()
        view?.findViewById<RecyclerView>(ViewIds.rcv_bank_cards)?.gone()
        view?.findViewById<MaterialButton>(ViewIds.btn_add_new_card)?.gone()
        view?.findViewById<MaterialButton>(ViewIds.btn_next_step)?.gone()

    }

    /**
     * Unlike showLoading, this also calls gone on the loading frame, so none of the four views is
     * set visible.
     */
    override fun hideContent() {
        view?.findViewById<FrameLayout>(ViewIds.frm_loading)?.gone()
        view?.findViewById<RecyclerView>(ViewIds.rcv_bank_cards)?.gone()
        view?.findViewById<MaterialButton>(ViewIds.btn_add_new_card)?.gone()
        view?.findViewById<MaterialButton>(ViewIds.btn_next_step)?.gone()
    }

    /**
     * Makes the same view calls as hideContent, then shows the not_found toast.
     */
    override fun showError() {
        view?.findViewById<FrameLayout>(ViewIds.frm_loading)?.gone()
        view?.findViewById<RecyclerView>(ViewIds.rcv_bank_cards)?.gone()
        view?.findViewById<MaterialButton>(ViewIds.btn_add_new_card)?.gone()
        view?.findViewById<MaterialButton>(ViewIds.btn_next_step)?.gone()

        requireContext().showToast(R.string.not_found)
    }

    /**
     * The only one of the four states that calls visible on the list and both buttons.
     */
    override fun showContent() {
        view?.findViewById<FrameLayout>(ViewIds.frm_loading)?.gone()
        view?.findViewById<RecyclerView>(ViewIds.rcv_bank_cards)?.visible()
        view?.findViewById<MaterialButton>(ViewIds.btn_add_new_card)?.visible()
        view?.findViewById<MaterialButton>(ViewIds.btn_next_step)?.visible()

    }


    /**
     * Reloading on every resume refreshes the list after a return from AddBankCardActivity. A
     * step_1 view is logged each time.
     */
    override fun onResume() {
        super.onResume()
        this.viewModel.loadBankCards()
        this.viewModel.trackStepView( "step_1")
    }

    /**
     * setupAdapter must run before observeBankCards, because the observer may deliver a list at
     * once and calls into the adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAdapter()
        observeBankCards()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_cashback_pos_buying_guide_step_1, container, false)
    }


    override fun onError(message: Any, throwable: Throwable?) {
        super.onError(message, throwable)
    }
}
