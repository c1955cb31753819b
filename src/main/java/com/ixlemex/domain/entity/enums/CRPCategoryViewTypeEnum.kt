/*
 * Names three category view types, with no attached values or lookup.
 */
package com.ixlemex.domain.entity.enums

enum class CRPCategoryViewTypeEnum {
    Filter,
    Sort,
    Category
}
