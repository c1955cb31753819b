/*
 * An exception with no message or cause, plus a private dataClass field that defaults to Any.
 */
package com.ixlemex.ixlemex.exception

class InvalidDataException : Exception() {
    private var dataClass: Class<*> = Any::class.java
}
