/*
 * Pairs a city's numeric id with its name for the cashback entity's cities list.
 */
package com.ixlemex.domain.entity.home.chainstore

data class HomeCityEntity(
    val cityId: Int,
    val city: String
)
