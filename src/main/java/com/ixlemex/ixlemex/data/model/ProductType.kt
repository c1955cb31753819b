package com.ixlemex.ixlemex.data.model

class ProductType {

    var type: String? = null
    var info: DeepLinkingEntity? = null

    /**
     * Exact, case-sensitive match against the lowercase constants; a null type matches neither.
     */
    fun isCategory(): Boolean {
        return type == TYPE_CATEGORY
    }

    fun isProduct(): Boolean {
        return type == TYPE_PRODUCT
    }

    constructor(type: String, info: DeepLinkingEntity) {
        this.type = type
        this.info = info
    }

    constructor()

    companion object {
        val TYPE_PRODUCT = "product"
        val TYPE_CATEGORY = "category"
    }

}
