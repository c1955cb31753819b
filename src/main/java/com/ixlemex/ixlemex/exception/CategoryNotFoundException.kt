package com.ixlemex.ixlemex.exception

/**
 * Thrown when a looked-up value (a category, a code, a stored location) is missing; carries no
 * message, callers tell it apart by type alone.
 */
class CategoryNotFoundException : Exception()
