/*
 * Holds chain store display data as a home attribute; name and logoURL must always be passed,
 * while the other fields default to null.
 */
package com.ixlemex.domain.entity.home.attributes

import com.ixlemex.domain.entity.home.generals.GeneralHomeAttributeEntity

data class HomeChainStoreAttrEntity(
    val name: String,
    val enName: String? = null,
    val description: String? = null,
    val logoURL: String?,
    val imageURL: String? = null
):GeneralHomeAttributeEntity()
