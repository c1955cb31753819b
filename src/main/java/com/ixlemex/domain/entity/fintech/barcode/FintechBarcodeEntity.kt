/*
 * Holds a barcode string together with its lifetime in milliseconds.
 */
package com.ixlemex.domain.entity.fintech.barcode

class FintechBarcodeEntity(
    val barcode: String,
    val lifeTimeInMillis: Long
)
