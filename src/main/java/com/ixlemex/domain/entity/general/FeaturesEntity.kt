/*
 * Serializable label/value pair in which both fields are required and non-null.
 */
package com.ixlemex.domain.entity.general

import java.io.Serializable

data class FeaturesEntity(
    val label: String,
    val value: String
): Serializable
