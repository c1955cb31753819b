/*
 * Shows a hotel filter screen built from a HotelFilters object passed in the arguments under
 * "filterModel", and returns the edited object to the hosting activity. onViewCreated reads the
 * argument, then setupFilterViews fills the sort spinner, price range bar and the star, type and
 * facility lists, hiding some sections when their data is missing. setupClickListeners then wires
 * the expand and collapse buttons and the apply button. Type and facility lists start at a fixed
 * five rows and animate between five rows and their full item count. On apply, the chosen price
 * bounds and sort position are written back into hotelFilter, which is returned in a result Intent
 * under "hotelFilteredModel" before the activity finishes.
 */
package com.ixlemex.ixlemex.ui.activity.travel.filter.hotel

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.AdapterView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatSpinner
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.ixlemex.ixlemex.ui.activity.deal_detail.detail.ExpandAnimation
import com.microsoft.clarity.filter.FilterItemAdapter
import com.microsoft.clarity.spinner.SortTypeAdapter
import com.microsoft.clarity.uv.n
import com.microsoft.clarity.oo.ViewIds
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.HotelFilters
import com.ixlemex.ixlemex.data.model.SingleFilterItem
import com.ixlemex.ixlemex.ui.activity.travel.search_result.hotel.HotelSearchResultActivity
import com.ixlemex.ixlemex.ui.widget.PriceRangeBar

class HotelFilterFragment : Hilt_HotelFilterFragment() {

  private val viewModel by viewModels<HotelFilterViewModel>()

  /**
   * Shared, mutable state: every setup method reads it, setupStars may fill its star list, and the
   * apply button writes selections into it before returning it.
   */
  lateinit var hotelFilter: HotelFilters
  lateinit var hotelTypeFilterItemAdapter: FilterItemAdapter
  lateinit var hotelStarFilterItemAdapter: FilterItemAdapter
  lateinit var hotelFacilityFilterItemAdapter: FilterItemAdapter

  /**
   * Pixel height of one list row; stays 0 until setupFilterViews runs, and every height in this
   * class is a multiple of it.
   */
  private var itemHeight = 0
  /**
   * False means the types list is clipped to five rows; each tap of the types show-all button
   * flips it.
   */
  private var isTypesExpanded = false
  private var isFacilitiesExpanded = false

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    return inflater.inflate(R.layout.fragment_hotel_filter, container, false)
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    viewModel.v(this)
    requireArguments().apply {
      // Must be assigned before setupFilterViews, because every setup step reads hotelFilter; a
      // missing argument throws here.
      hotelFilter = this.getParcelable("filterModel")!!
    }

