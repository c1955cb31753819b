/*
 * Holds a type string with its deep-link info and reports whether the type equals the product or
 * category constant. The no-argument constructor leaves both fields null.
 */
package com.ixlemex.ixlemex.data.model.entity

class ProductType {
    var type: String? = null
    var info: DeepLinkingEntity? = null

    constructor() {}

    constructor(type: String, info: DeepLinkingEntity) {
        this.type = type
        this.info = info
    }

    /**
     * This is false when type is null, because it is a plain string equality check.
     */
    val isProduct: Boolean
        get() = type == TYPE_PRODUCT

    val isCategory: Boolean
        get() = type == TYPE_CATEGORY

    companion object {
        //for check product type
        var TYPE_CATEGORY = "category"
            private set
        var TYPE_PRODUCT = "product"
            private set
    }
}
