/*
 * Serializable label with an optional icon that defaults to null when omitted.
 */
package com.ixlemex.domain.entity.general

import java.io.Serializable

data class FacilityEntity(
    val icon: String? = null,
    val label: String
): Serializable
