/*
 * Wraps a single product id under the name product_id.
 */
package com.ixlemex.ixlemex.model.entity

class ProductId(val product_id: String)
