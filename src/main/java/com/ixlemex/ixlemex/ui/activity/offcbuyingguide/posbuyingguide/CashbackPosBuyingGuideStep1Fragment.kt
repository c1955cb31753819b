/*
 * Shows step one of a cashback POS buying guide: the user's bank cards, a button to add a card and
 * a button that moves on to step two. Cards come from the activity-scoped
 * CashbackPosBuyingGuideViewModel, which reloads them in each onResume and feeds them to
 * BankCardsAdapter through LiveData. The POS list is read from the host activity's intent in
 * onStart and passed to step two as a navigation argument. As a BaseNavigator, the fragment's
 * callbacks F0, Y, S and V set the visibility of the ViewIds.c5 frame, the list and both buttons.
 */
package com.ixlemex.ixlemex.ui.activity.offcbuyingguide.posbuyingguide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.microsoft.clarity.ct.CashbackPosBuyingGuideStep1FragmentDirections
import com.microsoft.clarity.dt.BankCardsAdapter
import com.microsoft.clarity.oo.ViewIds
import com.microsoft.clarity.uv.MessageUtils
import com.microsoft.clarity.uv.ViewVisibility
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.BankCard
import com.ixlemex.ixlemex.data.model.entity.PaymentTypesItem
import com.ixlemex.ixlemex.ui.activity.bankcards.addbankcard.AddBankCardActivity
import com.ixlemex.ixlemex.ui.activity.offcbuyingguide.CashbackPosBuyingGuideViewModel
import dagger.hilt.android.AndroidEntryPoint

class CashbackPosBuyingGuideStep1Fragment : Hilt_CashbackPosBuyingGuideStep1Fragment(), com.microsoft.clarity.iv.BaseNavigator {

    /**
     * Scoped to the host activity, so step 2 gets the same instance and reads its vendor.
     */
    private val viewModel: CashbackPosBuyingGuideViewModel by activityViewModels()

    /**
     * Only the adapter's first, empty backing list; observeBankCards resolves bankCards to the
     * view model's LiveData instead of this field.
     */
    private var bankCards = ArrayList<BankCard>()
    private lateinit var mBankCardsListAdapter: BankCardsAdapter
    /**
     * Empty until onStart reads the intent, which happens after onViewCreated and before any tap,
     * so onStep2ButtonClicked sends the filled list.
     */
    private var paymentTypes: List<PaymentTypesItem> = listOf()

    override fun onStart() {
        super.onStart()

        // The POS list is handed over by the hosting activity's intent
        paymentTypes = requireActivity().intent?.extras?.getSerializable("poses_list") as List<PaymentTypesItem>
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.fragment_cashback_pos_buying_guide_step_1, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupRecycler must come first, since onBankCardsChanged touches the lateinit adapter and
        // would throw if a value arrived before it was set.
        setupRecycler()
        observeBankCards()
    }

    private fun setupClickListeners() = with(requireView()) {
        findViewById<MaterialButton>(ViewIds.btn_go).setOnClickListener(::onStep2ButtonClicked)
        findViewById<MaterialButton>(ViewIds.A).setOnClickListener(::onAddCardButtonClicked)
    }

    private fun onStep2ButtonClicked(view: View) {
        // The list becomes an array for the generated directions, and step 2 turns it back with
        // args.a().toList().
        val action = CashbackPosBuyingGuideStep1FragmentDirections.a.a(paymentTypes.toTypedArray())
        com.microsoft.clarity.wv.NavigationHelper.c(findNavController(), action)
        viewModel.trackAction("offcb_on_step_2_clicked")
    }

    private fun onAddCardButtonClicked(view: View) {
        AddBankCardActivity.start(requireContext())
        viewModel.trackAction("offcb_on_add_new_card_clicked")
    }

    private fun observeBankCards() = with(viewModel) {
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed.
        bankCards.observe(viewLifecycleOwner) { onBankCardsChanged(it) }
    }

    private fun setupRecycler() = with(requireView()) {
        viewModel.v(this@CashbackPosBuyingGuideStep1Fragment)
        mBankCardsListAdapter = BankCardsAdapter(requireActivity(), bankCards)
        this.findViewById<RecyclerView>(ViewIds.Z5).adapter = mBankCardsListAdapter

        setupClickListeners()
    }

    private fun onBankCardsChanged(bankCards: List<BankCard>?) {
        // The parameter shadows the field, and the list is cast to ArrayList before it goes to the
        // adapter's J.
        mBankCardsListAdapter.J(bankCards as ArrayList<BankCard>)
    }

    override fun onResume() {
        super.onResume()

        // Loading on every resume refetches the cards after returning from AddBankCardActivity,
        // and the step is tracked again each time.
        viewModel.loadBankCards()
        viewModel.trackStep("step_1")
    }

    /**
     * F0 puts ViewIds.c5 in the opposite state to the list and both buttons; Y reverses that.
     */
    override fun F0(state: Boolean?) {
        view?.findViewById<FrameLayout>(ViewIds.c5)?.let { ViewVisibility.c(it) }
        view?.findViewById<RecyclerView>(ViewIds.Z5)?.let { ViewVisibility.a(it) }
        view?.findViewById<MaterialButton>(ViewIds.A)?.let { ViewVisibility.a(it) }
        view?.findViewById<MaterialButton>(ViewIds.btn_go)?.let { ViewVisibility.a(it) }
    }

    override fun L0(message: Any, e: Throwable?) {
        super.L0(message, e)
    }

    override fun Y() {
        view?.findViewById<FrameLayout>(ViewIds.c5)?.let { ViewVisibility.a(it) }
        view?.findViewById<RecyclerView>(ViewIds.Z5)?.let { ViewVisibility.c(it) }
        view?.findViewById<MaterialButton>(ViewIds.A)?.let { ViewVisibility.c(it) }
        view?.findViewById<MaterialButton>(ViewIds.btn_go)?.let { ViewVisibility.c(it) }
    }

    override fun S() {
        view?.findViewById<FrameLayout>(ViewIds.c5)?.let { ViewVisibility.a(it) }
        view?.findViewById<RecyclerView>(ViewIds.Z5)?.let { ViewVisibility.a(it) }
        view?.findViewById<MaterialButton>(ViewIds.A)?.let { ViewVisibility.a(it) }
        view?.findViewById<MaterialButton>(ViewIds.btn_go)?.let { ViewVisibility.a(it) }

        // Unlike V, S also shows the not_found message after setting all four views.
        MessageUtils.a.h(requireContext(), R.string.not_found)
    }

    override fun V() {
        view?.findViewById<FrameLayout>(ViewIds.c5)?.let { ViewVisibility.a(it) }
        view?.findViewById<RecyclerView>(ViewIds.Z5)?.let { ViewVisibility.a(it) }
        view?.findViewById<MaterialButton>(ViewIds.A)?.let { ViewVisibility.a(it) }
        view?.findViewById<MaterialButton>(ViewIds.btn_go)?.let { ViewVisibility.a(it) }
    }
}
