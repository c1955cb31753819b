/*
 * Shows a paged list of deals for the current category and keeps the loading, error and empty
 * layouts in step with the view model's callbacks. onViewCreated runs setupViews, setupRequest and
 * initDeals in that order: the adapter and the attached view must exist before the first request,
 * and the request must carry the category and sort before it is sent. The view model posts each
 * page to dealsLiveData; the fragment appends it to the deals list it gave DealsAdapter.
 * EndlessScrollHandler asks for more pages through scrolledToNextPage, which reuses the same
 * request object whose offset the view model advances. Bookmark taps and the cart badge go through
 * the view model.
 */
package com.ixlemex.ixlemex.ui.activity.home.default_home_page

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.balysv.materialmenu.MaterialMenuView
import com.ixlemex.domain.entity.category.VendorsOfCategoryReqEntity
import com.ixlemex.domain.entity.enums.VendorsOfCategorySortTypeEnum
import com.ixlemex.ixlemex.R
import com.microsoft.clarity.oo.ViewIds
import com.ixlemex.ixlemex.adapters.deals.DealsAdapter
import com.ixlemex.ixlemex.data.model.EndlessScrollHandler
import com.ixlemex.ixlemex.data.model.entity.Deal
import com.ixlemex.ixlemex.ui.activity.basket.cart.CartActivity
import com.ixlemex.ixlemex.ui.activity.home.home.SearchBarListener
import com.ixlemex.ixlemex.ui.activity.search.SearchActivity
import com.ixlemex.ixlemex.ui.activity.signin.SignInActivity
import com.ixlemex.ixlemex.ui.widget.BouncingLoadingView
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.uv.MessageUtils as ToastUtils
import com.microsoft.clarity.uv.a as hide
import com.ixlemex.ixlemex.utils.localizeDigits
import com.microsoft.clarity.uv.c as show

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList

/**
 * The host context must implement SearchBarListener, which onAttach checks; the fragment is itself
 * the DefaultHomePageView the view model calls back, and the listener for both the scroll handler
 * and the adapter.
 */
