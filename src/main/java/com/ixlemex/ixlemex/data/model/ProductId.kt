/*
 * Wraps a single product id string that is fixed at construction.
 */
package com.ixlemex.ixlemex.data.model

class ProductId(val product_id: String)
