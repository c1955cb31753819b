/*
 * Keeps one LegacySupportPatch, built on the first get() from the database helper and the session
 * id provider, and returns that same object afterwards.
 */
package ir.dorravo.internal

import ir.dorravo.internal.utils.common.di.Provider
import ir.dorravo.session.SessionIdProvider_Provider
import ir.dorravo.utils.DBUtils_Provider

internal object LegacySupportPatch_Provider : Provider<LegacySupportPatch> {
    private var instance: LegacySupportPatch? = null

    override fun get(): LegacySupportPatch {
        return instance ?: LegacySupportPatch(
            DBUtils_Provider.get(),
            SessionIdProvider_Provider.get()
        ).also { instance = it }
    }
}
