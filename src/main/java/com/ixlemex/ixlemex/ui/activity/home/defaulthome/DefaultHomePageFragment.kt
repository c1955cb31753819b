/*
 * Shows a paged list of deals for a category request keyed on the signed-in user's id, lets the
 * user bookmark deals, and shows a basket item count. onViewCreated builds the views and adapter,
 * fills requestDetail, then starts loading. Deals arrive through the view model's deals LiveData
 * and are appended to the deals list that the adapter was built with. Later pages are requested
 * through the EndlessScrollHandler callback with the same requestDetail. F0, V, S and Y each
 * switch the same three views, d5, q1 and n1.
 */
package com.ixlemex.ixlemex.ui.activity.home.defaulthome

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.balysv.materialmenu.MaterialMenuView
import com.microsoft.clarity.oo.ViewIds
import com.microsoft.clarity.ur.DefaultHomePageView
import com.microsoft.clarity.uv.a
import com.microsoft.clarity.uv.c
import com.microsoft.clarity.uv.MessageUtils
import com.microsoft.clarity.uv.Logger.e
import com.microsoft.clarity.uv.n
import com.microsoft.clarity.vr.SearchBarListener
import com.ixlemex.domain.entity.category.VendorsInCategoryRequestDetail
import com.ixlemex.domain.entity.enums.VendorsOfCategorySortTypeEnum
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.EndlessScrollHandler
import com.ixlemex.ixlemex.data.model.entity.Deal
import com.ixlemex.ixlemex.ui.activity.search.SearchActivity
import com.ixlemex.ixlemex.ui.activity.signin.SignInActivity
import com.ixlemex.ixlemex.ui.widget.BouncingLoadingView

