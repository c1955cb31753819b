/*
 * Sets up the application process: onCreate starts Firebase, font injection, WebEngage, AdTrace,
 * UXCam, osmdroid caching, a monitoring scheduler and tracking in a fixed order, and stores the
 * instance for the static getInstance. The class also implements com.microsoft.clarity.k4.e.a_2,
 * and setupTracking passes this object on. Five of those callbacks show a long toast, record a
 * WebEngage event and then kill the process. State shared across methods includes
 * installerPackage, resolved once in onCreate and read by every tracked event, the lazily built
 * scheduler, and the push registration id that arrives asynchronously from Firebase. A nested
 * lifecycle tracker forwards activity resume and pause to AdTrace.
 */
package com.ixlemex.ixlemex

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessaging
import com.joanzapata.iconify.Iconify
import com.joanzapata.iconify.fonts.FontAwesomeModule
import com.microsoft.clarity.jx.a_2
import com.google.android.gms.tasks.Task
import com.uxcam.UXCam
import dagger.hilt.android.HiltAndroidApp
import com.webengage.sdk.android.LocationTrackingStrategy
import com.webengage.sdk.android.WebEngage
import com.webengage.sdk.android.WebEngageActivityLifeCycleCallbacks
import com.webengage.sdk.android.WebEngageConfig
import io.adtrace.sdk.AdTrace
import io.adtrace.sdk.AdTraceConfig
import io.adtrace.sdk.LogLevel
import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import java.io.File

@HiltAndroidApp(Application::class)
open class IxlemexApp : Hilt_IxlemexApp(), com.microsoft.clarity.k4.e.a_2 {
    var isInitialized = false
    /**
     * Stays null until the Firebase token task succeeds, and stays null for good if that task
     * fails.
     */
    private var registrationId: String? = null

    private val component by lazy { createComponent() }

    /**
     * Must run before registerPushToken, whose completion listener calls WebEngage.get() and
     * relies on the SDK being configured here.
     */
    private fun configureWebEngage() {
        val webEngageConfig = WebEngageConfig.Builder()
                .setWebEngageKey(a_2.a(-65484048806026L))
                .setDebugMode(false)
                .setPushSmallIcon(R.drawable.push_icon)
                .setPushLargeIcon(R.drawable.push_icon)
                .setPushAccentColor(ContextCompat.getColor(applicationContext, com.ixlemex.ixlemex.R.color.color_primary))
                .build()
        // WebEngage learns about activity starts and stops through these callbacks, so registering
        // them in Application.onCreate covers the first activity too.
        val webEngageLifeCycleCallback = WebEngageActivityLifeCycleCallbacks(this, webEngageConfig)
        registerActivityLifecycleCallbacks(webEngageLifeCycleCallback)

        // Set Custom Push Renderer
        WebEngage.registerCustomPushRenderCallback(com.microsoft.clarity.dp.WebEngagePushRenderer())
        // Two separate renderer instances are registered, one for first rendering and one for
        // re-rendering a push.
        WebEngage.registerCustomPushRerenderCallback(com.microsoft.clarity.dp.WebEngagePushRenderer())
    }

