package ir.dorravo

import ir.dorravo.internal.MetrixException

/**
 * The host app's manifest lacks a setting the SDK needs.
 */
class MetrixManifestException(message: String) : MetrixException(message)
