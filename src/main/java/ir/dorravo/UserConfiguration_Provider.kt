/*
 * Builds the one UserConfiguration on the first get, and AppManifest_Provider passes this same
 * instance to AppManifest.
 */
package ir.dorravo

import ir.dorravo.internal.utils.common.di.Provider

internal object UserConfiguration_Provider : Provider<UserConfiguration> {
    private var instance: UserConfiguration? = null

    override fun get(): UserConfiguration {
        return instance ?: UserConfiguration().also { instance = it }
    }
}
