package com.ixlemex.ixlemex.data.model

/**
 * Wraps a single username string in its own type.
 */
class Username(val username: String)
