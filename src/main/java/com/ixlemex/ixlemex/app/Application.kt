/*
 * Runs app-wide setup once in onCreate: it stores itself as the static instance, then starts the
 * dependency graph and the engagement, referral, crash, attribution, tracking, icon, device id,
 * map and push setup in a fixed order. Later steps rely on earlier ones; for example, the Firebase
 * token is handed to the engagement SDK that configureWebEngage set up first. The push token is
 * fetched lazily, cached, and passed to the attribution SDK from a Timer thread.
 */
package com.ixlemex.ixlemex.app

import io.adtrace.sdk.AdTrace as Adjust
import io.adtrace.sdk.AdTraceConfig as AdjustConfig
import com.crashlytics.android.Crashlytics
import com.crashlytics.android.core.CrashlyticsCore
import com.google.android.gms.iid.InstanceID
import com.google.firebase.messaging.FirebaseMessaging
import com.joanzapata.iconify.Iconify
import com.joanzapata.iconify.fonts.FontAwesomeModule
import com.ixlemex.ixlemex.R
import com.microsoft.clarity.bp.ApplicationComponent
import com.microsoft.clarity.uv.DeviceIdProvider
import com.microsoft.clarity.bp.Injector
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.uv.ResourceUtils as ViewUtils
import com.webengage.sdk.android.WebEngage
import com.webengage.sdk.android.WebEngageActivityLifeCycleCallbacks
import com.webengage.sdk.android.WebEngageConfig
import io.fabric.sdk.android.Fabric
import org.osmdroid.config.Configuration
import java.io.File
import java.util.Timer
import java.util.TimerTask

class Application : android.app.Application() {

    /**
     * Null until pushToken is first read; after that it holds the token, or the empty string if
     * fetching failed, so later reads return it without fetching again.
     */
    private var cachedPushToken: String? = null

    /**
     * Blocking getter: InstanceID.getToken does network work, which is why schedulePushToken reads
     * it off the main thread. Exceptions are logged and swallowed, never thrown to the caller.
     */
    val pushToken: String
        get() {
            if (cachedPushToken != null)
                return cachedPushToken!!
            try {
                // The lateinit fields get their values here, just before use; reading them before
                // this point would throw UninitializedPropertyAccessException.
                authorizedEntity = "YOUR_GCM_SENDER_ID"
                scope = "GCM"
                val instanceID = InstanceID.getInstance(this)
                cachedPushToken = instanceID.getToken(authorizedEntity, scope)
                Logger.debug(TAG, "Push notification token received")
            } catch (e: Exception) {
                Logger.logException(e)
            }

            // A null result is cached as the empty string, so callers always get a non-null value.
            return if (cachedPushToken != null) cachedPushToken!! else "".also { cachedPushToken = it }
        }

    lateinit var applicationComponent: ApplicationComponent
        /**
         * Assigned only by initDagger during onCreate; reading it earlier throws because it is
         * lateinit.
         */
        private set

    var isInitialized: Boolean = false
    private lateinit var scope: String
    private lateinit var authorizedEntity: String

    override fun onCreate() {
        super.onCreate()

        // Must come first, since getInstance throws until this is set.
        setInstance(this)
        // Runs before setupFirebase, which calls WebEngage.get() to pass the SDK its registration
        // token.
        configureWebEngage()
        initDagger()
        initBranch()
        initCrashlytics()
        initAdjust()
        initTracking()
        registerActivityCallbacks()
        initIconify()
        initDeviceId()
        setupOsmdroid()
        setupFirebase()
    }

    private fun configureWebEngage() {
        val webEngageConfig = WebEngageConfig.Builder()
                .setWebEngageKey("")
                .setDebugMode(false)
                .setPushSmallIcon(R.drawable.push_icon)
                .setPushLargeIcon(R.drawable.push_icon)
                .setPushAccentColor(ViewUtils.getColor(this, R.color.color_primary))
                .build()
        registerActivityLifecycleCallbacks(WebEngageActivityLifeCycleCallbacks(this, webEngageConfig))
    }

