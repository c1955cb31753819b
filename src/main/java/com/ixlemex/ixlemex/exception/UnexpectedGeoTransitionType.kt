/*
 * An exception with no message or cause; callers can tell it apart only by its type.
 */
package com.ixlemex.ixlemex.exception

class UnexpectedGeoTransitionType : Exception()
