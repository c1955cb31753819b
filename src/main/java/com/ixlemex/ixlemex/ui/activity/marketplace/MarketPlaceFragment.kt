package com.ixlemex.ixlemex.ui.activity.marketplace

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ixlemex.ixlemex.R

/**
 * The marketplace home's first page. Its lists (MarketPlaceCategoriesFragment and the pages it
 * leads to) stay out of the build (README), so it shows the marketplace's title alone.
 */
class MarketPlaceFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_market_place, container, false)

    companion object {
        fun newInstance() = MarketPlaceFragment()
    }
}
