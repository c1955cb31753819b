package com.ixlemex.ixlemex.exception

/**
 * A form field holds input that its check refused (the field already shows the error).
 */
class InvalidInputException : Exception()
