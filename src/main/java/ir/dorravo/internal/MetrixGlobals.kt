/*
 * Holds the process-wide app id; reading it before it is assigned throws
 * UninitializedPropertyAccessException.
 */
package ir.dorravo.internal

internal object MetrixGlobals {
    lateinit var appId: String
}
