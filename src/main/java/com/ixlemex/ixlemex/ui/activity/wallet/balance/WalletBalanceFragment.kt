/*
 * Shows the wallet's credit figures and routes the user to the cashout, cashout-request and
 * transaction screens, sending them to sign-in when no user is logged in. Each resume asks the
 * activity-scoped WalletBalanceViewModel to load credit. The result arrives through LiveData
 * observed with the view lifecycle, and bindCredit writes the text views and keeps the cashable
 * amount and limit that the two cashout navigations pack into a Bundle. The ViewModel also calls
 * back through the navigator interface to switch between the shimmer and the content container
 * while loading and on failure. Views are looked up through a per-view cache that onDestroyView
 * empties, and two companion flags shared by every instance remember across sign-in round trips
 * whether sign-in was already launched.
 */
package com.ixlemex.ixlemex.ui.activity.wallet.balance

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.balysv.materialmenu.MaterialMenuView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.microsoft.clarity.base.WalletBalanceNavigator
import com.microsoft.clarity.oo.ViewIds
import com.microsoft.clarity.uv.MessageUtils as MessageHelper
import com.microsoft.clarity.uv.TextFormatter
import com.microsoft.clarity.uv.ViewVisibility
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.Credit
import com.ixlemex.ixlemex.ui.activity.home.HomeActivity
import com.ixlemex.ixlemex.ui.activity.offcbuyingguide.CashbackPosBuyingGuideActivity
import com.ixlemex.ixlemex.ui.activity.signin.SignInActivity
import kotlin.math.roundToLong

/**
 * Also acts as the ViewModel's WalletBalanceNavigator, so the loading and failure callbacks from
 * the ViewModel land on this fragment.
 */
class WalletBalanceFragment : Hilt_WalletBalanceFragment(), WalletBalanceNavigator {

    // Views already looked up, keyed by id
    override val viewCache: MutableMap<Int, View> = LinkedHashMap()

    /**
     * Scoped to the host activity, so the same ViewModel and its credit LiveData outlive this
     * fragment's view and are shared with any other fragment of that activity that asks for it the
     * same way.
     */
    private val viewModel: WalletBalanceViewModel by activityViewModels()

    /**
     * Raw strings from the last bound Credit. An empty amount means no cashable credit has been
     * received, and it blocks both cashout navigations; the limit defaults to "0".
     */
    private var cashableAmount: String = ""
    private var cashableLimit: String = "0"

    companion object {
        /**
         * Companion vars live for the whole process and are shared by every instance of this
         * fragment, so they carry state across recreation and sign-in round trips; the setters
         * below let other code reset them.
         */
        private var getIntentDataCalled = false
        private var authenticationChecked = false

        @JvmStatic
        fun setGetIntentDataCalled(value: Boolean) {
            getIntentDataCalled = value
        }

        @JvmStatic
        fun setAuthenticationChecked(value: Boolean)
 {
            authenticationChecked = value
        }
    }


