/*
 * Shows a list of cashout transactions and reloads it, each time the fragment resumes, from a view
 * model shared with the host activity. The cashable amount and limit arrive in the arguments and
 * are passed unchanged to the cashout screen. The view model calls methods named F0, Y, S and V at
 * the start of a fetch, on a non-empty result, on an empty result and on an error. Each of these
 * passes the loading and empty layouts to ViewUtils helpers, while non-empty lists reach the
 * adapter through the observed LiveData.
 */
package com.ixlemex.ixlemex.ui.activity.wallet.cashout_request_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.balysv.materialmenu.MaterialMenuView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.microsoft.clarity.adapter.CashoutRequestsListAdapter
import com.microsoft.clarity.iv.BaseNavigator
import com.microsoft.clarity.oo.ViewIds
import com.microsoft.clarity.uv.ViewVisibility as ViewUtils
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.CashOutTransaction
import com.ixlemex.ixlemex.ui.activity.offcbuyingguide.CashbackPosBuyingGuideActivity

class CashoutRequestsListFragment : Hilt_CashoutRequestsListFragment(), BaseNavigator {
    /**
     * Scoped to the host activity, so the last transaction list outlives this view, and a
     * recreated view receives it as soon as it starts observing.
     */
    private val viewModel: CashoutRequestsListViewModel by activityViewModels()
    private lateinit var mCashoutRequestsListAdapter: CashoutRequestsListAdapter
    /**
     * Given to the adapter at construction; later data goes through updateItems, not this field.
     */
    private var transactions = ArrayList<CashOutTransaction>()
    private var cashableAmount: Long = 0
    private var cashableLimit: Long = 0

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // getLong yields 0 for a missing key, and requireArguments throws if the fragment has no
        // arguments.
        cashableAmount =
            requireArguments().getLong(
                "CASHABLE_AMOUNT",
            )
        cashableLimit = requireArguments().getLong("CASHABLE_LIMIT")
        // setupViews must run first, because the observer uses the lateinit adapter assigned
        // there.
        setupViews()
        observeTransactions()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_cashout_transactions, container, false)

    /**
     * The isLoading argument is unused; the loading layout goes to ViewUtils.c and the empty
     * layout to ViewUtils.a.
     */
    override fun F0(isLoading: Boolean?) {
        ViewUtils.c(view?.findViewById<RelativeLayout>(ViewIds.loadingLayout))
        ViewUtils.a(view?.findViewById<ConstraintLayout>(ViewIds.emptyLayout))
    }

    /**
     * Error path of the fetch, with the same body as Y.
     */
    override fun V() {
        ViewUtils.a(view?.findViewById<RelativeLayout>(ViewIds.loadingLayout))
        ViewUtils.a(view?.findViewById<ConstraintLayout>(ViewIds.emptyLayout))
    }

    /**
     * The reverse of F0: the empty layout goes to ViewUtils.c.
     */
    override fun S() {
        ViewUtils.a(view?.findViewById<RelativeLayout>(ViewIds.loadingLayout))
        ViewUtils.c(view?.findViewById<ConstraintLayout>(ViewIds.emptyLayout))
    }

    override fun Y() {
        ViewUtils.a(view?.findViewById<RelativeLayout>(ViewIds.loadingLayout))
        ViewUtils.a(view?.findViewById<ConstraintLayout>(ViewIds.emptyLayout))
    }

    override fun onResume() {
        super.onResume()
        // Fetches on every resume, so the list refreshes after coming back from the cashout
        // screen.
        viewModel.fetchTransactions()
    }

    fun setupViews() {
        viewModel.v(this)

        // Setup toolbar
        requireView().findViewById<AppBarLayout>(
            ViewIds.appBarLayout,
        ).apply {
            // Hidden inside CashbackPosBuyingGuideActivity and shown in any other host.
            visibility = if (activity is CashbackPosBuyingGuideActivity) View.GONE else View.VISIBLE
        }

        // Setup RecyclerView
        mCashoutRequestsListAdapter = CashoutRequestsListAdapter(transactions)
        requireView().findViewById<RecyclerView>(ViewIds.transactionsRecyclerView).apply {
            addItemDecoration(
                DividerItemDecoration(requireContext(), RecyclerView.VERTICAL),
            )
            adapter = mCashoutRequestsListAdapter
        }

        setupClickListeners()
    }

    fun setupClickListeners() {
        // Back button
        requireView().findViewById<MaterialMenuView>(ViewIds.backButton).setOnClickListener {
            // activity is null once the fragment is detached, and then the tap does nothing.
            activity?.onBackPressed()
        }

        // Add new cashout request button
        requireView().findViewById<MaterialButton>(ViewIds.cashoutButton).setOnClickListener {
            // Navigate to cashout request fragment
            val bundle =
                Bundle().apply {
                    // Forwards the values from onViewCreated under the same keys they arrived
                    // with.
                    putLong("CASHABLE_AMOUNT", cashableAmount)
                    putLong("CASHABLE_LIMIT", cashableLimit)
                }
            requireView().findNavController().navigate(
                R.id.action_cashoutRequestsListFragment_to_walletCashoutFragment,
                bundle,
            )
        }
    }

    fun observeTransactions() {
        viewModel.getTransactions().observe(viewLifecycleOwner) { transactionsList ->
            if (transactionsList.isEmpty()) {
                // Reached when mapping left no records, for example when every record's result was
                // null.
                S()
            } else {
                mCashoutRequestsListAdapter.updateItems(transactionsList as ArrayList<CashOutTransaction>)
            }
        }
    }
}
