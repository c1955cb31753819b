/*
 * Pairs a nullable city name with a nullable list of home sections.
 */
package com.ixlemex.domain.entity.home.neo

import com.ixlemex.domain.entity.home.generals.GeneralHomeEntity

data class NeoHomePageEntity(
    val cityName: String?,
    val data: List<GeneralHomeEntity>?
)
