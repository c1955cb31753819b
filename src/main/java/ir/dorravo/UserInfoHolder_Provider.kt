/*
 * Lazily builds one UserInfoHolder from the lifecycle, legacy-support and storage providers, and
 * returns that same object on every later call.
 */
package ir.dorravo

import ir.dorravo.internal.MetrixStorage_Provider
import ir.dorravo.internal.LegacySupportPatch_Provider
import ir.dorravo.internal.MetrixLifecycle_Provider
import ir.dorravo.internal.utils.common.di.Provider

internal object UserInfoHolder_Provider : Provider<UserInfoHolder> {
    private var instance: UserInfoHolder? = null

    /**
     * The other providers are consulted only on the first call, while instance is still null.
     */
    override fun get() = instance ?: UserInfoHolder(
        MetrixLifecycle_Provider.get(),
        LegacySupportPatch_Provider.get(),
        MetrixStorage_Provider.get()
    ).also { instance = it }
}
