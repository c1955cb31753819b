/*
 * Shows a list of categories loaded through a view model and switches the screen among a shimmer
 * placeholder, the list, an empty layout and an error layout. The fragment gets its view model
 * from the injected factory, attaches itself as the view, and observes the categories LiveData.
 * Each emission replaces the contents of the categories list that the adapter was built on, then
 * asks the adapter to refresh. Tapping an item either navigates to a sub-category screen, passing
 * the id and name in a bundle, or launches the category deals activity. The header also shows a
 * cart count badge and opens the cart and search screens.
 */
package com.ixlemex.ixlemex.ui.activity.category.categories_list

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.ixlemex.ixlemex.R
import com.microsoft.clarity.oo.ViewIds
import com.ixlemex.ixlemex.core.base.BaseViewModelFragment
import com.ixlemex.ixlemex.data.model.entity.Category
import com.ixlemex.ixlemex.di.ViewModelFactory
import com.ixlemex.ixlemex.ui.activity.basket.cart.CartActivity
import com.ixlemex.ixlemex.ui.activity.category.category_deals.CategoryDealsActivity
import com.ixlemex.ixlemex.ui.activity.search.SearchActivity
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.uv.TextFormatter as StringUtils
import com.microsoft.clarity.uv.ViewVisibility as ViewUtils
import javax.inject.Inject

class CategoriesListFragment : BaseViewModelFragment<CategoriesListViewModel>(), CategoriesListView {
    /**
     * This must be injected before createViewModel runs; reading the lateinit field earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    protected lateinit var mViewModelFactory: ViewModelFactory

    private lateinit var mCategoriesListViewModel: CategoriesListViewModel

    lateinit var categoriesItemAdapter: CategoriesItemAdapter

    /**
     * The adapter holds this same instance and the observer changes it in place, so it is never
     * reassigned. It lives as long as the fragment instance, not its view, which lets initViews
     * skip a reload when the view is recreated.
     */
    private val categories: ArrayList<Category> = ArrayList()

    /**
     * initViews reads mCategoriesListViewModel, so this must have run before onViewCreated, or the
     * lateinit access throws.
     */
    public override fun createViewModel(): CategoriesListViewModel {
        mCategoriesListViewModel = ViewModelProviders.of(this, mViewModelFactory).get(CategoriesListViewModel::class.java)
        return mCategoriesListViewModel
    }

    fun getCategories(): ArrayList<Category> = categories

    private fun hideBackIconIfArgs() {
        // navArgs throws when the fragment has no arguments bundle, so the check comes first.
        // Without arguments the back icon stays visible; with them it is hidden only when
        // showBackIcon is false.
        if (arguments != null) {
            val args: CategoriesListFragmentArgs by navArgs()
            if (!args.showBackIcon)
                ViewUtils.hide(requireView().findViewById(ViewIds.back_icon))
        }
    }

    override fun onError(message: Any, throwable: Throwable?) {
        super.onError(message, throwable)
    }

