/*
 * Builds one ManifestReader from the context Context_Provider gives on the first get, and returns
 * that same one afterwards.
 */
package ir.dorravo.internal.utils.common

import ir.dorravo.internal.di.Context_Provider
import ir.dorravo.internal.utils.common.di.Provider

internal object ManifestReader_Provider : Provider<ManifestReader> {
    private var instance: ManifestReader? = null

    override fun get(): ManifestReader {
        return instance ?: ManifestReader(Context_Provider.get()).also { instance = it }
    }
}