    // Lifecycle methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, before onCreateView inflates the layout, so a redirect away from this
        // screen happens before any view is built.
        handleIntentAction()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_wallet_balance, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // The observer is tied to viewLifecycleOwner, so it is removed when this view is
        // destroyed, and a recreated view receives the last stored Credit at once.
        observeCredit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Emptying the cache here keeps views from a destroyed hierarchy from being handed out
        // after the view is recreated.
        clearFindViewByIdCache()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including on return from SignInActivity, which is what lets the
        // second branch of checkAuthentication pop this screen.
        checkAuthentication()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so coming back from a cashout screen or from sign-in refreshes
        // the balance.
        viewModel.loadCredit()
    }

    // Returns the view with the given id from the cache, looking it up in the fragment's view on a miss
    fun findCachedViewById(id: Int): View? {
        val cached = viewCache[id]
        if (cached != null) {
            return cached
        }
        // Returns null before the view exists or after it is gone. Misses are not cached, so an id
        // that is absent now is looked up again on the next call.
        val rootView = getView() ?: return null
        val view = rootView.findViewById<View>(id) ?: return null
        viewCache[id] = view
        return view
    }

    override fun clearFindViewByIdCache() {
        viewCache.clear()
    }

    // Initialize view and setup click listeners
    fun initView() {
        viewModel.v(this)

        // Update toolbar visibility based on activity type
        val isPosBuyingGuide = activity is CashbackPosBuyingGuideActivity
        (findCachedViewById(ViewIds.toolbar_layout) as AppBarLayout).setVisibility(if (isPosBuyingGuide) View.GONE else View.VISIBLE)

        // Setup click listeners
        setupClickListeners()

    }

    /**
     * Each view is cast without a null check, so the layout inflated in onCreateView must contain
     * every id used below.
     */
    fun setupClickListeners() {
        // Menu/Back button; the second listener replaces the first
        (findCachedViewById(ViewIds.btn_back) as MaterialMenuView).setOnClickListener { onMenuBackClick(it) }
        (findCachedViewById(ViewIds.btn_back) as MaterialMenuView).setOnClickListener { onBackClick(it) }

        // Cashout button
        (findCachedViewById(ViewIds.withdraw_button) as MaterialButton).setOnClickListener { onCashoutClick(it) }

        // Transactions button
        (findCachedViewById(ViewIds.button_transactions_list) as MaterialButton).setOnClickListener { onTransactionsClick(it) }

        // Cashout requests button
        (findCachedViewById(ViewIds.button_cashout_requests) as MaterialButton).setOnClickListener { onCashoutRequestsClick(it) }
    }

    // ViewModel observations
    fun observeCredit() {
        viewModel.getCredit().observe(viewLifecycleOwner) { credit ->
            onCreditChanged(credit)
        }
    }

    // Navigation methods
    private fun navigateToCashout() {
        // An empty amount means bindCredit has not run yet or the last Credit had no
        // cashable_credit; the user gets a message and no navigation happens.
        if (cashableAmount.isEmpty()) {
            MessageHelper.c(requireContext(), R.string.cashable_amount_notfound)
            return
        }
        // Resetting an empty limit to "0" keeps the parse below from failing on it.
        if (cashableLimit.isEmpty()) cashableLimit = "0"

        val bundle = Bundle().apply {
            putLong("CASHABLE_AMOUNT", cashableAmount.toDouble().roundToLong())
            putLong("CASHABLE_LIMIT", cashableLimit.toDouble().roundToLong())
        }
        Navigation.findNavController(requireView()).navigate(R.id.action_walletBalanceFragment_to_walletCashoutFragment, bundle)
    }

    /**
     * Applies the same checks and builds the same Bundle as navigateToCashout; only the
     * destination differs.
     */
    private fun navigateToCashoutRequests() {
        if (cashableAmount.isEmpty()) {
            MessageHelper.c(requireContext(), R.string.cashable_amount_notfound)
            return
        }
        if (cashableLimit.isEmpty()) cashableLimit = "0"

        val bundle = Bundle().apply {
            putLong("CASHABLE_AMOUNT", cashableAmount.toDouble().roundToLong())
            putLong("CASHABLE_LIMIT", cashableLimit.toDouble().roundToLong())
        }
        Navigation.findNavController(requireView()).navigate(R.id.action_walletBalanceFragment_to_cashoutRequestsListFragment, bundle)
    }

    // Authentication and intent handling
    private fun checkAuthentication() {
        val isLoggedIn = viewModel.isUserLoggedIn()
        // Trace for a logged-out user: the first start launches SignInActivity and sets the flag,
        // and if they come back still logged out, the next start pops this fragment and clears the
        // flag. For a logged-in user nothing changes, so a flag left true stays true.
        if (!(authenticationChecked) && !isLoggedIn) {
            SignInActivity.start(requireActivity(), false, "wallet")
            authenticationChecked = true
        } else if (authenticationChecked && !isLoggedIn) {
            findNavController().popBackStack()
            authenticationChecked = false
        }
    }

    private fun handleIntentAction() {
        // Only ACTION_VIEW intents with no logged-in user act here. The first time, the flag is
        // false, so the second block starts sign-in and sets the flag. If the fragment is created
        // again with the flag true and the user still logged out, the first block clears it, opens
        // HomeActivity and finishes the host activity.
        if (getIntentDataCalled) {
            val action = getActivity()?.getIntent()?.getAction()
            if ((Intent.ACTION_VIEW == action)) {
                val isLoggedIn = viewModel.isUserLoggedIn()
                if (!isLoggedIn) {
                    getIntentDataCalled = false
                    HomeActivity.start(requireContext())
                    getActivity()?.finish()
                    // The return skips the second block, which would otherwise see the flag just
                    // cleared and launch sign-in as well.
                    return
                }
            }
        }
        if (getIntentDataCalled == false) {
            val action = getActivity()?.getIntent()?.getAction()
            if ((Intent.ACTION_VIEW == action)) {
                val isLoggedIn = viewModel.isUserLoggedIn()
                if (!isLoggedIn) {
                    getIntentDataCalled = true
                    SignInActivity.start(requireActivity(), false, "wallet")
                }
            }
        }
    }

    // Click listeners
    private fun onMenuBackClick(view: View) {
        getActivity()?.onBackPressed()
    }

    private fun onBackClick(view: View) {
        getActivity()?.onBackPressed()
    }

    private fun onCashoutClick(view: View) {
        navigateToCashout()
    }

    private fun onTransactionsClick(view: View) {
        // Unlike the two cashout routes, this one passes no Bundle and needs no cashable amount.
        Navigation.findNavController(requireView()).navigate(R.id.action_walletBalanceFragment_to_walletTransactionsFragment)
    }

    private fun onCashoutRequestsClick(view: View) {
        navigateToCashoutRequests()
    }

    // Data binding
    private fun onCreditChanged(credit: Credit) {
        bindCredit(credit)
    }

    private fun bindCredit(credit: Credit) {
        // A null cashable_credit is stored as empty, which later blocks cashout navigation; a null
        // minimum_cashable becomes "0".
        cashableAmount = credit.cashable_credit ?: ""
        cashableLimit = credit.minimum_cashable ?: "0"

        (findCachedViewById(ViewIds.credit_amount) as AppCompatTextView).setText(TextFormatter.b(credit.credit))

        // A missing offline_cashback passes null as the cashback credit text and "0" as the
        // withdrawn total.
        val offCashback = credit.offline_cashback
        (findCachedViewById(ViewIds.credit_cash_back) as AppCompatTextView).setText(TextFormatter.b(offCashback?.credit))
        (findCachedViewById(ViewIds.credit_cash_back_withdraw) as AppCompatTextView).setText(TextFormatter.b(offCashback?.paid_total ?: "0"))
    }

    // Interface callbacks
    override fun onLoading(value: Boolean?) {
        // The value argument is not read, so the same steps run for any value, including null.
        ViewVisibility.a(findCachedViewById(ViewIds.container) as ConstraintLayout?)
        val shimmer = findCachedViewById(ViewIds.fragment_wallet_shimmer) as ShimmerFrameLayout?
        shimmer?.startShimmer()
        ViewVisibility.c(shimmer)
    }

    override fun onLoadFailed() {
        // onLoadFailed, onConnectionFailed and onRequestFailed run the same steps: stop the
        // shimmer, then hand the container and the shimmer to ViewVisibility with .a and .c
        // swapped relative to onLoading.
        val shimmer = findCachedViewById(ViewIds.fragment_wallet_shimmer) as ShimmerFrameLayout?
        shimmer?.stopShimmer()
        ViewVisibility.c(findCachedViewById(ViewIds.container) as ConstraintLayout?)
        ViewVisibility.a(shimmer)
    }

    override fun onConnectionFailed() {
        val shimmer = findCachedViewById(ViewIds.fragment_wallet_shimmer) as ShimmerFrameLayout?
        shimmer?.stopShimmer()
        ViewVisibility.c(findCachedViewById(ViewIds.container) as ConstraintLayout?)
        ViewVisibility.a(shimmer)
    }

    /**
     * The ViewModel also calls this after a non-null Credit is stored, so these steps end a
     * successful load as well.
     */
    override fun onRequestFailed() {
        val shimmer = findCachedViewById(ViewIds.fragment_wallet_shimmer) as ShimmerFrameLayout?
        shimmer?.stopShimmer()
        ViewVisibility.c(findCachedViewById(ViewIds.container) as ConstraintLayout?)
        ViewVisibility.a(shimmer)
    }

    override fun showToast(message: Any, e: Throwable?) {
        // The ViewModel calls this with a string resource id when fetching credit fails.
        super.showToast(message, e)
    }
}
