/*
 * Hosts the filter screen for a travel search. On creation it reads the filterType intent extra
 * and adds either the tour or the hotel filter fragment, passing on the matching request or filter
 * model as fragment arguments. The navigator callbacks do nothing, so the activity only sets the
 * title and close icon and places the fragment.
 */
package com.ixlemex.ixlemex.ui.activity.travel.filter

import com.ixlemex.ixlemex.core.base.BaseActivity
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.balysv.materialmenu.MaterialMenuDrawable
import com.microsoft.clarity.iv.BaseNavigator
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.HotelFilters
import com.ixlemex.ixlemex.data.model.TravelSearchEntity
import com.ixlemex.ixlemex.data.model.TravelSearchRequest
import com.ixlemex.ixlemex.ui.activity.travel.filter.hotel.HotelFilterFragment
import com.ixlemex.ixlemex.ui.activity.travel.filter.tour.TourFilterFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class FilterActivity : Hilt_FilterActivity(), BaseNavigator {

  private val viewModel: CategoryFilterViewModel by viewModels()
  /**
   * This is set from the intent in setupFilters; because it is lateinit, reading it earlier
   * throws.
   */
  lateinit var filterType: String

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_filter)
    setupFilters()
  }

  // Shows the filter fragment that matches the requested travel type.
  fun setupFilters() {
    setTitle(getString(R.string.filter))
    setMaterialIcon(MaterialMenuDrawable.IconState.X)
    if (intent != null) {
      // If the filterType extra is missing, the !! operator throws NullPointerException here.
      filterType = intent.getStringExtra("filterType")!!
    }
    // A filterType other than tour, villa or hotel adds no fragment, which leaves the container
    // empty.
    when (filterType) {
      TravelSearchEntity.TOUR.value -> {
        // This hard cast throws if requestModel is missing or is not a TravelSearchRequest.
        val requestModel =
          intent.getSerializableExtra("requestModel") as TravelSearchRequest
        addFragment(
          TourFilterFragment().apply { arguments = Bundle().apply { putSerializable("requestModel",requestModel) } },
          "Tour"
        )
      }

      TravelSearchEntity.VILLA.value,
      TravelSearchEntity.HOTEL.value -> {
        // Villa and hotel share the hotel fragment, and the safe cast passes a missing or
        // mismatched filterModel on as null.
        val filterModel = intent.getParcelableExtra<Parcelable>("filterModel") as? HotelFilters
        addFragment(
          HotelFilterFragment().apply { arguments = Bundle().apply { putParcelable("filterModel", filterModel) } },
          "Hotel"
        )
      }
    }
  }

  private fun addFragment(fragment: Fragment, tag: String) {
    // When onCreate runs again, for example after recreation, the restored tagged fragment is
    // found, so no duplicate is stacked.
    if (supportFragmentManager.findFragmentByTag(tag) != null) return
    supportFragmentManager.commit { add(R.id.container_filter, fragment, tag) }
  }

  override fun S() = Unit

  override fun V() = Unit

  override fun Y() = Unit

  override fun F0(loading: Boolean?) = Unit

  override fun L0(message: Any, e: Throwable?) = Unit

  override fun getToolbarTitle(): String? = null
}
