/*
 * Serializable city record: integer id, display name and nullable slug.
 */
package com.ixlemex.domain.entity.city

import java.io.Serializable

data class CityEntity(
    val id: Int,
    val name: String,
    val slug: String?,
) : Serializable
