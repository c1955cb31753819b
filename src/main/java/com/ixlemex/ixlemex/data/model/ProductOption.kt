/*
 * A nested model of a configurable product option. Each option holds attribute options, and each
 * of those holds option products. Because the nested classes are inner, every instance is bound to
 * the instance that encloses it.
 */
package com.ixlemex.ixlemex.data.model

class ProductOption {

    var attributeId: String? = null
    var attributeCode: String? = null
    var attributeLabel: String? = null

    private var attributeOptions: MutableList<AttributeOption>? = null

    /**
     * The backing list is created on first access, so callers get an empty list instead of null.
     */
    fun getAttributeOptions(): List<AttributeOption> {
        if (attributeOptions == null) {
            attributeOptions = ArrayList()
        }
        return attributeOptions!!
    }

    inner class AttributeOption {
        var optionId: String? = null
        var optionLabel: String? = null

        private var optionProducts: MutableList<OptionProduct>? = null

        fun getOptionProducts(): List<OptionProduct> {
            if (optionProducts == null) {
                optionProducts = ArrayList()
            }
            return optionProducts!!
        }

        override fun toString(): String {
            // With no label, this returns the text "null" instead of failing.
            if (optionLabel == null) {
                return "null"
            }
            return optionLabel.toString()
        }


        inner class OptionProduct {
            var price: String? = null
            var type: String? = null
            var productId: String? = null

            fun isEqualTo(otherOptionProduct: OptionProduct): Boolean {
                // Two products match by productId alone, so two products whose ids are both null
                // count as equal.
                return productId == otherOptionProduct.productId
            }

        }
    }


}
