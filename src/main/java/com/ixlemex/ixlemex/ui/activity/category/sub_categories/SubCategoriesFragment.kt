/*
 * Shows a two-pane category browser: a side list of top-level categories and a list of
 * sub-categories for the selected one, both filled through SubCategoriesViewModel. onCreate reads
 * the starting category id and name from the arguments, createViewModel builds the view model, and
 * onViewCreated sets up the views and adapters before observing the view model's data. Both
 * adapters wrap lists that the fragment owns, so the observers change those lists in place and
 * then notify. A click in the side list switches the current category and fetches again, and other
 * clicks open another activity chosen by the current category id.
 */
package com.ixlemex.ixlemex.ui.activity.category.sub_categories

import android.app.ActivityOptions
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.core.base.BaseViewModelFragment
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiV4Data
import com.ixlemex.ixlemex.data.model.entity.Category
import com.ixlemex.ixlemex.data.model.entity.SubCategory
import com.ixlemex.ixlemex.di.ViewModelFactory
import com.ixlemex.ixlemex.ui.activity.basket.cart.CartActivity
import com.ixlemex.ixlemex.ui.activity.category.category_deals.CategoryDealsActivity
import com.ixlemex.ixlemex.ui.activity.category.sub_categories.adapter.SideBarCategoryItemAdapter
import com.ixlemex.ixlemex.ui.activity.category.sub_categories.adapter.SubCategoryItemAdapter
import com.ixlemex.ixlemex.ui.activity.marketplace.MarketPlaceHomeActivity
import com.ixlemex.ixlemex.ui.activity.search.SearchActivity
import com.ixlemex.ixlemex.ui.activity.travel.search.TravelSearchActivity
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.uv.TextFormatter as StringUtils
import com.microsoft.clarity.uv.ViewVisibility as ViewUtils
import javax.inject.Inject

/**
 * Serves as the listener for both adapters through setListener(this), so list clicks come back as
 * onCategoryClicked and onSubCategoryClicked.
 */
class SubCategoriesFragment : BaseViewModelFragment<SubCategoriesViewModel>(), SubCategoriesView {

    @Inject
    protected lateinit var mViewModelFactory: ViewModelFactory

    /**
     * Set only in createViewModel, so any earlier access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mSubCategoriesViewModel: SubCategoriesViewModel
    /**
     * Created once and reused when the view is created again, so it stays bound to the same
     * categories list.
     */
    lateinit var sideBarCategoryItemAdapter: SideBarCategoryItemAdapter
    lateinit var subCategoryItemAdapter: SubCategoryItemAdapter

    private var categoryId: String? = null
    private var categoryName: String? = null
    /**
     * Owned by the fragment rather than the view, so it keeps its contents when only the view is
     * destroyed, and observeViewModel then skips fetching again.
     */
    val categories = ArrayList<Category>()
    val subCategories = ArrayList<ApiV4Data<SubCategory>>()

    // The category id falls back to the arguments; the name is always read from the arguments
    private fun readArguments(savedInstanceState: Bundle?) {
        // A saved-state bundle, when present, replaces the arguments for the category id. If that
        // bundle has no "category_id", the id falls back to the arguments.
        val bundle = savedInstanceState ?: arguments
        // For example, if the saved state has no "category_id" but the arguments hold "7", the id
        // becomes "7".
        this.categoryId = bundle?.getString("category_id") ?: arguments?.getString("category_id")
        // requireArguments throws IllegalStateException when the fragment was created without
        // arguments.
        this.categoryName = requireArguments().getString("category_name")
    }

    private fun setClickListeners() {
        requireView().findViewById<AppCompatImageView>(R.id.share_image).setOnClickListener {
            activity?.onBackPressed()
        }
        requireView().findViewById<AppCompatImageView>(R.id.cart_icon).setOnClickListener {
            openCartActivity()
        }

        requireView().findViewById<AppCompatTextView>(R.id.lbl_search).setOnClickListener {
            openSearchActivity()
        }

        requireView().findViewById<LinearLayout>(R.id.lyt_normal_offers).setOnClickListener {
            openCategoryDeals()
        }
    }