    private fun setupFirebase() {
        // The token arrives asynchronously; there is no failure listener, so on failure nothing is
        // forwarded.
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            WebEngage.get().setRegistrationID(token)
        }
    }

    private fun setupOsmdroid() {
        val osmConf = Configuration.getInstance()
        var currentLocation = File(cacheDir.absolutePath, "osmdroid")
        osmConf.setOsmdroidBasePath(currentLocation)

        // tile cache setup
        currentLocation = osmConf.osmdroidBasePath
        // The base path is read back from the configuration, so tiles end up in
        // cacheDir/osmdroid/tile.
        osmConf.setOsmdroidTileCache(File(currentLocation.absolutePath, "tile"))
    }

    private fun initDagger() {
        applicationComponent = Injector.getComponent(this)
    }

    private fun initCrashlytics() {
        val core = CrashlyticsCore.Builder()
                .disabled(false)
                .build()
        Fabric.with(this, Crashlytics.Builder().core(core).build())
    }

    private fun registerActivityCallbacks() {
        registerActivityLifecycleCallbacks(com.microsoft.clarity.zv.ActivityLifecycleTracker())
    }

    private fun initAdjust() {
        Logger.init()
        val appToken = "YOUR_ADJUST_APP_TOKEN"
        val environment = AdjustConfig.ENVIRONMENT_PRODUCTION
        val secrets = appSecret

        val config = AdjustConfig(this, appToken, environment)
        // Indexes 0 to 4 are read, so appSecret must return at least five values or this throws
        // IndexOutOfBoundsException.
        config.setAppSecret(secrets[0], secrets[1], secrets[2], secrets[3], secrets[4])
        Adjust.onCreate(config)

        // Scheduled only after the SDK has received its config, so the token reaches an
        // initialized SDK.
        schedulePushToken()
    }

    private fun schedulePushToken() {
        val timer = Timer()
        // Delay 0 runs the task at once, but on the Timer's own thread, which keeps the blocking
        // token fetch off the main thread; cancel then ends that thread because the task is run
        // only once.
        timer.schedule(object : TimerTask() {
            override fun run() {
                Adjust.setPushToken(pushToken, this@Application)
                timer.cancel()
            }
        }, 0)
    }

    private fun initBranch() {
        // referral SDK setup
        io.branch.referral.Branch.getAutoInstance(this)
    }

    private fun initTracking() {
        com.ixlemex.ixlemex.geo.GeoService.start(this)
    }

    private fun initIconify() {
        Iconify.with(FontAwesomeModule())
    }

    private fun initDeviceId() {
        Logger.init()
        val deviceId = DeviceIdProvider.getDeviceId(this)
        Logger.setValue("key_device_id", deviceId)
    }

    companion object {
        private val TAG = Application::class.java.simpleName

        private var instance: com.ixlemex.ixlemex.app.Application? = null

        /**
         * Throws NullPointerException if called before onCreate has run setInstance.
         */
        fun getInstance(): com.ixlemex.ixlemex.app.Application = instance!!

        fun setInstance(application: com.ixlemex.ixlemex.app.Application) {
            instance = application
        }

        val isPishnahad: Boolean
            get() {
                return "iranapps" == "pishnahad"
            }

        // Adjust app secret per store flavor: secret id followed by its four info parts
        val appSecret: List<Long>
            get() = when {
                "iranapps" == "playstore" -> listOf(19L, 0L, 0L, 0L, 0L)
                "iranapps" == "cafebazaar" -> listOf(20L, 0L, 0L, 0L, 0L)
                "iranapps" == "myket" -> listOf(22L, 0L, 0L, 0L, 0L)
                "iranapps" == "iranapps" -> listOf(23L, 0L, 0L, 0L, 0L)
                else -> listOf(21L, 0L, 0L, 0L, 0L)
            }

        /**
         * True only when the store name literal is one of the two listed markets; with the literal
         * shown it is false.
         */
        val isBazaarMarket: Boolean
            get() {
                return listOf("cafebazaar", "avvalmarket").contains("iranapps")
            }
    }
}
