/*
 * Shows the wallet's transactions in a RecyclerView and switches the screen among loading, empty
 * and list states. setupViews sets up the list and asks the activity-scoped
 * WalletTransactionsViewModel to fetch. Results come back through the BaseNavigator callbacks F0,
 * Y, S and V, and through the transactions LiveData observed here. setupViews must run before
 * observeTransactions so that the lateinit adapter exists when a list arrives.
 */
package com.ixlemex.ixlemex.ui.activity.wallet.transactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import com.microsoft.clarity.uv.ViewVisibility
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.Transaction
import com.ixlemex.ixlemex.ui.activity.offcbuyingguide.CashbackPosBuyingGuideActivity

class WalletTransactionsFragment : Hilt_WalletTransactionsFragment(), com.microsoft.clarity.iv.BaseNavigator {

    /**
     * Scoped to the host activity, so the instance and its last list outlive this fragment's view
     * and are shared with other fragments of that activity.
     */
    private val viewModel: WalletTransactionsViewModel by activityViewModels()

    private lateinit var mTransactionsListAdapter: com.microsoft.clarity.ev.WalletTransactionsAdapter
    private var transactions: ArrayList<Transaction> = ArrayList()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_wallet_transactions, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeTransactions()
    }

    fun setupViews() {
        viewModel.v(this)
        // Hidden when the host is CashbackPosBuyingGuideActivity, shown under any other host.
        requireView().findViewById<View>(R.id.appBarLayout).visibility =
            if (activity is CashbackPosBuyingGuideActivity) View.GONE else View.VISIBLE

        // The adapter starts from the empty transactions field, and later lists reach it through J
        // rather than through that field.
        mTransactionsListAdapter = com.microsoft.clarity.ev.WalletTransactionsAdapter(transactions)
        requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rcv_transactions).addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
        )
        requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rcv_transactions).adapter = mTransactionsListAdapter

        viewModel.fetchTransactions()
        setupBackButton()
    }

    // Loading state: the loading layout is shown and the empty state hidden
    override fun F0(isLoading: Boolean?) {
        ViewVisibility.c(view?.findViewById(R.id.loading))
        ViewVisibility.a(view?.findViewById(R.id.layout_is_empty))
    }

    override fun Y() {
        ViewVisibility.a(view?.findViewById(R.id.loading))
        ViewVisibility.a(view?.findViewById(R.id.layout_is_empty))
    }

    /**
     * The view model calls this for a response with a null result, and onTransactionsChanged calls
     * it for an empty list.
     */
    override fun S() {
        ViewVisibility.a(view?.findViewById(R.id.loading))
        ViewVisibility.c(view?.findViewById(R.id.layout_is_empty))
    }

    /**
     * Has the same body as Y, and the view model calls it after a failed fetch.
     */
    override fun V() {
        ViewVisibility.a(view?.findViewById(R.id.loading))
        ViewVisibility.a(view?.findViewById(R.id.layout_is_empty))
    }

    fun setupBackButton() {
        requireView().findViewById<View>(R.id.btnBack).setOnClickListener {
            onBackClick(it)
        }
    }

    fun observeTransactions() {
        // Bound to the view lifecycle, so a recreated view gets the last list again.
        viewModel.transactions.observe(viewLifecycleOwner, this::onTransactionsChanged)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun onTransactionsChanged(transactionsMaybe: List<Transaction>) {
        // A non-null empty result arrives here after Y has run, so 0 records gives Y and then S.
        if (transactionsMaybe.isEmpty()) {
            S()
        } else {
            mTransactionsListAdapter.J(transactionsMaybe as ArrayList<Transaction>)
        }
    }


    private fun onBackClick(it: View) {
        activity?.onBackPressed()
    }


}