    private fun observeViewModel() {
        if (categories.size == 0)
            mSubCategoriesViewModel.fetchCategories()

        if (subCategories.size == 0)
            // Throws a NullPointerException if neither bundle supplied a category id; when the
            // list is already filled, content is shown at once without a fetch.
            mSubCategoriesViewModel.fetchSubCategories(categoryId!!)
        else
            showContent()

        // Items are copied only while the list is empty, so once it holds data, later emissions
        // only trigger a redraw of the existing items.
        mSubCategoriesViewModel.categories.observe(viewLifecycleOwner, Observer {
            if (categories.size == 0) {
                categories.clear()
                categories.addAll(it)
            }
            sideBarCategoryItemAdapter.notifyDataSetChanged()
        })

        // Replaced on every emission, which is how the result of onCategoryClicked's fetch reaches
        // the right-hand list.
        mSubCategoriesViewModel.subCategories.observe(viewLifecycleOwner, Observer {
            subCategories.clear()
            subCategories.addAll(it)
            subCategoryItemAdapter.notifyDataSetChanged()
        })
    }

    private fun openCartActivity() {
        // With no attached context, neither the cart opens nor the event is tracked.
        context?.let {
            CartActivity.start(it, true, null)
            mSubCategoriesViewModel.trackEvent("on_basket_clicked")
        }
    }

    private fun openSearchActivity() {
        mSubCategoriesViewModel.trackEvent("on_search_clicked")
        val intent = Intent(context, SearchActivity::class.java)
        val options = ActivityOptions.makeCustomAnimation(
            context, R.anim.fade_in, R.anim.fade_out
        )
        startActivity(intent, options.toBundle())
    }

    private fun openCategoryDeals() {
        Logger.trace()
        if (categoryId == Category.toString()) {
            context?.let {
                TravelSearchActivity.start(it)
            }
        } else if (categoryId == "404") {
            MarketPlaceHomeActivity.LAUNCHER.start(requireContext())
        } else {
            // Uses the current id and name, which onCategoryClicked updates, so the offers row
            // follows the side-list selection.
            CategoryDealsActivity.LAUNCHER.start(requireContext(), categoryId, categoryName)
        }
    }

    private fun setupSideCategoryList() {
        if (!this::sideBarCategoryItemAdapter.isInitialized)
            // The adapter gets categoryId only when it is first created; later changes in
            // onCategoryClicked are not passed to it here.
            sideBarCategoryItemAdapter = SideBarCategoryItemAdapter(categories, requireContext(), categoryId)

        requireView().findViewById<RecyclerView>(R.id.side_category_list).apply {
            itemAnimator = DefaultItemAnimator()
            adapter = sideBarCategoryItemAdapter
        }

        sideBarCategoryItemAdapter.setListener(this)
    }

    private fun setupSubCategoryList() {
        if (!this::subCategoryItemAdapter.isInitialized)
            subCategoryItemAdapter = SubCategoryItemAdapter(subCategories)

        requireView().findViewById<RecyclerView>(R.id.sub_category_list).apply {
            itemAnimator = DefaultItemAnimator()
            adapter = subCategoryItemAdapter
        }

        subCategoryItemAdapter.setListener(this)
    }

    private fun initViews() {
        // Attaches this fragment as the view model's SubCategoriesView before any fetch is
        // started.
        mSubCategoriesViewModel.attachView(this)
        val lblCategoryName = requireView().findViewById<AppCompatTextView>(R.id.lbl_category_name)
        lblCategoryName.text = categoryName

        updateCartCount()

        // Both adapters must exist before observeViewModel runs, because its observers call
        // notifyDataSetChanged on them.
        setupSubCategoryList()
        setupSideCategoryList()
        setClickListeners()
    }

    private fun updateCartCount() {
        // A count of 0 hides the badge; a count of 3 shows it with the text
        // StringUtils.formatNumber("3").
        if (mSubCategoriesViewModel.getCartCount() == 0) {
            ViewUtils.hide(view?.findViewById(R.id.cart_item_count))
        } else {
            val lblCartCount = view?.findViewById<AppCompatTextView>(R.id.cart_item_count)
            ViewUtils.show(lblCartCount)
            lblCartCount!!.text = StringUtils.formatNumber(mSubCategoriesViewModel.getCartCount().toString())
        }
    }

