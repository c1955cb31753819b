package com.ixlemex.ixlemex.model.entity

/**
 * Link Product/Category Model
 */
class ProductType {
    var type: String? = null
    var info: DeepLinkingEntity? = null

    /**
     * isProduct checks if product type is product
     *
     * @return boolean
     */
    val isProduct: Boolean
        get() = type == TYPE_PRODUCT

    /**
     * isCategory checks if product type is
     * category Type
     *
     * @return boolean
     */
    val isCategory: Boolean
        get() = type == TYPE_CATEGORY

    /**
     * Internal, so only code in this module can build instances.
     */
    internal constructor(type: String, info: DeepLinkingEntity) {
        this.type = type
        this.info = info
    }

    internal constructor() {}

    /**
     * Setters are private: other classes can read these values but never change them.
     */
    companion object {
        var TYPE_PRODUCT = "product"
            private set
        var TYPE_CATEGORY = "category"
            private set
    }
}
