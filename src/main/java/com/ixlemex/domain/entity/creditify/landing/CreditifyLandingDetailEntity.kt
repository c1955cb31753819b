/*
 * Holds one landing page's title, description, new flag, integer position and an image that
 * defaults to null.
 */
package com.ixlemex.domain.entity.creditify.landing

import java.io.Serializable

data class CreditifyLandingDetailEntity(
    val title: String,
    val description: String,
    val isNew: Boolean,
    val position: Int,
    val image: String? = null
) : Serializable
