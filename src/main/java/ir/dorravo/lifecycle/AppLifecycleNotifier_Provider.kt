/*
 * Builds the AppLifecycleNotifier on the first get, over AppState_Provider's AppState, and hands
 * back that same one afterwards.
 */
package ir.dorravo.lifecycle

import ir.dorravo.internal.utils.common.di.Provider

internal object AppLifecycleNotifier_Provider : Provider<AppLifecycleNotifier> {
    private var instance: AppLifecycleNotifier? = null

    override fun get(): AppLifecycleNotifier {
        return instance ?: AppLifecycleNotifier(AppState_Provider.get()).also { instance = it }
    }
}
