/*
 * Shows the category filters passed in under the extra "filterModel" (price range, extra filters,
 * score ranges and sort order) and returns the edited CategoryFilters to the caller. onCreate
 * inflates the layout before initViews, since each setup step looks up its views by id.
 * setupApplyButton then wires the button whose click copies the price bar's progress and the
 * spinner position back into the same filters object. That object goes back under
 * "categoryFilteredModel" with result code 20002, and the activity finishes. The extra-filter and
 * score lists are handed to their adapters as they are, and apply rewrites only prices and
 * sortTypePosition.
 */
package com.ixlemex.ixlemex.ui.activity.category.filter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatSpinner
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.microsoft.clarity.oo.ViewIds
import com.microsoft.clarity.up.CategoryFilterScoreAdapter
import com.microsoft.clarity.up.CategoryExtraFilterAdapter
import com.microsoft.clarity.up.CategorySortAdapter
import com.microsoft.clarity.uv.TextFormatter
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.CategoryFilters
import com.ixlemex.ixlemex.ui.activity.travel.filter.CategoryFilterViewModel
import com.ixlemex.ixlemex.ui.widget.PriceRangeBar
import com.ixlemex.ixlemex.core.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class CategoryFilterActivity : Hilt_CategoryFilterActivity(), com.microsoft.clarity.iv.BaseNavigator {

    private val filterViewModelDelegate = viewModels<CategoryFilterViewModel>()

    lateinit var mCategoryFilterScoreRangeItemsAdapter: CategoryFilterScoreAdapter
    lateinit var mCategoryMetaExtraFilterParentAdapter: CategoryExtraFilterAdapter
    private var toolbarHeight: Int = 0


    /**
     * Must be non-null, because setupSortSpinner and onApplyClicked use !!, so the activity has to
     * be started with a "filterModel" extra.
     */
    private var filters: CategoryFilters? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_category_filter)

        filterViewModel.v(this)


        filters = intent.getParcelableExtra("filterModel")
        initViews()
        setupApplyButton()
    }

    private fun setupApplyButton() {
        val applyButton: MaterialButton = findViewById(ViewIds.O)
        applyButton.setOnClickListener { onApplyClicked(it) }
    }

    private fun onApplyClicked(it: View) {
        // Prices is left alone when null. The bar's progress lies in the range set by
        // setupPriceRange, so selectedMin and selectedMax are stored in those divided units.
        filters?.apply {

            prices?.selectedMax = findViewById<PriceRangeBar>(ViewIds.N6).rightSeekBar.getProgress().toInt()
            prices?.selectedMin = findViewById<PriceRangeBar>(ViewIds.N6).leftSeekBar.getProgress().toInt()
            sortTypePosition = findViewById<AppCompatSpinner>(ViewIds.X6).selectedItemPosition

        }

        val intent = Intent()
        intent.putExtra("categoryFilteredModel", filters!!)
        setResult(20002, intent)
        finish()
    }

    private fun setupExtraFilters() {
        filters?.extraFilters?.let {
            mCategoryMetaExtraFilterParentAdapter = CategoryExtraFilterAdapter(this, it)
            val extraFilterRecyclerView: RecyclerView = findViewById(ViewIds.a6)
            extraFilterRecyclerView.adapter = mCategoryMetaExtraFilterParentAdapter
        }
    }

    private fun setupPriceRange() {
        val priceEntity = filters?.prices
        if (priceEntity != null) {
            // When min equals max, including when both are null, the price section is hidden and
            // the bar keeps its defaults; otherwise both bounds must be non-null.
            if (priceEntity.min == priceEntity.max) {
                findViewById<LinearLayout>(ViewIds.J2).visibility = View.GONE
            } else {
                // default values
                // to make the PriceRangeBar to show value on right locations
                findViewById<PriceRangeBar>(ViewIds.N6).setRange(
                    priceEntity.min!!.toFloat() / 10,
                    priceEntity.max!!.toFloat() / 10
                )

                // show indicator values with thousands separators
                findViewById<PriceRangeBar>(ViewIds.N6).setIndicatorTextDecimalFormat("###,###,###")
                findViewById<PriceRangeBar>(ViewIds.N6).setIndicatorTextStringFormat(TextFormatter.n("%s"))

                // A saved selection is restored only if selectedMax is above 0 and at most the
                // upper bound, and selectedMin is at least the lower bound. For example, min 1000
                // and max 50000 give the range 100 to 5000, so a saved 200 to 3000 is restored,
                // while a saved selectedMax of 0 falls back to the full 100 to 5000.
                if (priceEntity.selectedMax > 0 && priceEntity.selectedMax <= priceEntity.max!!.toFloat() / 10 && priceEntity.selectedMin >= priceEntity.min!!.toFloat() / 10) {
                    findViewById<PriceRangeBar>(ViewIds.N6).setProgress(
                        priceEntity.selectedMin.toFloat(),
                        priceEntity.selectedMax.toFloat()
                    )
                } else {
                    findViewById<PriceRangeBar>(ViewIds.N6).setProgress(
                        priceEntity.min!!.toFloat() / 10,
                        priceEntity.max!!.toFloat() / 10
                    )
                }


            }
        }
    }

    private fun setupScoreFilters() {
        // The score and extra-filter sections are set up only when their lists are non-null.
        // Otherwise the lateinit adapters stay unset, and reading them throws.
        filters?.score?.let { score ->
            mCategoryFilterScoreRangeItemsAdapter = CategoryFilterScoreAdapter(score)
            val scoreRecyclerView: RecyclerView = findViewById(ViewIds.d6)
            scoreRecyclerView.adapter = mCategoryFilterScoreRangeItemsAdapter
        }
    }

    private fun setupSortSpinner() {
        val sortSpinnerAdapter = CategorySortAdapter(this)
        val spSort = findViewById<AppCompatSpinner>(ViewIds.X6)
        spSort.adapter = sortSpinnerAdapter
        // The saved sort position is applied before the listener is attached. onApplyClicked later
        // reads the spinner's own position, not any value kept by the adapter.
        spSort.setSelection(filters!!.sortTypePosition)
        spSort.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                position: Int,
                l: Long
            ) {
                // sortSpinnerAdapter.a receives each new position, while the stored sort choice
                // changes only on apply.
                sortSpinnerAdapter.a(position)
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }
    }

    private fun initViews() {
        setToolbarTitle(getString(R.string.filter))
        setMaterialIcon(com.balysv.materialmenu.MaterialMenuDrawable.IconState.X)
        setupSortSpinner()
        toolbarHeight = (56 * resources.displayMetrics.density).toInt()

        setupPriceRange()
        setupExtraFilters()
        setupScoreFilters()
    }

    override fun getScreenName(): String? {
        return null
    }

    private val filterViewModel: CategoryFilterViewModel
        get() = filterViewModelDelegate.value

    /**
     * These navigator callbacks are left empty, so the activity does nothing when they are called.
     */
    override fun Y() {
    }

    override fun S() {
    }

    override fun V() {
    }

    override fun F0(b: Boolean?) {
    }

    override fun L0(message: Any, throwable: Throwable?) {
    }
}
