package com.microsoft.clarity.zp

import com.microsoft.clarity.cityadapter.CityAdapter

/** The chain store's city list is the city adapter. */
typealias ChainStoreCityAdapter = CityAdapter