@AndroidEntryPoint
class DefaultHomePageFragment : Hilt_DefaultHomePageFragment(), DefaultHomePageView,
        EndlessScrollHandler.EndlessScrollListener {
    private var searchBarListener: SearchBarListener? = null
    private var dealsAdapter: DealsAdapter? = null
    private val viewModel: DefaultHomePageViewModel by viewModels()
    /**
     * One request object is reused for every page and every retry; the view model moves its offset
     * forward after each full page, so later calls continue from there.
     */
    private val requestEntity = VendorsOfCategoryReqEntity()
    /**
     * Backing list handed to DealsAdapter in setupViews; the observer appends into it and then
     * notifies the adapter.
     */
    private val deals = ArrayList<Deal>()
    /**
     * Identity of the last list appended, so that a LiveData redelivery of the same list to a new
     * observer, as after the view is recreated, is not appended twice.
     */
    private var lastAppendedDeals: List<Deal>? = null
    private var endlessScrollHandler: EndlessScrollHandler? = null
    /**
     * Hides the error and empty layouts and shows the loading layout, so only one of the three
     * states is on screen at a time.
     */
    override fun showLoading(value: Boolean?) {
        Logger.trace()
        view?.findViewById<RelativeLayout>(ViewIds.error_layout).hide()
        view?.findViewById<LinearLayout>(ViewIds.empty_layout).hide()
        view?.findViewById<RelativeLayout>(ViewIds.loading_layout).show()
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_default_home_page, container, false)
    }

    /**
     * Hides all three overlay layouts so that only the deal list remains.
     */
    override fun showContent() {
        Logger.trace()
        view?.findViewById<RelativeLayout>(ViewIds.error_layout).hide()
        view?.findViewById<LinearLayout>(ViewIds.empty_layout).hide()
        view?.findViewById<RelativeLayout>(ViewIds.loading_layout).hide()
    }

    /**
     * Same one-of-three pattern as showLoading, with the error layout shown.
     */
    override fun showErrorView() {
        Logger.trace()
        view?.findViewById<RelativeLayout>(ViewIds.loading_layout).hide()
        view?.findViewById<LinearLayout>(ViewIds.empty_layout).hide()
        view?.findViewById<RelativeLayout>(ViewIds.error_layout).show()
    }

    /**
     * Same one-of-three pattern, with the empty layout shown.
     */
    override fun showEmptyView() {
        Logger.trace()
        view?.findViewById<RelativeLayout>(ViewIds.loading_layout).hide()
        view?.findViewById<RelativeLayout>(ViewIds.error_layout).hide()
        view?.findViewById<LinearLayout>(ViewIds.empty_layout).show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.trackScreenView()
        setupViews()
        setupRequest()
        initDeals()
    }

    private fun initDeals() {
        showLoading()
        // If the adapter already holds deals, as when the fragment instance keeps its list across
        // a view rebuild, no request is sent and content shows at once; otherwise the first page
        // is loaded with no scroll handler. The !! relies on setupViews having run first.
        if (dealsAdapter!!.getItems().isEmpty()) viewModel.getCategoryDeals(requestEntity, null) else showContent()
        // Each emission is appended, never swapped in, so successive pages build one list. A null
        // or empty emission, or a replay of the page already appended, is ignored and leaves
        // whatever state view the view model chose.
        viewModel.dealsLiveData.observe(viewLifecycleOwner) { newDeals: List<Deal>? ->
            if (newDeals == null || newDeals.isEmpty() || newDeals === lastAppendedDeals) {
                return@observe
            }
            lastAppendedDeals = newDeals
            deals.addAll(newDeals)
            dealsAdapter?.notifyDataSetChanged()
        }
    }

    override fun onResume() {
        super.onResume()
        updateCartBadge()
    }

    private fun updateCartBadge() {
        // Zero calls hide on the badge; 1 to 9 show the digit; ten or more show the capped "+9".
        // For example, 3 gives "3" and 12 gives "+9", each passed through localizeDigits.
        if (viewModel.getCartItemCount() == 0) {
            requireView().findViewById<AppCompatTextView>(ViewIds.cart_item_count).hide()
        } else {
            requireView().findViewById<AppCompatTextView>(ViewIds.cart_item_count).show()
            val basketCount = viewModel.getCartItemCount()
            if (basketCount < 10) {
                requireView().findViewById<AppCompatTextView>(ViewIds.cart_item_count).setText(
                        localizeDigits(
                                basketCount.toString()
                        )
                )
            } else {
                requireView().findViewById<AppCompatTextView>(ViewIds.cart_item_count).setText(
                        localizeDigits(
                                "+9"
                        )
                )
            }
        }
    }

    private fun setupViews() {
        // attachView must come first so the view model's baseView calls (showContent,
        // showEmptyView, showErrorView) have a target.
        viewModel.attachView(this)
        requireView().findViewById<AppCompatImageView>(ViewIds.cart_icon).setOnClickListener { openCart() }
        requireView().findViewById<AppCompatTextView>(ViewIds.search_box).setOnClickListener { openSearch() }
        requireView().findViewById<MaterialMenuView>(ViewIds.menu_button).setOnClickListener { findNavController().navigateUp() }
        val btnRetry: Button? = requireView().findViewById<AppCompatButton>(ViewIds.retry_button)
        // Retry resends the current requestEntity, so after a failed later page it asks again for
        // the same offset.
        btnRetry?.setOnClickListener { loadDeals() }
        val linearLayoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(ViewIds.deal_list)?.layoutManager = linearLayoutManager
        requireView().findViewById<RecyclerView>(ViewIds.deal_list)?.setHasFixedSize(true)
        // The scroll handler watches the recycler with the same layout manager set on it just
        // above.
        endlessScrollHandler = EndlessScrollHandler(
                requireView().findViewById<RecyclerView>(ViewIds.deal_list),
                linearLayoutManager,
                this
        )
        // The adapter gets the deals list; setListener(this) sends bookmark taps to
        // onBookmarkClicked.
        dealsAdapter = DealsAdapter(requireContext(), deals)
        dealsAdapter!!.setListener(this)
        requireView().findViewById<RecyclerView>(ViewIds.deal_list)?.adapter = dealsAdapter
    }

    private fun openSearch() {
        viewModel.onSearchClicked()
        val intent = Intent(context, SearchActivity::class.java)
        // Search opens with fade in and fade out animations instead of the default transition.
        val bundle = ActivityOptions.makeCustomAnimation(
                context, R.anim.fade_in, R.anim.fade_out
        ).toBundle()
        startActivity(intent, bundle)
    }

    private fun openCart() {
        // Runs only while attached; the basket event is tracked after the cart activity is
        // started.
        context?.let {
            CartActivity.start(
                    it,
                    canGoBack = true,
                    startShop = null
            )
            viewModel.trackAction("on_basket_clicked")
        }
    }

    private fun setupRequest() {
        // The category id comes from the repository and may be null.
        requestEntity.categoryId = viewModel.categoryId
        requestEntity.sortBy = VendorsOfCategorySortTypeEnum.Default.key
        requestEntity.sortOrder = VendorsOfCategorySortTypeEnum.Default.order
    }

    /**
     * Public entry used by the retry button; it sends no scroll handler, as the first load does.
     */
    fun loadDeals() {
        Logger.trace()
        viewModel.getCategoryDeals(requestEntity, null)
    }

    /**
     * Guests get a warning and are sent to sign-in. Signed-in users toggle on the deal's current
     * isBookMarked flag, which the view model flips on the same Deal object the list holds.
     */
    override fun onBookmarkClicked(deal: Deal, dealPosition: Int?) {
        if (viewModel.isLoggedIn) {
            if (deal.isBookMarked) {
                removeBookmark(deal)
            } else {
                addBookmark(deal)
            }
        } else {
            showLoginRequired()
        }
    }

    private fun removeBookmark(deal: Deal) {
        Logger.trace()
        viewModel.removeBookmark(deal.productId, deal)
    }

    private fun addBookmark(deal: Deal) {
        Logger.trace()
        viewModel.bookmarkDeal(deal.productId, deal)
        // Only adding a bookmark shows a toast.
        ToastUtils.showToast(context, R.string.deal_bookmarked)
    }

    /**
     * Passes the handler on so the view model can tell it whether the last page was reached.
     */
    override fun scrolledToNextPage(nextScrolledHandler: EndlessScrollHandler.NextPageScrolledHandler) {
        Logger.trace()
        viewModel.getCategoryDeals(requestEntity, nextScrolledHandler)
    }

    override fun showLazyLoadingView() {
        Logger.trace()
        view?.findViewById<BouncingLoadingView>(ViewIds.lazy_loading_view).show()
    }

    override fun hideLazyLoadingView() {
        Logger.trace()
        view?.findViewById<BouncingLoadingView>(ViewIds.lazy_loading_view).hide()
    }

    override fun onError(errorMessage: Any, apiError: Throwable?) {
        super.onError(errorMessage, apiError)
    }

    private fun showLoginRequired() {
        ToastUtils.showWarning(context, getString(R.string.set_bookmark_open_login_page_text))
        startActivity(
                Intent(
                        context,
                        SignInActivity::class.java
                )
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails at attach time if the host does not implement SearchBarListener, rethrowing with
        // the host's description in the message.
        searchBarListener = try {
            context as SearchBarListener
        } catch (e: ClassCastException) {
            throw ClassCastException(
                    context
                            .toString() + "must implement the SearchBarListener interface"
            )
        }
    }
}
