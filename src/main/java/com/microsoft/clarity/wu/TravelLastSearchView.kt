package com.microsoft.clarity.wu

import com.ixlemex.ixlemex.data.model.CitiesItem
import com.ixlemex.ixlemex.data.model.entity.HotelSearchRequestModel

/**
 * The last-search screen: the states of iv.BaseNavigator, X0 when a former search is picked, g1 when a city
 * is picked.
 */
interface TravelLastSearchView : com.microsoft.clarity.iv.BaseNavigator {
    fun X0(requestModel: HotelSearchRequestModel)

    fun g1(item: CitiesItem)
}
