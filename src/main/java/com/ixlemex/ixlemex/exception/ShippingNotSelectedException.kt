package com.ixlemex.ixlemex.exception

/**
 * Checkout was asked for before a shipping method was chosen for a basket that needs shipping.
 */
class ShippingNotSelectedException : Exception()
