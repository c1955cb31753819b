/*
 * Wraps one product id string in its own immutable type.
 */
package com.ixlemex.ixlemex.data.model.entity

class ProductId(val product_id: String)
