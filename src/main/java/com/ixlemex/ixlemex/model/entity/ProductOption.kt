/*
 * Models a configurable product attribute: each ProductOption holds attribute options, and each
 * option holds the products that carry it. Each list is created on first read, so the getters
 * never return null. The extension properties at the end expose the same lists as properties. The
 * nested classes are inner, so each instance keeps a reference to its enclosing object.
 */
package com.ixlemex.ixlemex.model.entity

class ProductOption {

    var attributeId: String? = null
    var attributeCode: String? = null
    var attributeLabel: String? = null

    private var attributeOptions: MutableList<AttributeOption>? = null

    fun getAttributeOptions(): List<AttributeOption> {
        if (attributeOptions == null) {
            attributeOptions = ArrayList()
        }

        return attributeOptions!!
    }

    inner class AttributeOption {

        var optionLabel: String? = null
        var optionId: String? = null

        private var optionProducts: MutableList<OptionProduct>? = null

        fun getOptionProducts(): List<OptionProduct> {
            if (optionProducts == null) {
                optionProducts = ArrayList()
            }

            return optionProducts!!
        }

        override fun toString(): String {
            // A null label prints as the text "null".
            return optionLabel ?: "null"
        }

        inner class OptionProduct {

            var price: String? = null
            var productId: String? = null
            var type: String? = null

            /**
             * Compares productId only, so price and type are ignored and two null ids count as
             * equal.
             */
            fun isEqualTo(otherOptionProduct: OptionProduct): Boolean {
                return productId == otherOptionProduct.productId
            }
        }
    }

}

/** The options and their products under the property names the configure screen reads. */
val ProductOption.attributeOptions: List<ProductOption.AttributeOption> get() = getAttributeOptions()

/**
 * Reading it creates the empty list when absent, just like the getter.
 */
val ProductOption.AttributeOption.optionProducts: List<ProductOption.AttributeOption.OptionProduct> get() = getOptionProducts()
