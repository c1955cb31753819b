/*
 * Gives the one AppManifest: the first get builds it from the instances of the manifest reader,
 * user configuration and authentication providers, and later calls return it.
 */
package ir.dorravo

import ir.dorravo.internal.utils.common.ManifestReader_Provider
import ir.dorravo.internal.utils.common.di.Provider

internal object AppManifest_Provider : Provider<AppManifest> {
    private var instance: AppManifest? = null

    override fun get(): AppManifest {
        return instance ?: AppManifest(
            ManifestReader_Provider.get(),
            UserConfiguration_Provider.get(),
            Authentication_Provider.get()
        ).also { instance = it }
    }
}
