/*
 * Hosts a three-tab category page whose pager and tab strip are built from navigation arguments,
 * and routes events from three activity-scoped view models into back presses, a search screen,
 * link opening and navigation. Loading starts in onCreateView, and observers are attached in
 * onViewCreated to the view lifecycle, so they are removed with the view. Collections from the
 * root page are mapped once and written into both pager view models, so both tabs share one list.
 * The page-change callback is registered only between onStart and onStop, so selections reach the
 * root view model only while the fragment is started.
 */
package com.ixlemex.ixlemex.ui.activity.crp.root

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.ixlemex.domain.entity.crp.CategoryRootPageEntity
import com.ixlemex.domain.entity.crp.view.CRPCategoryUIEntity
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.IxlemexApp
import com.ixlemex.ixlemex.databinding.FragmentCategoryRootPageBinding
import com.ixlemex.ixlemex.ui.activity.category.vendorsofcategory.args.VendorOfCategoryArgs
import com.ixlemex.ixlemex.ui.activity.crp.tabs.core.CRPCorePagerViewModel
import com.ixlemex.ixlemex.ui.activity.crp.tabs.offcb.CRPOffcbPagerViewModel
import com.ixlemex.ixlemex.ui.activity.search.SearchActivity
import kotlinx.coroutines.launch

class CategoryRootPageFragment : Hilt_CategoryRootPageFragment() {
    /**
     * activityViewModels scopes all three view models to the host activity, so the tab fragments
     * built by the pager adapter can share the same instances.
     */
    private val rootViewModel: CategoryRootPageViewModel by activityViewModels()
    private val corePagerViewModel: CRPCorePagerViewModel by activityViewModels()

    private val offcbPagerViewModel: CRPOffcbPagerViewModel by activityViewModels()

    private val args: com.microsoft.clarity.mq.CategoryRootPageFragmentArgs by navArgs()

