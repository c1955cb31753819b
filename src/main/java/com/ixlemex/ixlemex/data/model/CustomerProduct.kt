/*
 * Wraps a customer's deals and creates an empty list on the first read, so getProducts does not
 * return null.
 */
package com.ixlemex.ixlemex.data.model

import com.ixlemex.ixlemex.data.model.entity.CustomerDeal

class CustomerProduct {
    private var products: MutableList<CustomerDeal>? = null
    fun getProducts(): List<CustomerDeal> {
        if (products == null) {
            products = ArrayList()
        }
        return products!!
    }
}