    // Only requires a VIEW intent to carry a path; the path itself is not used here
    private fun handleViewIntent() {
        val intent = requireActivity().intent
        if (intent.action == Intent.ACTION_VIEW) {
            if (intent.data?.path != null)
                intent.data?.path!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_categories_list, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleViewIntent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeCategories()
    }

    private fun initViews() {
        // The fragment is attached as the CategoriesListView before any load is requested below.
        mCategoriesListViewModel.attachView(this)
        updateCartCount()
        hideBackIconIfArgs()
        setupRecyclerView()
        setClickListeners()
        // A non-empty list means items survived from an earlier view of this fragment instance.
        // The cached items are then shown directly instead of being loaded again.
        if (categories.size == 0) {
            mCategoriesListViewModel.loadCategories()
        } else {
            showContent()
        }
    }
    private fun updateCartCount() {
        // A count of 0 hides the badge. Any other value, for example 3, shows it with the
        // formatted text of "3".
        if (mCategoriesListViewModel.cartCount == 0) {
            ViewUtils.hide(requireView().findViewById(ViewIds.cart_item_count))
        } else {
            ViewUtils.show(requireView().findViewById(ViewIds.cart_item_count))
            (requireView().findViewById<TextView>(ViewIds.cart_item_count)).text = StringUtils.format(mCategoriesListViewModel.cartCount.toString())
        }
    }

    private fun setClickListeners() {
        requireView().findViewById<AppCompatImageView>(ViewIds.back_icon).setOnClickListener { activity?.onBackPressed() }
        requireView().findViewById<AppCompatImageView>(ViewIds.cart_icon).setOnClickListener {
            context?.let { CartActivity.launch(it, true, null) }
        }
        requireView().findViewById<AppCompatTextView>(ViewIds.search_text).setOnClickListener {
            startActivity(Intent(context, SearchActivity::class.java))
        }
    }

    private fun setupRecyclerView() {
        // The adapter is created once per fragment instance and keeps its reference to categories.
        // The RecyclerView is new on each view creation, so it is reattached every time.
        if (!::categoriesItemAdapter.isInitialized)
            categoriesItemAdapter =
                CategoriesItemAdapter(categories)
        (requireView().findViewById<RecyclerView>(ViewIds.categories_list)).itemAnimator = DefaultItemAnimator()
        requireView().findViewById<RecyclerView>(ViewIds.categories_list).adapter = categoriesItemAdapter
        // Item taps come back to this fragment through onItemClick.
        categoriesItemAdapter.setItemClickListener(this)
    }

    private fun observeCategories() {
        mCategoriesListViewModel.categoriesLiveData.observe(
            viewLifecycleOwner,
            Observer {
            // The list is cleared and refilled rather than replaced, because the adapter reads
            // this same list; refresh then redraws it.
            getCategories().clear()
            getCategories().addAll(it)
                categoriesItemAdapter.refresh()
        })
    }

    /**
     * Because the adapter shares the categories list, position indexes it directly.
     */
    override fun onItemClick(view: View, position: Int) {
        categories[position].id
        // A category with sub-categories stays in the navigation graph; any other category opens a
        // separate activity.
        if (categories[position].hasSubCat) {
            val bundle = Bundle().apply {
                // A null id or name throws here instead of navigating with a missing key. The
                // deals branch passes both values as they are.
                val id = categories[position].id ?: throw NullPointerException()
                putString("category_id", id)
                val name = categories[position].name ?: throw NullPointerException()
                putString("category_name", name)
            }
            Navigation.findNavController(view).navigate(
                R.id.action_categoriesListFragment_to_subCategoriesFragment,
                bundle
            )
        } else requireContext().let{
            CategoryDealsActivity.launch(it, categories[position].id, categories[position].name)

        }
    }

    /**
     * Each of the four state methods shows exactly one of the shimmer, the list, the empty layout
     * or the error layout, and hides the rest along with network_error_layout. The view?. lookups
     * let these run after the view is gone.
     */
    override fun showError() {
        Logger.log()
        Logger.log()
        (view?.findViewById<ShimmerFrameLayout>(ViewIds.categories_shimmer))?.stopShimmer()
        ViewUtils.hide(view?.findViewById<ShimmerFrameLayout>(ViewIds.categories_shimmer))
        ViewUtils.show(view?.findViewById<RelativeLayout>(ViewIds.error_layout))
        ViewUtils.hide(view?.findViewById<RelativeLayout>(ViewIds.network_error_layout))
        ViewUtils.hide(view?.findViewById<RecyclerView>(ViewIds.categories_list))
        ViewUtils.hide(view?.findViewById<LinearLayout>(ViewIds.empty_layout))
    }

    override fun showEmptyState() {
        Logger.log()
        (view?.findViewById<ShimmerFrameLayout>(ViewIds.categories_shimmer))?.stopShimmer()
        ViewUtils.hide(view?.findViewById<ShimmerFrameLayout>(ViewIds.categories_shimmer))
        ViewUtils.show(view?.findViewById<LinearLayout>(ViewIds.empty_layout))
        ViewUtils.hide(view?.findViewById<RelativeLayout>(ViewIds.network_error_layout))
        ViewUtils.hide(view?.findViewById<RelativeLayout>(ViewIds.error_layout))
        ViewUtils.hide(view?.findViewById<RecyclerView>(ViewIds.categories_list))
    }

    /**
     * The shimmer animation is started before the shimmer is made visible, and every other state
     * view is hidden.
     */
    override fun showLoading(loading: Boolean?) {
        view?.findViewById<ShimmerFrameLayout>(ViewIds.categories_shimmer)?.startShimmer()
        ViewUtils.show(view?.findViewById<ShimmerFrameLayout>(ViewIds.categories_shimmer))
        Logger.log()
        ViewUtils.hide(view?.findViewById<RecyclerView>(ViewIds.categories_list))
        ViewUtils.hide(view?.findViewById<RelativeLayout>(ViewIds.network_error_layout))
        ViewUtils.hide(view?.findViewById<RelativeLayout>(ViewIds.error_layout))
        ViewUtils.hide(view?.findViewById<LinearLayout>(ViewIds.empty_layout))
    }

    /**
     * Besides being reached through the view model, this is called directly from initViews when
     * cached items exist.
     */
    override fun showContent() {
        Logger.log()
        (view?.findViewById<ShimmerFrameLayout>(ViewIds.categories_shimmer))?.stopShimmer()
        ViewUtils.hide(view?.findViewById<ShimmerFrameLayout>(ViewIds.categories_shimmer))
        ViewUtils.show(view?.findViewById<RecyclerView>(ViewIds.categories_list))
        ViewUtils.hide(view?.findViewById<RelativeLayout>(ViewIds.network_error_layout))
        ViewUtils.hide(view?.findViewById<RelativeLayout>(ViewIds.error_layout))
        ViewUtils.hide(view?.findViewById<LinearLayout>(ViewIds.empty_layout))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
