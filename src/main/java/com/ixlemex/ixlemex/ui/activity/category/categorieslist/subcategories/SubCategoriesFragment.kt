/*
 * Shows a category's subcategories in two recycler views bound to SubCategoriesViewModel through
 * data binding, and turns the view model's events into screen changes. On attach it hands the
 * category id from the navigation arguments to the view model and asks for the cart item count.
 * Once the view exists it sets up the lists, the header clicks and the observers. Each observed
 * event ends in one of three ways: a CategoryRouter route passed with the nav controller to
 * NavigationHelper.c, a new activity, or navigating up. Child selections from three different
 * events all meet in onChildClicked, which picks the destination from the last segment of the
 * child's canonical path.
 */
package com.ixlemex.ixlemex.ui.activity.category.categorieslist.subcategories

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import com.microsoft.clarity.uv.Logger as AppLogger
import com.microsoft.clarity.wv.NavigationHelper
import com.microsoft.clarity.subcategories.CategoryRouter
import com.microsoft.clarity.subcategories.SubCategoriesArgs
import com.ixlemex.domain.entity.category.CategoryEntity
import com.ixlemex.domain.entity.category.ChildrenEntity
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.databinding.FragmentSubCategoriesBinding
import com.ixlemex.ixlemex.ui.activity.category.vendorsofcategory.args.VendorOfCategoryArgs
import com.ixlemex.ixlemex.ui.activity.search.SearchActivity
import com.ixlemex.ixlemex.ui.activity.travel.search.TravelSearchActivity

class SubCategoriesFragment : Hilt_SubCategoriesFragment() {
    private val viewModel: SubCategoriesViewModel by viewModels()
    /**
     * Set in onCreateView; onDestroy checks isInitialized before unbinding, because the view may
     * never have been created.
     */
    lateinit var binding: FragmentSubCategoriesBinding
    val args: SubCategoriesArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Giving the binding the view model and the view lifecycle owner lets layout expressions
        // read the view model's LiveData and follow the view's lifecycle rather than the
        // fragment's.
        binding = FragmentSubCategoriesBinding.inflate(inflater, container, false).apply {
            viewModel = this@SubCategoriesFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerViews()
        observeViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (this::binding.isInitialized) {
            binding.unbind()
        }
    }

    private fun setupRecyclerViews() {
        binding.recyclerSecond.itemAnimator = DefaultItemAnimator()
        binding.recyclerFirst.itemAnimator = DefaultItemAnimator()
        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding.imgFirst.setOnClickListener { activity?.onBackPressed() }
        binding.imgSecond.setOnClickListener { onBasketClicked() }
        binding.lblSecond.setOnClickListener { openSearch() }
    }

    private fun observeViewModel() {
        // Every observer uses viewLifecycleOwner, so observers are removed when the view is
        // destroyed and added again on the next onViewCreated without piling up.
        viewModel.categoryNavigation.observe(viewLifecycleOwner, { this.onFirstChildSelected(it) })
        viewModel.childNavigation.observe(viewLifecycleOwner, { this.onChildClicked(it) })
        viewModel.q().observe(viewLifecycleOwner, { findNavController().navigateUp() })
        viewModel.getChildClickEvent().observe(viewLifecycleOwner, { this.onChildCategorySelected(it) })
        viewModel.selectedCategoryEvent.observe(viewLifecycleOwner, { this.onParentCategoryLoaded(it) })
        viewModel.categoryClickEvent.observe(viewLifecycleOwner, { this.onCashbackCategoryChanged(it) })
    }

    private fun onParentCategoryLoaded(it: CategoryEntity?) {
        // Removes every slash, so a canonical of "/food/" becomes the slug "food"; a null category
        // yields empty strings and an empty children list.
        val slug = it?.canonical?.replace("/", "") ?: ""
        val name = it?.name ?: ""
        val canonical = it?.canonical ?: ""
        val children = it?.children ?: emptyList()
        val directions = CategoryRouter.vendorsOfCategory(VendorOfCategoryArgs(slug, name, canonical, children))
        NavigationHelper.c(findNavController(), directions)
    }

