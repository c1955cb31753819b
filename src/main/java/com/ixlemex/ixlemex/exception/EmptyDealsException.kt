package com.ixlemex.ixlemex.exception

/**
 * No deals are stored for the list or map to show.
 */
class EmptyDealsException : Exception()
