/*
 * Holds the module given by the component Builder; get throws if set was never called.
 */
package ir.dorravo.internal.di

object MetrixInternalModule_Provider {
    private lateinit var instance: MetrixInternalModule

    fun set(metrixInternalModule: MetrixInternalModule) {
        instance = metrixInternalModule
    }

    fun get(): MetrixInternalModule {
        return instance
    }
}
