package com.ixlemex.ixlemex.exception

/**
 * Exception to be used when a screen's views can't be set up.
 */
class InitException : Exception()
