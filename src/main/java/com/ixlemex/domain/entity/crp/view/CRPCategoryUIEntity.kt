/*
 * Holds one category's display data and selection state.
 */
package com.ixlemex.domain.entity.crp.view

import com.ixlemex.domain.entity.enums.CRPCategoryViewTypeEnum

import java.io.Serializable

/**
 * Since isSelected and viewTypeEnum are var, equality and hash change after they are mutated.
 */
data class CRPCategoryUIEntity(
    val id: Long,
    val canonical: String?,
    val icon: String?,
    val name: String,
    val slug: String?,

    var isSelected: Boolean = false,

    var viewTypeEnum: CRPCategoryViewTypeEnum,
) : Serializable {
}
