/*
 * Lists three near-me listing kinds; with no string values or lookup, code refers to the entries
 * by name.
 */
package com.ixlemex.domain.entity.enums

enum class NearMeListingTypeEnum {
    Vendors, SuperMarket, ChainStores
}