    setupFilterViews()
    setupClickListeners()
  }

  fun setupFilterViews() {
    // Height of a single filter row: 56dp in pixels
    itemHeight = (56 * resources.displayMetrics.density).toInt()
    // itemHeight is set first because setupTypes and setupFacilities size their lists with it.
    setupSortSpinner()
    setupPriceRange()
    setupStars()
    setupTypes()
    setupFacilities()
  }

  private fun setupSortSpinner() {
    val sortTypeAdapter = SortTypeAdapter(this.requireContext())
    requireView().findViewById<AppCompatSpinner>(ViewIds.spinner_sort_type).adapter = sortTypeAdapter
    requireView().findViewById<AppCompatSpinner>(ViewIds.spinner_sort_type)
      .setSelection(hotelFilter.sortTypePosition)
    requireView().findViewById<AppCompatSpinner>(ViewIds.spinner_sort_type).onItemSelectedListener =
      object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
          parent: AdapterView<*>?,
          view: View?,
          position: Int,
          id: Long,
        ) {
          // Only keeps the adapter's highlight in step; the applied value is read from the
          // spinner's selectedItemPosition when apply is tapped.
          sortTypeAdapter.setSelectedPosition(position)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
      }
  }

  /**
   * Hands the start and end heights to ExpandAnimation and runs it for 300 ms, starting slow and
   * speeding up.
   */
  private fun animateRecyclerView(view: View, from: Int, to: Int) {
    val animation = ExpandAnimation(view, from, to)
    animation.interpolator = AccelerateInterpolator()
    animation.duration = 300
    view.animation = animation
    view.startAnimation(animation)
  }

  private fun setupFacilities() {
    hotelFilter.facilities?.let { types ->
      hotelFacilityFilterItemAdapter = FilterItemAdapter(requireContext(), types)
      requireView().findViewById<RecyclerView>(ViewIds.rcv_hotel_facilities).adapter = hotelFacilityFilterItemAdapter
      // The height is fixed at five rows whatever the item count, e.g. at density 2 itemHeight is
      // 112 px, so the list is 560 px.
      requireView().findViewById<RecyclerView>(ViewIds.rcv_hotel_facilities).layoutParams.height = 5 * itemHeight
      // Exactly five or more items keeps the show-all button visible; fewer hide it.
      if (types.size < 5) {
        requireView().findViewById<AppCompatButton>(ViewIds.btn_show_all_facilities).visibility =
          View.GONE
      }
    } ?: run {
      // Only a null list hides the section; an empty list still shows it.
      requireView().findViewById<LinearLayout>(ViewIds.layout_facilities).visibility =
        View.GONE
    }
  }

  private fun setupPriceRange() {
    hotelFilter.prices?.apply {
      // Equal bounds leave no range to choose, so the price section is hidden; a null prices
      // object leaves the section untouched.
      if (min == max) {
        requireView().findViewById<LinearLayout>(ViewIds.layout_price).visibility =
          View.GONE
      } else {
        // The bar works in tenths of the price: min 500 and max 3000 give a range of 50 to 300.
        val multiple = 10f
        requireView().findViewById<PriceRangeBar>(ViewIds.price_range_bar).setRange(min / multiple, max / multiple)
        requireView().findViewById<PriceRangeBar>(ViewIds.price_range_bar)
          .setIndicatorTextDecimalFormat("###,###,###")
        requireView().findViewById<PriceRangeBar>(ViewIds.price_range_bar)
          .setIndicatorTextStringFormat(
            "%s".n(),
          )
        // A positive selectedMax means an earlier apply stored bar progress, which is already in
        // the divided units and so is passed unchanged; otherwise the whole range is selected.
        if (selectedMax > 0) {
          requireView().findViewById<PriceRangeBar>(ViewIds.price_range_bar)
            .setProgress(selectedMin.toFloat(), selectedMax.toFloat())
        } else {
          requireView().findViewById<PriceRangeBar>(ViewIds.price_range_bar)
            .setProgress(min / multiple, max / multiple)
        }
      }
    }
  }

  private fun setupStars() {
    // Star rows are rebuilt from tempStars only when none are present, and rebuilt items start unselected.
    if (hotelFilter.hotelStars.isNullOrEmpty()) {
      // Rebuild the star items from the temporary star values
      hotelFilter.hotelStars = arrayListOf()
      // For example, tempStars of 3 and 5 give two unselected items with values "3" and "5",
      // labelled from the hotel_star string.
      hotelFilter.tempStars?.toList()?.forEach {
        hotelFilter.hotelStars!!.add(
          SingleFilterItem(
            getString(R.string.hotel_star, it.toString()).n(), it.toString(), false,
          ),
        )
      }
    }
    // If tempStars was null or empty, hotelStars is now an empty list rather than null, so this
    // check is what hides the section.
    if (hotelFilter.hotelStars.isNullOrEmpty()) {
      requireView().findViewById<LinearLayout>(ViewIds.layout_stars).visibility =
        View.GONE
    }
    hotelFilter.hotelStars?.let { stars ->
      hotelStarFilterItemAdapter = FilterItemAdapter(this.requireContext(), stars)
      requireView().findViewById<RecyclerView>(ViewIds.rcv_hotel_star).adapter = hotelStarFilterItemAdapter
    } ?: run {
      requireView().findViewById<LinearLayout>(ViewIds.layout_stars).visibility =
        View.GONE
    }
  }

  private fun setupTypes() {
    hotelFilter.types?.let { types ->
      hotelTypeFilterItemAdapter = FilterItemAdapter(requireContext(), types)
      requireView().findViewById<RecyclerView>(ViewIds.rcv_hotel_type).adapter = hotelTypeFilterItemAdapter
      // Same fixed five-row height and show-all rule as the facilities list.
      requireView().findViewById<RecyclerView>(ViewIds.rcv_hotel_type).layoutParams.height = 5 * itemHeight
      if (types.size < 5) {
        requireView().findViewById<AppCompatButton>(ViewIds.btn_show_all_types).visibility =
          View.GONE
      }
    } ?: run {
      requireView().findViewById<LinearLayout>(ViewIds.layout_types).visibility =
        View.GONE
    }
  }

  private fun setupClickListeners() {
    requireView().findViewById<AppCompatButton>(ViewIds.btn_show_all_types).setOnClickListener {
      // Collapsing goes from the full height to five rows, e.g. 8 types at 112 px shrink from 896
      // px to 560 px; the count comes from the RecyclerView's current adapter.
      if (isTypesExpanded) {
        animateRecyclerView(
          requireView().findViewById<RecyclerView>(ViewIds.rcv_hotel_type),
          itemHeight * requireView().findViewById<RecyclerView>(ViewIds.rcv_hotel_type).adapter!!.itemCount,
          itemHeight * 5,
        )
        requireView().findViewById<AppCompatButton>(ViewIds.btn_show_all_types).setText(R.string.show_all_item)
        isTypesExpanded = false
      } else {
        // Expanding reverses the heights, so the list grows to show every type without internal
        // scrolling.
        animateRecyclerView(
          requireView().findViewById<RecyclerView>(ViewIds.rcv_hotel_type),
          itemHeight * 5,
          itemHeight * requireView().findViewById<RecyclerView>(ViewIds.rcv_hotel_type).adapter!!.itemCount,
        )
        requireView().findViewById<AppCompatButton>(ViewIds.btn_show_all_types).setText(R.string.close)
        isTypesExpanded = true
      }
    }

    // Same expand and collapse cycle as the types button, driven by isFacilitiesExpanded.
    requireView().findViewById<AppCompatButton>(ViewIds.btn_show_all_facilities).setOnClickListener {
      if (isFacilitiesExpanded) {
        animateRecyclerView(
          requireView().findViewById<RecyclerView>(ViewIds.rcv_hotel_facilities),
          itemHeight * requireView().findViewById<RecyclerView>(ViewIds.rcv_hotel_facilities).adapter!!.itemCount,
          itemHeight * 5,
        )
        requireView().findViewById<AppCompatButton>(ViewIds.btn_show_all_facilities).setText(R.string.show_all_item)
        isFacilitiesExpanded = false
      } else {
        animateRecyclerView(
          requireView().findViewById<RecyclerView>(ViewIds.rcv_hotel_facilities),
          itemHeight * 5,
          itemHeight * requireView().findViewById<RecyclerView>(ViewIds.rcv_hotel_facilities).adapter!!.itemCount,
        )
        requireView().findViewById<AppCompatButton>(ViewIds.btn_show_all_facilities).setText(R.string.close)
        isFacilitiesExpanded = true
      }
    }

    requireView().findViewById<MaterialButton>(ViewIds.btn_apply_filter).setOnClickListener {
      // Progress is stored in the bar's divided units and truncated to Int, e.g. 123.7 becomes
      // 123; a null prices object skips both writes.
      hotelFilter.prices?.selectedMax = requireView().findViewById<PriceRangeBar>(ViewIds.price_range_bar).rightSeekBar.getProgress().toInt()
      hotelFilter.prices?.selectedMin = requireView().findViewById<PriceRangeBar>(ViewIds.price_range_bar).leftSeekBar.getProgress().toInt()
      hotelFilter.sortTypePosition = requireView().findViewById<AppCompatSpinner>(ViewIds.spinner_sort_type).selectedItemPosition
      val intent = Intent().apply {
        putExtra("hotelFilteredModel", hotelFilter)
      }
      // If the fragment has no activity, no result is set and nothing finishes.
      activity?.setResult(HotelSearchResultActivity.filterResultCode, intent)
      activity?.finish()
    }
  }
}