    private fun onCashbackCategoryChanged(it: CategoryEntity?) {
        if (it != null) {
            // Null events are ignored; only an exact canonical of "cashback" opens the cashback
            // route, and anything else goes to that category's vendor list without passing
            // children.
            if (it.canonical.orEmpty() == "cashback") openCashback() else openCategoryVendorsDirect(it)
        }
    }

    private fun onChildCategorySelected(it: ChildrenEntity?) {
        it?.let { onChildClicked(it) }
    }

    private fun openCashback() {
        NavigationHelper.c(findNavController(), CategoryRouter.cashback())
    }

    private fun openChildCategoryVendors(child: ChildrenEntity?) {
        // Keeps only the text after the last slash, so "food/pizza" gives "pizza"; a canonical
        // without a slash is kept whole.
        val slug = child?.canonical?.substringAfterLast("/") ?: ""
        val name = child?.name ?: ""
        val canonical = child?.canonical ?: ""
        // Passes on the parent's children, read from the view model at click time, so the chosen
        // child's siblings travel with it; the list is empty if the parent has not loaded yet.
        val children = viewModel.getParentCategory().value?.children ?: emptyList()
        val directions = CategoryRouter.vendorsOfCategory(VendorOfCategoryArgs(slug, name, canonical, children))
        NavigationHelper.c(findNavController(), directions)
    }

    private fun openCategoryVendorsDirect(category: CategoryEntity) {
        val directions = CategoryRouter.vendorsOfCategory(
            VendorOfCategoryArgs(category.slug.orEmpty(), category.name.orEmpty(), category.canonical.orEmpty())
        )
        NavigationHelper.c(findNavController(), directions)
    }

    private fun onBasketClicked() {
        // Does nothing when the fragment has no context; the event is tracked only after the route
        // is handed over.
        context?.let {
            val cartRoute = CategoryRouter.basket()
            NavigationHelper.c(findNavController(), cartRoute)
            viewModel.trackEvent("on_basket_clicked")
        }
    }

    private fun openSearch() {
        // Runs before SearchActivity starts, which opens with a fade in and fade out.
        viewModel.onFirstInit()
        startActivity(
                Intent(context, SearchActivity::class.java),
                ActivityOptions.makeCustomAnimation(context,R.anim.fade_in, R.anim.fade_out).toBundle()
        )
    }

    private fun onFirstChildSelected(category: CategoryEntity) {
        AppLogger.clear()
        // Expects a non-null, non-empty children list: null throws NullPointerException and an
        // empty list throws NoSuchElementException; only the first child is used.
        onChildClicked(category.children!!.first())
    }

    private fun onChildClicked(child: ChildrenEntity) {
        AppLogger.logCategory(child.id)
        viewModel.trackEvent("on_sub_category_clicked", child.id.toString())

        // Some canonical slugs open dedicated screens instead of the vendor list
        child.canonical.orEmpty().substringAfterLast("/").let {
            // Matches on the last path segment, so "shop/cashback" also opens cashback; "404"
            // opens a web page through ACTION_VIEW, and "869" launches TravelSearchActivity.
            when (it) {
                "cashback" -> openCashback()
                "404" -> {
                    startActivity(Intent(android.content.Intent.ACTION_VIEW,
                            Uri.parse("https://deals.example/offers")
                    ))
                }
                "869" ->TravelSearchActivity.launch(requireContext())
                else -> openChildCategoryVendors(child)
            }
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Loading starts here, before any view exists, so the view model has the category id
        // before the observers attach.
        getData()
    }

    private fun getData() {
        // launchWhenCreated waits until the fragment reaches CREATED; setInputParams runs before
        // fetchCartItemCount.
        lifecycleScope.launchWhenCreated {
            viewModel.setInputParams(args.categoryId)
            viewModel.fetchCartItemCount()
        }
    }

    companion object
}
