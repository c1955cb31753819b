/*
 * Base of the SDK's own exceptions; start-up catches it from the manifest check.
 */
package ir.dorravo.internal

open class MetrixException(message: String) : Exception(message)
