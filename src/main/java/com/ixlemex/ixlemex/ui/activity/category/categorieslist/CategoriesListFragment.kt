/*
 * Shows the category list screen and turns the view model's events into navigation. onViewCreated
 * sets up the list divider and seeds the loading and pending flags. It then subscribes to the view
 * model's LiveData before loadData starts fetching, and each observer hands its event to one
 * routing method. A clicked category is routed by the last segment of its canonical path, and a
 * leaf category goes to the vendor list or the cashback screen. The pending flag is shared both
 * ways with the activity-scoped HomeViewModel.
 */
package com.ixlemex.ixlemex.ui.activity.category.categorieslist

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import com.microsoft.clarity.rp.CategoriesListFragmentArgs
import com.microsoft.clarity.rp.CategoriesListFragmentDirections
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.wv.NavigationHelper
import com.ixlemex.domain.entity.category.CategoryEntity
import com.ixlemex.domain.entity.category.ChildrenEntity
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.IxlemexApp
import com.ixlemex.ixlemex.databinding.FragmentCategoriesListBinding
import com.ixlemex.ixlemex.ui.activity.category.vendorsofcategory.args.VendorOfCategoryArgs
import com.ixlemex.ixlemex.ui.activity.home.HomeViewModel
import com.ixlemex.ixlemex.ui.activity.search.SearchActivity
import com.ixlemex.ixlemex.ui.activity.travel.search.TravelSearchActivity

class CategoriesListFragment : Hilt_CategoriesListFragment() {
    val args: CategoriesListFragmentArgs by navArgs()
    private val viewModel: CategoriesListViewModel by viewModels()
    /**
     * activityViewModels returns the host activity's instance, so the pending flag outlives this
     * fragment and is seen by the activity's other fragments.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()

    lateinit var binding: FragmentCategoriesListBinding
    /**
     * Filled from the launching activity's intent in onCreate; it stays empty unless that intent
     * is an ACTION_VIEW whose data has a path.
     */
    private var deepLinkPath: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readDeepLinkPath()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentCategoriesListBinding.inflate(inflater, container, false)