    /**
     * Assigned in onCreateView, so onStart, onStop and every observer callback rely on the view
     * having been created first.
     */
    lateinit var binding: FragmentCategoryRootPageBinding

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Forwards the page index unchanged, e.g. selecting the second tab passes 1.
            rootViewModel.selectPageType(position)
        }
    }

    companion object {
        private val TAG = CategoryRootPageFragment::class.simpleName
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCategoryRootPageBinding.inflate(inflater, container, false)
        binding.viewModel = rootViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // Runs once the fragment's own lifecycle reaches CREATED, and is tied to that lifecycle
        // rather than to the view's.
        lifecycleScope.launchWhenCreated { rootViewModel.load(args.a(), args.b()) }
        setupTabs()
        return binding.root
    }

    private fun observeData() {
        // viewLifecycleOwner exists only after onCreateView, which is why this runs from
        // onViewCreated and not earlier.
        rootViewModel.q().observe(viewLifecycleOwner, ::handleBackPressed)
        rootViewModel.refreshEvent.observe(viewLifecycleOwner, ::launchSearch)
        rootViewModel.rootPage.observe(viewLifecycleOwner, ::updateCollections)
        rootViewModel.messageEvent.observe(viewLifecycleOwner, ::openUrl)
        rootViewModel.selectedId.observe(viewLifecycleOwner, ::onCategoryIdReceived)
        corePagerViewModel.selectedVendorId.observe(viewLifecycleOwner, ::onSelectedIdReceived)
        offcbPagerViewModel.chainStoreIdEvent.observe(viewLifecycleOwner, ::openDetailById)
        corePagerViewModel.categoryRootPage.observe(viewLifecycleOwner, ::openVendorOfCategory)
    }

    private fun handleBackPressed(event: Any?) {
        // The event value is ignored, and nothing happens while the fragment is detached and
        // activity is null.
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    private fun launchSearch(event: Unit?) {
        val intent = Intent(activity, SearchActivity::class.java)
        // Animates binding.btnBack as a shared element under the transition name "searchBox" into
        // the started activity.
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
            requireActivity(),
            binding.btnBack,
            "searchBox"
        )
        activity?.startActivity(intent, options.toBundle())
    }

    private fun updateCollections(entity: CategoryRootPageEntity?) {
        lifecycleScope.launch {
            // A null entity or null collections leaves both lists untouched, while empty
            // collections push an empty list to both.
            entity?.collections?.map { com.microsoft.clarity.tj.CRPCategoryUIMapper.l(it) }?.also {
                (corePagerViewModel.categoryListing as MutableLiveData<List<CRPCategoryUIEntity>>).value = it
                (offcbPagerViewModel.categories as MutableLiveData<List<CRPCategoryUIEntity>>).value = it
            }
        }
    }

    private fun openUrl(link: String?) {
        // The app-wide flag picks between an external browser and an in-app screen, and both paths
        // build the URL the same way.
        if (IxlemexApp.isExternalBrowserEnabled())
            openUrlInBrowser(link)
        else
            openUrlInApp(link)
    }

    private fun setupTabs() {
        binding.pager.adapter = com.microsoft.clarity.lq.CategoryRootPageTabsAdapter(
            this,
            args.a(),
            args.b()
        )
        // Tabs take titles by position, and any position past 2 gets an empty title.
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            tab.text = when (position) {
                0 -> getString(R.string.discount)
                1 -> getString(R.string.refund)
                2 -> getString(R.string.online_shop)
                else -> ""
            }
        }.attach()

        // Swiping is off, so pages change only through tab taps, which the mediator turns into
        // page selections that reach pageChangeCallback.
        binding.pager.isUserInputEnabled = false
    }

    /**
     * Both this handler and the next one end in navigateById, so the root list and the core tab
     * share one destination.
     */
    private fun onCategoryIdReceived(categoryId: Long) {
        navigateById(categoryId)
    }

    private fun onSelectedIdReceived(categoryId: Long) {
        navigateById(categoryId)
    }

    /**
     * Uses a different direction than navigateById, although it also takes only a category id.
     */
    private fun openDetailById(categoryId: Long) {
        com.microsoft.clarity.wv.NavigationHelper.c(
            findNavController(),
            com.microsoft.clarity.mq.CategoryRootPageFragmentDirections.a(categoryId)
        )
    }

    private fun navigateById(categoryId: Long) {
        com.microsoft.clarity.wv.NavigationHelper.c(
            findNavController(),
            com.microsoft.clarity.mq.CategoryRootPageFragmentDirections.b(categoryId)
        )
    }

    private fun openVendorOfCategory(entity: CategoryRootPageEntity) {
        val categorySlug = entity.slug
        val canonicalName = entity.canonical
        // Navigation happens only when both slug and canonical are present; name is passed through
        // as it is, and nothing happens otherwise.
        if (categorySlug != null && canonicalName != null) {
            val categoryName = entity.name
            com.microsoft.clarity.wv.NavigationHelper.c(
                findNavController(),
                com.microsoft.clarity.mq.CategoryRootPageFragmentDirections.d(
                    VendorOfCategoryArgs(
                        categorySlug,
                        categoryName,
                        canonicalName
                    )
                )
            )
        }
    }

    private fun openUrlInBrowser(link: String?) {
        val url = Uri.Builder()
            .scheme("https")
            .encodedAuthority(link!!.removePrefix("https://"))
            .also { builder ->
                val token = rootViewModel.city
                // The city value is appended as tkh_auth_token only when it is neither null nor
                // empty.
                if (!token.isNullOrEmpty())
                    builder.appendQueryParameter(
                        "tkh_auth_token",
                        token
                    )
            }.build().toString()
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(url)
            )
        )
    }

    private fun openUrlInApp(link: String?) {
        val url = Uri.Builder()
            .scheme("https")
            .encodedAuthority(link!!.removePrefix("https://"))
            .also { builder ->
                rootViewModel.city?.let {
                    // Unlike the browser path, the value is appended whenever it is non-null.
                    builder.appendQueryParameter(
                        "tkh_auth_token",
                        it
                    )
                }
            }.build().toString()
        // The built URL is turned into UTF-8 bytes before being passed to Base64Codec.b, and the
        // result becomes the navigation argument.
        val encodedUrl = com.microsoft.clarity.xh.Base64Codec.b(url.toByteArray(Charsets.UTF_8))
        try {
            com.microsoft.clarity.wv.NavigationHelper.c(
                findNavController(),
                com.microsoft.clarity.rp.CategoriesListFragmentDirections.h(encodedUrl)
            )
        } catch (e: Exception) {
            // Any navigation exception is printed and swallowed, so the user stays on this page.
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData()
    }

    override fun onStart() {
        super.onStart()
        // Registered here and removed in onStop, so a restart never adds a second copy of the same
        // callback.
        binding.pager.registerOnPageChangeCallback(pageChangeCallback)
    }

    override fun onStop() {
        super.onStop()
        binding.pager.unregisterOnPageChangeCallback(pageChangeCallback)
    }
}
