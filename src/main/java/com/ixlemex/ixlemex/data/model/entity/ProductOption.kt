/*
 * Models one product attribute by id, code and label, with a list of option values. Under each
 * value sits a list of product entries, each with an id, type and price. Because the nested
 * classes are inner, an AttributeOption needs a ProductOption to be built, and an OptionProduct
 * needs an AttributeOption. The list getters create empty lists on first use and never return
 * null.
 */
package com.ixlemex.ixlemex.data.model.entity

class ProductOption {

    private var attributeOptions: MutableList<AttributeOption>? = null
    /**
     * Exposes the stored list typed as read-only, so callers cannot add items through this getter.
     */
    fun getAttributeOptions(): List<AttributeOption> {
        if (attributeOptions == null) {
            attributeOptions = ArrayList()
        }
        return attributeOptions!!
    }


    var attributeId: String? = null
    var attributeCode: String? = null
    var attributeLabel: String? = null

    inner class AttributeOption {

        /**
         * Shows the label, or the literal text "null" when no label is set.
         */
        override fun toString(): String {
            return if (optionLabel == null) "null" else optionLabel!!
        }

        var optionId: String? = null
        var optionLabel: String? = null

        private var optionProducts: MutableList<OptionProduct>? = null
        fun getOptionProducts(): List<OptionProduct> {
            if (optionProducts == null) {
                optionProducts = ArrayList()
            }
            return optionProducts!!
        }


        inner class OptionProduct {

            var productId: String? = null
            var type: String? = null
            var price: String? = null

            /**
             * Compares only product ids, ignoring type and price; two null ids count as equal.
             */
            fun isEqualTo(otherOptionProduct: OptionProduct): Boolean {
                return productId == otherOptionProduct.productId
            }
        }
    }
}