class DefaultHomePageFragment :
    Hilt_DefaultHomePageFragment(),
    DefaultHomePageView,
    EndlessScrollHandler.EndlessScrollListener {

    /**
     * Scoped to this fragment rather than its view, so its LiveData can still hold the last page
     * when the view is recreated.
     */
    private val viewModel by viewModels<DefaultHomePageViewModel>()

    /**
     * Created in setupViews; initData dereferences it with !!, so setupViews must run first.
     */
    private var dealsAdapter: com.microsoft.clarity.deals.DealsAdapter? = null

    private var searchBarListener: SearchBarListener? = null

    /**
     * One instance is reused for the first load, every later page and reloadDeals.
     */
    private var requestDetail = VendorsInCategoryRequestDetail()

    /**
     * List passed to DealsAdapter; the deals observer appends each new page here and then calls
     * notifyDataSetChanged.
     */
    private val deals = arrayListOf<Deal>()

    private var endlessScrollHandler: EndlessScrollHandler? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(
        R.layout.fragment_default_home_page,
        container,
        false,
    )

    /**
     * Order matters: initData needs the adapter from setupViews and the filters from
     * setRequestFilters.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.trackScreenView()
        setupViews()
        setRequestFilters()
        initData()
    }

    private fun setRequestFilters() {
        // Throws NullPointerException if getUserId returns null.
        requestDetail.slug = viewModel.getUserId()!!
        requestDetail.sortBy = VendorsOfCategorySortTypeEnum.Default.key
        requestDetail.sortOrder = VendorsOfCategorySortTypeEnum.Default.order
    }

    private fun setupViews() {
        viewModel.v(this)
        requireView().findViewById<AppCompatImageView>(ViewIds.H).setOnClickListener {
            openBasket()
        }
        requireView().findViewById<AppCompatTextView>(ViewIds.B4).setOnClickListener {
            openSearch()
        }

        requireView().findViewById<MaterialMenuView>(ViewIds.C).setOnClickListener {
            findNavController().navigateUp()
        }
        // If the layout has no B6 view, findViewById returns null and no listener is set.
        requireView().findViewById<AppCompatButton>(ViewIds.B6)?.setOnClickListener {
            reloadDeals()
        }

        val mLayoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(ViewIds.b1)?.layoutManager = mLayoutManager
        requireView().findViewById<RecyclerView>(ViewIds.b1)?.setHasFixedSize(true)
        // Uses the same layout manager as the RecyclerView, with this fragment as the listener
        // that receives scrolledToNextPage.
        endlessScrollHandler = EndlessScrollHandler(requireView().findViewById<RecyclerView>(ViewIds.b1), mLayoutManager, this@DefaultHomePageFragment)
        dealsAdapter = com.microsoft.clarity.deals.DealsAdapter(requireContext(), deals).apply { setDealActionListener(this@DefaultHomePageFragment) }
        requireView().findViewById<RecyclerView>(ViewIds.b1)?.adapter = dealsAdapter
    }

    /**
     * Unlike the first load and reloadDeals, which pass null, next pages pass the handler on to
     * the view model.
     */
    override fun scrolledToNextPage(nextScrolledHandler: EndlessScrollHandler.NextPageScrolledHandler) {
        e()
        viewModel.fetchCategoryDeals(requestDetail, nextScrolledHandler)
    }

    override fun w(deal: Deal, position: Int?) {
        // A signed-out user is sent to sign in; a signed-in user toggles the bookmark based on
        // deal.isBookMarked.
        when (viewModel.isUserLoggedIn()) {
            true -> {
                when (deal.isBookMarked) {
                    true -> removeBookmark(deal)
                    false -> addBookmark(deal)
                }
            }

            false -> {
                openSignIn()
            }
        }
    }

    private fun removeBookmark(deal: Deal) {
        e()
        viewModel.removeFromWishlist(deal.productId, deal)
    }

    private fun addBookmark(deal: Deal) {
        e()
        viewModel.addToWishlist(deal.productId, deal)
        // Only the add path shows a message.
        MessageUtils.h(context, R.string.deal_bookmarked)
    }

    private fun initData() {
        F0()
        // An empty adapter means nothing is loaded yet, so the first page is fetched with a null
        // handler; otherwise the list already holds deals and only Y is called.
        if (dealsAdapter!!.itemCount == 0) { viewModel.fetchCategoryDeals(requestDetail, null) } else {
            Y()
        }
        // A new observer immediately receives LiveData's latest value, which is already in the
        // list. For example, with 20 deals kept and the view recreated, the replayed page of 20 is
        // skipped once. The flag is then cleared, so the next page appends normally.
        var skipReplayedPage = dealsAdapter!!.itemCount != 0
        viewModel.deals.observe(viewLifecycleOwner, Observer { dealsList ->

            if (skipReplayedPage) {
                skipReplayedPage = false
                return@Observer
            }
            // A null or empty page leaves the list and the adapter unchanged.
            if (dealsList.isNullOrEmpty()) return@Observer
            deals.addAll(dealsList)
            dealsAdapter?.notifyDataSetChanged()
        })

        viewModel.cardItemCount.observe(viewLifecycleOwner, Observer { itemCount ->
            if (itemCount == 0) {
                // A count of 0 calls a() on u0; any other count calls c() and sets the text, so 9
                // gives "9".n() and 12 gives "+9".n().
                requireView().findViewById<AppCompatTextView>(ViewIds.u0).a()
            } else {
                requireView().findViewById<AppCompatTextView>(ViewIds.u0).c()
                // Ten or more items are shown as "+9"
                if (itemCount < 10) requireView().findViewById<AppCompatTextView>(ViewIds.u0).text =
                    itemCount.toString().n() else requireView().findViewById<AppCompatTextView>(ViewIds.u0)
                    .text = "+9".n()
            }
        })
    }

    private fun openBasket() {
        // Skipped entirely, including the tracking event, when the fragment has no context.
        context?.let {
            val basketDirections = com.microsoft.clarity.ur.DefaultHomePageFragmentDirections.a()
            com.microsoft.clarity.wv.NavigationHelper.c(findNavController(), basketDirections)
            viewModel.trackEvent("on_basket_clicked")
        }
    }

    private fun openSearch() {
        viewModel.trackDefaultHomeScreen()
        val i = Intent(context, SearchActivity::class.java)
        // The fade_in and fade_out animations go in the options bundle passed to startActivity.
        val bndlAnimation =
            ActivityOptions.makeCustomAnimation(context, R.anim.fade_in, R.anim.fade_out)
                .toBundle()
        startActivity(i, bndlAnimation)
    }

    private fun openSignIn() {
        // The message is shown before SignInActivity starts.
        MessageUtils.i(context, getString(R.string.set_bookmark_open_login_page_text))
        val intent = Intent(context, SignInActivity::class.java)
        startActivity(intent)
    }

    override fun showLazyLoadingView() {
        e()
        requireView().findViewById<BouncingLoadingView>(ViewIds.j3).c()
    }

    override fun hideLazyLoadingView() {
        e()
        requireView().findViewById<BouncingLoadingView>(ViewIds.j3).a()
    }

    /**
     * The flag argument is ignored. F0 calls c() on d5 and a() on q1 and n1.
     */
    override fun F0(flag: Boolean?) {
        e()
        requireView().findViewById<RelativeLayout>(ViewIds.q1).a()
        requireView().findViewById<LinearLayout>(ViewIds.n1).a()
        requireView().findViewById<RelativeLayout>(ViewIds.d5).c()
    }

    /**
     * Calls c() on q1 and a() on the other two.
     */
    override fun V() {
        e()
        requireView().findViewById<RelativeLayout>(ViewIds.d5).a()
        requireView().findViewById<LinearLayout>(ViewIds.n1).a()
        requireView().findViewById<RelativeLayout>(ViewIds.q1).c()
    }

    /**
     * Calls c() on n1 and a() on the other two.
     */
    override fun S() {
        e()
        requireView().findViewById<RelativeLayout>(ViewIds.d5).a()
        requireView().findViewById<RelativeLayout>(ViewIds.q1).a()
        requireView().findViewById<LinearLayout>(ViewIds.n1).c()
    }

    /**
     * Calls a() on all three views, d5, q1 and n1.
     */
    override fun Y() {
        e()
        requireView().findViewById<RelativeLayout>(ViewIds.q1).a()
        requireView().findViewById<LinearLayout>(ViewIds.n1).a()
        requireView().findViewById<RelativeLayout>(ViewIds.d5).a()
    }

    /**
     * Used by the B6 button. It fetches with the same requestDetail and a null handler, like the
     * first load.
     */
    fun reloadDeals() {
        e()
        viewModel.fetchCategoryDeals(requestDetail, null)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement SearchBarListener; any other host fails on attach with a ClassCastException
        // instead of later.
        try {
            searchBarListener = context as SearchBarListener
        } catch (e: ClassCastException) {
            throw ClassCastException("${context}must implement the SearchBarListener interface")
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from another screen refreshes the basket count.
        viewModel.fetchCardItemCount()
    }
    override fun onDestroyView() = super.onDestroyView()
    override fun L0(message: Any, e: Throwable?) {
        super.L0(message, e)
    }
}
