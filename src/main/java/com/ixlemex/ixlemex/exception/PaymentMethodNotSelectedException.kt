package com.ixlemex.ixlemex.exception

/**
 * Checkout was asked for before a payment method was chosen.
 */
class PaymentMethodNotSelectedException : Exception()