        binding.viewModel = viewModel
        // The layout binds to LiveData in viewModel, and this owner makes those bindings follow
        // the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        viewModel.trackScreenView()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rcvCategories.itemAnimator = DefaultItemAnimator()
        val horizontalDecoration = DividerItemDecoration(
            context,
            DividerItemDecoration.VERTICAL
        )
        val horizontalDivider = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.divider_e8
        )
        // setDrawable needs a non-null Drawable, so the divider resource must load here.
        horizontalDecoration.setDrawable(horizontalDivider!!)
        binding.rcvCategories.addItemDecoration(horizontalDecoration)

        viewModel.isLoading.value = args.a()

        // The activity-level flag is copied in before the observers are attached, so the
        // isOFCBCategory observer writes this same value back to homeViewModel once the view
        // starts.
        viewModel.isOFCBCategory.value = homeViewModel.isPending()

        observeViewModel()
        loadData()
    }

    private fun observeViewModel() {
        viewModel.isOFCBCategory.observe(viewLifecycleOwner) { isOfcb ->
            homeViewModel.setPending(isOfcb)
        }
        viewModel.leafCategoryEvent.observe(viewLifecycleOwner) {
            onLeafCategory(it)
        }
        // Null events are ignored, so a cleared value never triggers navigation.
        viewModel.childCategoryEvent.observe(viewLifecycleOwner) { it?.let { onCategoryClicked(it) } }
        viewModel.cartBadgeCount.observe(viewLifecycleOwner) { onCartBadgeChanged(it) }
        viewModel.navigateUpEvent.observe(viewLifecycleOwner) { openSearch() }
        viewModel.refreshEvent.observe(viewLifecycleOwner) { navigateToHomeFromRefresh() }
    }

    private fun onCategoryClicked(category: CategoryEntity) {
        // Example: canonical "/a/b/offers" gives segment "offers". A canonical with no "/" is used
        // whole, and a null canonical becomes "", which matches no case and falls through to
        // navigateToCategory.
        val canonical = category.canonical ?: ""
        val pathSegment = canonical.substringAfterLast("/")
        when (pathSegment) {
            "offers" -> {
                // An app-wide setting chooses between an external browser and the in-app web view
                // for the same URL.
                if (IxlemexApp.isExternalBrowserEnabled()) {
                    openInBrowser("https://store.example/offers")
                } else {
                    openInAppWebView("https://store.example/offers")
                }
                return
            }
            "869" -> {
                TravelSearchActivity.launch(requireContext())
                return
            }
            "cashback" -> {
                navigateToCashback()
                return
            }
        }
        // Reached only when no special segment matched, because each special branch returns early.
        navigateToCategory(category)
    }

    private fun openInBrowser(url: String) {
        // The scheme prefix is stripped, the remainder is set as an encoded authority, and "https"
        // is set back as the scheme.
        val uriBuilder = Uri.Builder()
            .scheme("https")
            .encodedAuthority(url.removePrefix("https://"))
        val categoryKey = viewModel.getCachedCategoryKey()
        // The cached key is added as a query parameter only when it is non-empty; otherwise the
        // URL is opened without it.
        if (!categoryKey.isNullOrEmpty()) {
            uriBuilder.appendQueryParameter("tkh_auth_token", categoryKey)
        }
        val finalUrl = uriBuilder.build().toString()
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(finalUrl)))
    }

    private fun openInAppWebView(url: String) {
        val uriBuilder = Uri.Builder()
            .scheme("https")
            .encodedAuthority(url.removePrefix("https://"))
        val categoryKey = viewModel.getCachedCategoryKey()
        if (!categoryKey.isNullOrEmpty()) {
            uriBuilder.appendQueryParameter("tkh_auth_token", categoryKey)
        }
        val finalUrl = uriBuilder.build().toString()
        // The finished URL is converted to UTF-8 bytes before it becomes a navigation argument.
        val encodedUrl = com.microsoft.clarity.xh.Base64Codec.b(finalUrl.toByteArray(Charsets.UTF_8))
        // Any exception while building or performing the navigation is logged with its stack
        // trace, and the screen stays where it is.
        try {
            val action = CategoriesListFragmentDirections.h(encodedUrl)
            NavigationHelper.c(findNavController(), action)
        } catch (e: Exception) {
            Logger.b("CategoriesList", e.stackTraceToString())
        }
    }

    private fun onLeafCategory(it: CategoryEntity?) {
        it?.let { category ->
            val list = arrayListOf<ChildrenEntity>()
            if (!category.children.isNullOrEmpty()) {
                // Only the first child is inspected. Example: children [A(hasChild, [x, y]), B]
                // pass on [x, y], and if A has no children the list stays empty.
                category.children!![0].let { if (it.hasChild) list.addAll(it.children ?: emptyList()) }
            }
            // canonical must equal "cashback" exactly here, whereas onCategoryClicked compares
            // only the last path segment.
            if (category.canonical.orEmpty() == "cashback") {
                navigateToCashback()
            } else
                navigateToVendors(category, list)
        }
    }

    private fun navigateToVendors(category: CategoryEntity, list: ArrayList<ChildrenEntity>) {
        // A null slug, name or canonical becomes an empty string, so the vendor arguments never
        // hold null.
        val action = CategoriesListFragmentDirections.f(
            VendorOfCategoryArgs(
                category.slug ?: "", category.name ?: "",
                category.canonical ?: "", list
            )
        )
        NavigationHelper.c(findNavController(), action)
    }

    private fun navigateToCategory(category: CategoryEntity) {
        // The canonical and slug route is used only when both are non-empty; otherwise the id is
        // used, with -1 when id is null.
        val action = if (!category.slug.isNullOrEmpty() && !category.canonical.isNullOrEmpty()) {
            CategoriesListFragmentDirections.c(category.canonical!!, category.slug!!)
        } else {
            CategoriesListFragmentDirections.d(category.id ?: -1)
        }
        NavigationHelper.c(findNavController(), action)
    }

    private fun navigateToHomeFromRefresh() {
        NavigationHelper.c(findNavController(), CategoriesListFragmentDirections.a())
    }

    private fun navigateToCashback() {
        NavigationHelper.c(findNavController(), CategoriesListFragmentDirections.b())
    }
    private fun onCartBadgeChanged(badge: Int?) {
    }

    private fun openSearch() {
        val intent = Intent(context, SearchActivity::class.java)

        // btnBack is passed as a shared element named "searchBox" for the scene transition into
        // SearchActivity.
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
            requireActivity(),
            binding.btnBack,
            "searchBox"
        )
        // context is null once the fragment is detached, and then no activity is started.
        context?.startActivity(intent, options.toBundle())
    }

    private fun readDeepLinkPath() {
        val activity = requireActivity()
        if (activity.intent.action == Intent.ACTION_VIEW) {
            // Returns early when the intent has no data or no path, so the non-null assertions
            // below hold.
            activity.intent.data?.path ?: return
            deepLinkPath = activity.intent.data!!.path!!
        }
    }

    private fun loadData() {
        viewModel.fetchCartItemCount()
        // fetchCartItemCount runs at once, while the categories fetch waits until the fragment is
        // resumed and is suspended whenever it is no longer resumed.
        lifecycleScope.launchWhenResumed {
            viewModel.fetchCategories()
        }
    }
}
