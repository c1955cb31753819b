package com.ixlemex.ixlemex.exception

/**
 * Thrown for a payment method code the app does not know; carries no message.
 */
class UnknownPaymentMethodException : Exception()
