/*
 * Open parent of listing items, keeping the kind each subclass passes.
 */
package com.ixlemex.domain.entity.crp.base

open class CRPListingBaseEntity(
    val type: CRPListingBaseType
) : java.io.Serializable
