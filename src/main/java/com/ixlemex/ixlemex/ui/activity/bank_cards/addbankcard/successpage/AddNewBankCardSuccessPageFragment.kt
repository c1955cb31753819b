/*
 * Shows the customer's bank cards after a card was added and offers to leave, add another card, or
 * go back. onViewCreated runs setupViews, which binds this fragment as the navigator, attaches the
 * adapter, starts the fetch and wires the clicks, then observeBankCards. A value loaded before the
 * observer is registered is still delivered, because LiveData hands its latest value to a new
 * active observer. Each emission refills the adapter, reports the card count and sends an AdTrace
 * event. The four navigator callbacks only toggle the same four views.
 */
package com.ixlemex.ixlemex.ui.activity.bank_cards.addbankcard.successpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.balysv.materialmenu.MaterialMenuView
import com.google.android.material.button.MaterialButton
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.BankCard
import com.ixlemex.ixlemex.ui.activity.offcbuyingguide.posbuyingguide.adapter.BankCardsListAdapter
import com.microsoft.clarity.uv.MessageUtils as ToastUtils
import com.microsoft.clarity.uv.ViewVisibility as ViewUtils
import io.adtrace.sdk.AdTrace
import io.adtrace.sdk.AdTraceEvent

class AddNewBankCardSuccessPageFragment : Hilt_AddNewBankCardSuccessPageFragment(),AddNewBankCardSuccessPageView {

    private val viewModel: AddNewBankCardSuccessPageViewModel by viewModels()
    private lateinit var adapter: BankCardsListAdapter
    /**
     * Starts empty and is handed to the adapter; loaded cards arrive later through setItems.
     */
    private var bankCards : ArrayList<BankCard> =ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_add_new_bank_card_success_page, container, false)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeBankCards()
    }

    fun setupClickListeners() {
        requireView().findViewById<RelativeLayout>(R.id.rl_btn_buy).setOnClickListener {
            // Closes the whole activity rather than popping this screen, and the event is tracked
            // afterwards.
            requireActivity().finish()
            viewModel.trackEvent("offcb_on_buy_button_clicked")
        }
        requireView().findViewById<MaterialButton>(R.id.addCardBtn).setOnClickListener {
            val navController = Navigation.findNavController(requireView())
            // Goes forward to the add-card form so the user can register another card from this
            // page.
            navController.navigate(R.id.action_addNewBankCardSuccessPageFragment_to_addNewBankCardFragment)
            viewModel.trackEvent("offcb_on_add_other_card_clicked")
        }
        requireView().findViewById<MaterialMenuView>(R.id.back_btn).setOnClickListener {
            NavHostFragment.findNavController(this).navigateUp()
        }
    }
    fun observeBankCards() {
        viewModel.bankCardsLiveData.observe(viewLifecycleOwner) { bankcards ->
            adapter.setItems(bankcards as ArrayList<BankCard>)
            // The count is reported as text, so three cards are sent as "3".
            viewModel.setCardCount(bankcards.size.toString())
            // Fires on every emission, including a repeated delivery of the same list.
            sendAdTraceEvent()
        }
    }


    fun setupViews() {
        viewModel.setNavigator(this)
        adapter =  BankCardsListAdapter(
            requireActivity(),
            bankCards
        )
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.rcv_bank_cards)
        recyclerView.adapter = adapter
        // The fetch can call showLoading or showEmpty right away, so the views it toggles must
        // already exist, which holds after onViewCreated.
        viewModel.fetchBankCards()

        setupClickListeners()
    }

    private fun sendAdTraceEvent() {
        val adTraceEvent = AdTraceEvent("je4a5u")
        AdTrace.trackEvent(adTraceEvent)
    }

    /**
     * Shows only the fl_error_view frame as the busy state and hides the list and both buttons.
     */
    override fun showLoading(useMaterialSpinner: Boolean?) {
        view?.findViewById<FrameLayout>(R.id.fl_error_view)?.let {
            ViewUtils.show(it)
        }
        view?.findViewById<RecyclerView>(R.id.rcv_bank_cards)?.let {
            ViewUtils.hide(it)
        }
        view?.findViewById<MaterialButton>(R.id.addCardBtn)?.let {
            ViewUtils.hide(it)
        }
        view?.findViewById<RelativeLayout>(R.id.rl_btn_buy)?.let {
            ViewUtils.hide(it)
        }
    }

    /**
     * Hides every section and explains the blank screen with a toast.
     */
    override fun showNotFound() {
        view?.findViewById<FrameLayout>(R.id.fl_error_view)?.let {
            ViewUtils.hide(it)
        }
        view?.findViewById<RecyclerView>(R.id.rcv_bank_cards)?.let {
            ViewUtils.hide(it)
        }
        view?.findViewById<MaterialButton>(R.id.addCardBtn)?.let {
            ViewUtils.hide(it)
        }
        view?.findViewById<RelativeLayout>(R.id.rl_btn_buy)?.let {
            ViewUtils.hide(it)
        }
        ToastUtils.showToast(context , R.string.not_found)
    }

    /**
     * Hides every section without a message; this is used both for guests and for failed requests.
     */
    override fun showEmpty() {
        view?.findViewById<FrameLayout>(R.id.fl_error_view)?.let {
            ViewUtils.hide(it)
        }
        view?.findViewById<RecyclerView>(R.id.rcv_bank_cards)?.let {
            ViewUtils.hide(it)
        }
        view?.findViewById<MaterialButton>(R.id.addCardBtn)?.let {
            ViewUtils.hide(it)
        }
        view?.findViewById<RelativeLayout>(R.id.rl_btn_buy)?.let {
            ViewUtils.hide(it)
        }
    }

    /**
     * Reveals the list and both buttons and hides the frame, so this is the only callback that
     * makes the buy and add actions reachable.
     */
    override fun hideLoading() {
        view?.findViewById<FrameLayout>(R.id.fl_error_view)?.let {
            ViewUtils.hide(it)
        }
        view?.findViewById<RecyclerView>(R.id.rcv_bank_cards)?.let {
            ViewUtils.show(it)
        }
        view?.findViewById<MaterialButton>(R.id.addCardBtn)?.let {
            ViewUtils.show(it)
        }
        view?.findViewById<RelativeLayout>(R.id.rl_btn_buy)?.let {
            ViewUtils.show(it)
        }
    }
}
