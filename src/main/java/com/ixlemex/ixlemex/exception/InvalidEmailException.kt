package com.ixlemex.ixlemex.exception

/**
 * The e-mail address entered is not a valid one.
 */
class InvalidEmailException : Exception()
