package ir.dorravo

import android.app.Application
import android.content.Context
import ir.dorravo.di.DIMetrixComponent
import ir.dorravo.di.MetrixComponent
import ir.dorravo.internal.ExceptionCatcher
import ir.dorravo.internal.MetrixException
import ir.dorravo.internal.MetrixGlobals
import ir.dorravo.internal.MetrixInternals
import ir.dorravo.internal.di.DIMetrixInternalComponent
import ir.dorravo.internal.di.MetrixInternalComponent
import ir.dorravo.internal.di.MetrixInternalModule
import ir.dorravo.internal.init.InitProvider
import ir.dorravo.internal.log.Mlog
import ir.dorravo.lifecycle.di.DILifecycleComponent
import ir.dorravo.referrer.di.DIReferrerComponent
import ir.dorravo.session.MetrixAppLifecycleListener_Provider

/**
 * The SDK's start, registered as a <provider> in the host app's manifest so that it runs when the
 * app's process starts. It builds the core component and then the Metrix component on it (with the
 * lifecycle and referrer components), and registers the SDK's activity lifecycle callbacks; a
 * manifest without a valid appId (or with a signature that does not decode) leaves the Metrix
 * component unstarted.
 */
internal class MetrixInitProvider : InitProvider() {

    override fun initialize(context: Context) {
        val internalComponent = DIMetrixInternalComponent.builder()
            .metrixInternalModule(MetrixInternalModule(context.applicationContext))
            .build()
        MetrixInternals.registerComponent(MetrixInternalComponent::class.java, internalComponent)
        ExceptionCatcher.registerUnhandledMetrixExceptionCatcher()

        val metrixComponent = DIMetrixComponent.builder()
            .metrixInternalComponent(internalComponent)
            .lifecycleComponent(DILifecycleComponent())
            .referrerComponent(DIReferrerComponent())
            .build()
        try {
            metrixComponent.appManifest().extractManifestData()
        } catch (e: MetrixException) {
            Mlog.error("Metrix", "Metrix is not started: the manifest settings are invalid", e)
            return
        }
        MetrixInternals.componentIdsByName[MetrixInternals.METRIX] = MetrixGlobals.appId
        MetrixInternals.registerComponent(MetrixComponent::class.java, metrixComponent)
        internalComponent.serverConfig().updateConfig()

        metrixComponent.legacySupport().checkForLegacySessions()
        metrixComponent.userIdHolder().initialize()
        metrixComponent.attributionManager().checkAttributionState()
        // The app coming to the foreground opens a session; its answer gives the user id.
        metrixComponent.lifecycleNotifier().addListener(MetrixAppLifecycleListener_Provider.get())
        (context.applicationContext as Application).apply {
            registerActivityLifecycleCallbacks(metrixComponent.activityLifecycle())
            registerActivityLifecycleCallbacks(metrixComponent.lifecycleNotifier())
        }
    }
}