    /**
     * The token is fetched asynchronously, so the listener may run after onCreate returns. Only a
     * successful result is pushed to WebEngage and AdTrace, and a failure is silently ignored.
     */
    private fun registerPushToken() {
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task: Task<String> ->
                if (task.isSuccessful) {
                    registrationId = task.result
                    WebEngage.get().setRegistrationID(registrationId)
                    WebEngage.get().setLocationTrackingStrategy(LocationTrackingStrategy.ACCURACY_BEST)
                    WebEngage.get().setLogLevel(1)
                    AdTrace.setPushToken(task.result)
                }
            }
    }

    /**
     * The push token of the older GCM registration (the device info sent to the server): issued by
     * the instance ID once and kept, under the sender and scope the older app class asked with.
     */
    fun getGcmToken(): String =
        com.google.android.gms.iid.InstanceID.getInstance(this).getToken("YOUR_GCM_SENDER_ID", "GCM")

    /**
     * The tile cache path is built from getOsmdroidBasePath, so the base path has to be set first.
     * Both directories live under cacheDir, which the system may clear.
     */
    private fun configureCache() {
        val targetPicassoCache = org.osmdroid.config.Configuration.getInstance()
        targetPicassoCache.setOsmdroidBasePath(File(cacheDir.absolutePath, a_2.a(-61992240394378L)))
        targetPicassoCache.setOsmdroidTileCache(File(targetPicassoCache.getOsmdroidBasePath().absolutePath, a_2.a(-61687297716362L)))
    }

    /**
     * Builds a map of four string entries: the event name, a device id, the installer package and
     * the app's package name. It sends the map as one WebEngage event. Any exception is printed
     * and swallowed, so a failed track never stops the kill that usually follows.
     */
    private fun trackEvent(eventName: String) {
        try {
            val data: MutableMap<String, String> = HashMap()
            data[a_2.a(-63345155092618L)] = eventName
            data[a_2.a(-63323680256138L)] = com.microsoft.clarity.uv.DeviceIdProvider.a(applicationContext)
            // installerPackage is null if it was never resolved or if resolving failed; the a_2
            // value is used in that case.
            data[a_2.a(-63448234307722L)] = installerPackage ?: a_2.a(-59754562433162L)
            data[a_2.a(-59720202694794L)] = applicationContext.packageName
            WebEngage.get().analytics()
                .track(a_2.a(-59840461779082L), data)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun initDependencies() {
        com.microsoft.clarity.fp.ApplicationHolder.b.a(this)
    }

    /**
     * Time to Track this App on Adtrace!
     */
    private fun initAdTrace() {
        val config = AdTraceConfig(this, a_2.a(-62108204511370L), a_2.a(-62026600132746L))
        config.setLogLevel(LogLevel.DEBUG)
        AdTrace.onCreate(config)
        AdTrace.enableLocation(true)
        // Registered after AdTrace.onCreate, so resume and pause are reported only once the SDK
        // has its config.
        registerActivityLifecycleCallbacks(ActivityTracker())
    }

    private fun setupAnalyticsTracker() {
        com.microsoft.clarity.uv.Logger.e()
        com.microsoft.clarity.uv.Logger.f(a_2.a(-61644348043402L), com.microsoft.clarity.uv.DeviceIdProvider.a(this))
    }

    /**
     * Written only by resolveInstallerPackage and read only by trackEvent.
     */
    private var installerPackage: String? = null
    private fun initIconify() {
        Iconify.with(FontAwesomeModule())
    }

    /**
     * Ends this process at once: nothing after the call runs, and activities are not finished
     * normally.
     */
    private fun killApp() {
        val pid = Process.myPid()
        Process.killProcess(pid)
    }

    /**
     * The event is tracked before killApp because the process ends there. Because WebEngage may
     * not have delivered the event by then, it can still be lost.
     */
    override fun b() {
        Toast.makeText(applicationContext, a_2.a(-63598558163082L), Toast.LENGTH_LONG).show()
        trackEvent(a_2.a(-63693047443594L))
        killApp()
    }

    override fun f() {
        Toast.makeText(applicationContext, a_2.a(-62211283726474L), Toast.LENGTH_LONG).show()
        trackEvent(a_2.a(-62284298170506L))
        killApp()
    }

    override fun a() {
        Toast.makeText(applicationContext, a_2.a(-62451801895050L), Toast.LENGTH_LONG).show()
        trackEvent(a_2.a(-62546291175562L))
        killApp()
    }

    override fun d() {
        Toast.makeText(applicationContext, a_2.a(-63048802349194L), Toast.LENGTH_LONG).show()
        trackEvent(a_2.a(-62919953330314L))
        killApp()
    }

    override fun e() {
        Toast.makeText(applicationContext, a_2.a(-61635758108810L), Toast.LENGTH_LONG).show()
        trackEvent(a_2.a(-62529111306378L))
        killApp()
    }

    /**
     * Unlike the five callbacks above it, this one shows a toast and kills the process without
     * tracking an event.
     */
    override fun g() {
        Toast.makeText(applicationContext, a_2.a(-59492569428106L), Toast.LENGTH_LONG).show()
        killApp()
    }

    /**
     * The only callback that tracks an event and leaves the process running.
     */
    override fun c() {
        trackEvent(a_2.a(-62851233853578L))
    }

    private var scheduler: com.microsoft.clarity.o10.e? = null

    /**
     * Synchronized so that concurrent first calls build a single instance. Later calls return the
     * cached one.
     */
    @Synchronized
    fun getScheduler(): com.microsoft.clarity.o10.e {
        if (scheduler == null) {
            scheduler = com.microsoft.clarity.o10.f.b(a_2.a(-65874890829962L), 2)
                .a(com.microsoft.clarity.o10.b.d(this))
        }
        return scheduler!!
    }

    /**
     * Passes the scheduler field as it stands, so getScheduler must have run first. onCreate keeps
     * that order, and without it the field would still be null here.
     */
    private fun initMonitoring() {
        com.microsoft.clarity.q10.f.d()
            .a()
            .a(
                com.microsoft.clarity.q10.d.a_2.a_3(this)
            )
            .b(scheduler)
    }

    private fun registerActivityTracker() {
        registerActivityLifecycleCallbacks(com.microsoft.clarity.zv.ActivityLifecycleTracker())
    }

    private fun initUxCam() {
        val config = com.uxcam.datamodel.UXConfig.Builder(a_2.a(-61902046081162L))
            .enableAutomaticScreenNameTagging(true)
            .enableImprovedScreenCapture(true)
            .build()
        UXCam.startWithConfiguration(config)
    }

    /**
     * The fourth argument is the companion's keys array. This object goes to
     * com.microsoft.clarity.k4.e as its own a_2 implementation, and that is what ties it to the
     * callbacks above.
     */
    private fun setupTracking() {
        val d = com.microsoft.clarity.k4.d(
            a_2.a(-64882753384586L),
            a_2.a(-65054552076426L),
            a_2.a(-65728861941898L),
            keys
        )
        com.microsoft.clarity.k4.e(this).a(this)
        com.microsoft.clarity.k4.b.a(
            this,
            d
        )
    }

    /**
     * The order matters. Firebase comes before the push token request, and setInstance comes
     * before anything that might call getInstance. WebEngage and AdTrace start before
     * registerPushToken, whose listener uses both, and getScheduler runs before initMonitoring.
     */
    override fun onCreate() {
        super.onCreate()
        com.google.firebase.FirebaseApp.initializeApp(this)
        io.github.inflationx.viewpump.ViewPump.init(io.github.inflationx.viewpump.ViewPump.builder()
            .addInterceptor(
                CalligraphyInterceptor(
                    CalligraphyConfig.Builder()
                        .setDefaultFontPath(a_2.a(-65316545081482L))
                        .build()
                )
            )
            .build())
        setInstance(this)
        configureWebEngage()
        initDependencies()
        registerActivityTracker()
        initIconify()
        initAdTrace()
        setupAnalyticsTracker()
        configureCache()
        registerPushToken()
        initUxCam()
        // Runs before setupTracking, so installerPackage is already filled when setupTracking
        // starts.
        resolveInstallerPackage()
        getScheduler()
        initMonitoring()
        setupTracking()
    }

    /**
     * API 30 and above read installingPackageName from getInstallSourceInfo, while older releases
     * use getInstallerPackageName. Either call may throw, for example when the package lookup
     * fails. In that case the field is reset to null and the error is printed.
     */
    private fun resolveInstallerPackage() {
        try {
            installerPackage =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    packageManager.getInstallSourceInfo(applicationContext.packageName)
                        .installingPackageName
                } else {
                    packageManager.getInstallerPackageName(applicationContext.packageName)
                }
        } catch (e: Exception) {
            installerPackage = null
            e.printStackTrace()
        }
    }



    /**
     * Open so a subclass can supply a different component. The component property calls it lazily,
     * on first access.
     */
    open fun createComponent(): com.microsoft.clarity.bp.ApplicationComponent {
        return com.microsoft.clarity.bp.Injector.a()
            .a(applicationContext)
    }


    /**
     * Only resume and pause do anything, and both are forwarded to AdTrace so it can follow
     * sessions. The other callbacks are deliberately empty.
     */
    class ActivityTracker : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityResumed(activity: Activity) {
            AdTrace.onResume()
        }

        override fun onActivityPaused(activity: Activity) {
            AdTrace.onPause()
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }

    }

    companion object {
        /**
         * Set in onCreate through setInstance and never cleared, so it lives as long as the
         * process.
         */
        private var instance: IxlemexApp? = null

        /** Whether web pages open in the device's browser instead of the app's own web view. */
        @JvmStatic
        fun isExternalBrowserEnabled(): Boolean = false

        /** The same, under the older basket's name. */
        fun useExternalBrowser(): Boolean = isExternalBrowserEnabled()

        /** Whether this is the restricted build, in which geo notifications stay off. */
        fun isRestricted(): Boolean = false

        /** True while the app shows its night (dark) theme. */
        @JvmStatic
        fun isDark(): Boolean =
            androidx.appcompat.app.AppCompatDelegate.getDefaultNightMode() == androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES


        private val keyAlpha = a_2.a(-60308613214346L)
        private val keyBeta = a_2.a(-60205533999242L)
        private val keyGamma = a_2.a(-60055210143882L)


        private val TAG = IxlemexApp::class.java.simpleName
        private val keys = arrayOf(
            a_2.a(-60080979947658L),
            a_2.a(-60785354584202L),
            a_2.a(-61008692883594L)
        )

        /**
         * Gets the singleton instance
         *
         * @return the singleton instance
         */
        fun getInstance(): IxlemexApp {
            // Throws NullPointerException if called before onCreate has run setInstance.
            return instance!!
        }

        fun setInstance(app: IxlemexApp) {
            instance = app
        }

        /**
         * Compares two a_2 values on each read, so the result is fixed for a given build.
         */
        val isStagingBuild: Boolean
            get() = a_2.a(-64500501295242L) == a_2.a(-64526271099018L)

        /**
         * True only when the single a_2 value at the end equals one of the four listed values.
         */
        val isSpecialDevice: Boolean
            get() = listOf(
                        a_2.a(-65256415539338L),
                        a_2.a(-65234940702858L),
                        a_2.a(-65149041356938L),
                        a_2.a(-65389559525514L),
                        )
                .contains(a_2.a(-65415329329290L))
    }

    object Companion2 {
        /**
         * True in the store build that reads the pishnahad versions (VersionInfo); this build reads
         * the android ones.
         */
        fun onUpdateRequired(): Boolean = false
    }
}
