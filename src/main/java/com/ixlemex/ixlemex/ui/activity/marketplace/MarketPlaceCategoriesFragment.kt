/*
 * Shows marketplace child categories in a RecyclerView and passes clicks to the host activity.
 * onViewCreated wires the adapter over the categories list, shows the spinner and asks dataManager
 * for child categories. A non-empty result hides the loading views and copies the first inner list
 * into categories. An empty result, the failure callback or a NoNetAccessException shows the
 * reload button instead, and tapping it shows the spinner and repeats the fetch. A click stores
 * the category id and asks MarketPlaceHomeActivity to show the vendors list, so this fragment must
 * be hosted by that activity.
 */
package com.ixlemex.ixlemex.ui.activity.marketplace

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixlemex.ixlemex.R
import com.microsoft.clarity.oo.ViewIds
import com.ixlemex.ixlemex.data.model.entity.marketplace.categories.Child
import com.ixlemex.ixlemex.exception.NoNetAccessException
import com.ixlemex.ixlemex.ui.core.BaseFragment
import com.ixlemex.ixlemex.ui.widget.BouncingLoadingView
import com.microsoft.clarity.uv.Logger

class MarketPlaceCategoriesFragment : BaseFragment(),
    CategoriesAdapter.CategoryClickListener {

    /**
     * Set in setupCategoriesList; that must run before bindCategories calls notifyDataSetChanged,
     * or the uninitialized property throws.
     */
    lateinit var categoriesAdapter: CategoriesAdapter
    /**
     * The adapter holds this same list instance, so new data is written into it in place and the
     * adapter is only notified, never replaced.
     */
    private val categories = ArrayList<Child>()

    private fun setupCategoriesList() {
        categoriesAdapter = CategoriesAdapter(
            categories,
            this
        )
        val layoutManager = object : LinearLayoutManager(activity) {
            // extra space to lay out items beyond the visible area
            override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
                // The value is in pixels.
                return 300
            }
        }
        requireView().findViewById<RecyclerView>(ViewIds.categoriesList)
            .layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(ViewIds.categoriesList)
            .adapter = categoriesAdapter
        requireView().findViewById<ImageView>(ViewIds.reloadCategory)
            .setOnClickListener {
                reloadCategories()
            }
    }

    private fun reloadCategories() {
        showLoadingState()
        fetchChildCategories()
    }

    private fun showReloadButton() {
        Logger.logCall()

        runOnUi {
            val spinner: FrameLayout = requireView().findViewById(ViewIds.loadingSpinnerCategory)
            spinner.visibility = View.GONE

            val reloadBtn: ImageView = requireView().findViewById(ViewIds.reloadCategory)
            reloadBtn.visibility = View.VISIBLE
            // Only the failure path hides the bouncing view; showLoadingState and hideLoadingViews
            // leave it untouched.
            val bouncingLoading: BouncingLoadingView = requireView().findViewById(ViewIds.lazyLoadingCategory)
            bouncingLoading.visibility = View.GONE
        }
    }

    /**
     * Only the first inner list is shown; for example, [[a, b], [c]] shows a and b. The caller
     * passes only non-empty outer lists.
     */
    private fun bindCategories(deals: List<List<Child>>) {
        Logger.info(
            TAG,
            "Api::V4 Call with request: success get child + deals.size"
        )
        // Clearing first makes a reload replace the rows instead of appending to them.
        categories.clear()
        categories.addAll(deals[0])

        runOnUi {
            categoriesAdapter.notifyDataSetChanged()
        }
    }

    private fun logFetchError() {
        Logger.info(
            TAG,
            "Api::V4 Call with request: error in get child"
        )
    }

    private fun fetchCategories() {
        try {
            dataManager()
                .loadChildCategories(
                    404,
                    10,
                    { category ->
                        if (category.isEmpty()) {
                            logFetchError()
                            showReloadButton()
                        } else {
                            hideLoadingViews()
                            bindCategories(category)
                        }
                    },
                    {
                        logFetchError()
                        showReloadButton()
                    }
                )
        } catch (e: NoNetAccessException) {
            logFetchError()
            showReloadButton()
        }
    }

    /**
     * The reload button reaches the fetch through this wrapper, which adds a log call.
     */
    private fun fetchChildCategories() {
        Logger.logCall()
        fetchCategories()
    }

    private fun showLoadingState() {
        Logger.logCall()

        runOnUi {
            val spinner: FrameLayout = requireView().findViewById(ViewIds.loadingSpinnerCategory)
            spinner.visibility = View.VISIBLE

            val reloadBtn: ImageView = requireView().findViewById(ViewIds.reloadCategory)
            reloadBtn.visibility = View.GONE
        }
    }

    private fun hideLoadingViews() {
        Logger.logCall()

        runOnUi {
            // hide loading
            val spinner: FrameLayout = requireView().findViewById(ViewIds.loadingSpinnerCategory)
            spinner.visibility = View.GONE

            val reloadBtn: ImageView = requireView().findViewById(ViewIds.reloadCategory)
            reloadBtn.visibility = View.GONE
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        return inflater.inflate(R.layout.fragment_market_place_categories_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // setup views
        setupCategoriesList()
        // start loading categories
        showLoadingState()
        // Setup runs first so the adapter exists before any result can be bound.
        fetchCategories()
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
    }

    override fun onCategoryClick(
        v: View,
        position: Int,
        categoryId: String
    ) {
        // The id is stored before the vendors list is shown. The cast throws if the host is any
        // other activity.
        dataManager().setSelectedCategoryId(categoryId)
        (activity as MarketPlaceHomeActivity).showFragment(MarketPlaceVendorsListFragment.newInstance())
    }

    companion object Factory {
        private val TAG: String =
            MarketPlaceCategoriesFragment::class.java.simpleName

        fun createInstance(): Fragment = MarketPlaceCategoriesFragment()
    }
}
