/*
 * Wraps a list of customer deals that is created empty on first read, so getProducts never returns
 * null.
 */
package com.ixlemex.ixlemex.data.model.entity

import com.ixlemex.ixlemex.data.model.entity.CustomerDeal
import java.util.ArrayList

/**
 * List of products
 */

class CustomerProduct {

    private var products: MutableList<CustomerDeal>? = null

    fun getProducts(): List<CustomerDeal> {

        if (products == null) {
            products = ArrayList()
        }

        return products!!
    }

}
