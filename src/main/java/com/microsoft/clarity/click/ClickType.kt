package com.microsoft.clarity.click

/**
 * What was tapped on a generated home page: a section's "more" (the section), a vendor or product
 * (its HomeProductAttrEntity or HomeRainManVendorAttrEntity), a chain store (its
 * HomeChainStoreDataEntity) or a collection (its HomeCollectionDataEntity).
 */
enum class ClickType {
    SHOW_MORE,
    VENDOR,
    CHAIN_STORE,
    COLLECTION
}
