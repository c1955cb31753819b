package com.microsoft.clarity.tj

import com.ixlemex.domain.entity.crp.CategoryRootPageEntity
import com.ixlemex.domain.entity.crp.view.CRPCategoryUIEntity
import com.ixlemex.domain.entity.enums.CRPCategoryViewTypeEnum

/**
 * A collection of a category root page as a row of the pages' category filter.
 */
object CRPCategoryUIMapper {
    @JvmStatic
    fun l(entity: CategoryRootPageEntity): CRPCategoryUIEntity = CRPCategoryUIEntity(
        id = entity.id,
        canonical = entity.canonical,
        icon = entity.icon,
        name = entity.name,
        slug = entity.slug,
        isSelected = entity.isSelected,
        viewTypeEnum = CRPCategoryViewTypeEnum.Category
    )
}