    override fun showLoading() {
        Logger.trace()
        ViewUtils.show(view?.findViewById(R.id.lyt_loading))
        ViewUtils.hide(view?.findViewById(R.id.progress_bar))
        ViewUtils.hide(view?.findViewById(R.id.lyt_empty))
        view?.findViewById<ShimmerFrameLayout>(R.id.shimmer_layout)?.stopShimmer()
        ViewUtils.hide(view?.findViewById(R.id.lyt_error))
    }

    override fun showError(isConnectionError: Boolean?) {
        Logger.trace()
        ViewUtils.hide(view?.findViewById(R.id.lyt_loading))
        ViewUtils.hide(view?.findViewById(R.id.lyt_empty))
        ViewUtils.hide(view?.findViewById<RecyclerView>(R.id.sub_category_list))
        view?.findViewById<ShimmerFrameLayout>(R.id.shimmer_layout)?.startShimmer()
        ViewUtils.show(view?.findViewById(R.id.lyt_error))
    }

    /**
     * The only state method that shows both lists; it is also called directly when
     * observeViewModel finds sub-categories already loaded.
     */
    override fun showContent() {
        Logger.trace()
        ViewUtils.hide(view?.findViewById(R.id.progress_bar))
        ViewUtils.hide(view?.findViewById(R.id.lyt_loading))
        ViewUtils.hide(view?.findViewById(R.id.lyt_empty))
        ViewUtils.show(view?.findViewById<RecyclerView>(R.id.side_category_list))
        ViewUtils.show(view?.findViewById<RecyclerView>(R.id.sub_category_list))
        view?.findViewById<ShimmerFrameLayout>(R.id.shimmer_layout)?.stopShimmer()
        ViewUtils.hide(view?.findViewById(R.id.lyt_error))
    }

    /**
     * The id and name are stored before the fetch so that a later tap on the offers row uses the
     * new category; a null categoryId throws at the fetch.
     */
    override fun onCategoryClicked(v: View, categoryId: String?, categoryName: String?) {
        Logger.trace(categoryId)
        this.categoryName = categoryName
        this.categoryId = categoryId
        mSubCategoriesViewModel.trackEvent("on_category_clicked", categoryId)
        mSubCategoriesViewModel.fetchSubCategories(categoryId!!)
        requireView().findViewById<AppCompatTextView>(R.id.lbl_category_name).text = categoryName
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeViewModel()
    }

    /**
     * The branch depends on the current top-level category, not on the sub-category; only the
     * default branch passes the sub-category's id and name on.
     */
    override fun onSubCategoryClicked(v: View, subCategoryId: String?, subCategoryName: String?) {
        Logger.trace(subCategoryId)
        mSubCategoriesViewModel.trackEvent("on_sub_category_clicked", subCategoryId)
        when (categoryId) {
            "3" -> {
                TravelSearchActivity.start(requireContext())
            }
            "404" -> {
                val intent =
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://deals.example/offers"))
                startActivity(intent)
            }
            else -> {
                CategoryDealsActivity.LAUNCHER.start(requireContext(), subCategoryId, subCategoryName)
            }

        }
    }

    /**
     * mViewModelFactory must already be injected here; the view model is also kept in a field for
     * the other methods.
     */
    override fun createViewModel(): SubCategoriesViewModel {
        mSubCategoriesViewModel =
            ViewModelProviders.of(this, mViewModelFactory).get(SubCategoriesViewModel::class.java)
        return (mSubCategoriesViewModel)
    }

    override fun onError(message: Any, error2: Throwable?) {
        super.onError(message, error2)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Arguments are read here, before the view exists, so categoryId and categoryName are set
        // when initViews and observeViewModel run.
        super.onCreate(savedInstanceState)
        readArguments(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(R.layout.fragment_sub_categories, container, false)
    }

    /**
     * Like the other state methods, it also hides the loading, progress and error views and stops
     * the shimmer.
     */
    override fun showEmpty() {
        Logger.trace()
        ViewUtils.show(view?.findViewById(R.id.lyt_empty))
        ViewUtils.hide(view?.findViewById(R.id.lyt_loading))
        ViewUtils.hide(view?.findViewById(R.id.progress_bar))
        view?.findViewById<ShimmerFrameLayout>(R.id.shimmer_layout)?.stopShimmer()
        ViewUtils.hide(view?.findViewById(R.id.lyt_error))
    }
}
