/*
 * Wraps a customer's product list, handing back an empty list instead of null when products are
 * missing.
 */
package com.ixlemex.ixlemex.model.entity

import com.ixlemex.ixlemex.data.model.entity.CustomerDeal

class CustomerProduct {
    private var products:List<CustomerDeal>? = null

    fun getProducts():List<CustomerDeal> {
        if (products == null) {
            products = ArrayList()
        }
        return products!!
    }

}
