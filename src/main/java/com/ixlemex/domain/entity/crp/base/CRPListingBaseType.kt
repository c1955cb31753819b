/*
 * Kinds a listing item reports through the base class type field.
 */
package com.ixlemex.domain.entity.crp.base

enum class CRPListingBaseType {
    Vendor,
    Banner
}
