/*
 * Base class for the app's activities. In onCreate it injects the dependencies through Injector,
 * forces a Farsi locale and locks the screen to portrait. It keeps two lifecycle flags: isActive
 * between onStart and onStop, and isRunning between onResume and onPause. Each resume sends a
 * screen hit named by the subclass and applies the locale again. Subclasses reach the injected
 * objects through read-only protected getters, which throw if used before super.onCreate has run
 * the injection.
 */
package com.ixlemex.ixlemex.activity

import android.app.Dialog
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import android.view.Menu
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.app.EventBus
import com.microsoft.clarity.dp.EventTracker
import com.microsoft.clarity.po.b as DataRepository
import com.ixlemex.ixlemex.exception.NoNetAccessException as NoNetworkException
import com.ixlemex.ixlemex.model.EntityExtractor
import com.ixlemex.ixlemex.data.model.GPSTracker
import com.ixlemex.ixlemex.model.Updater
import com.microsoft.clarity.ip.SchedulerProvider
import com.microsoft.clarity.bp.Injector
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.uv.MessageUtils
import com.microsoft.clarity.yv.NetworkUtils
import java.util.Locale
import javax.inject.Inject

abstract class BaseActivity : AppCompatActivity() {
    /**
     * True only between onResume and onPause.
     */
    var isRunning: Boolean = false
        protected set
    /**
     * True only between onStart and onStop; it can be set only by this class.
     */
    var isActive: Boolean = false
        private set

    /** isActive, as the configure screen calls it. */
    @JvmName("isActiveNow")
    fun isActive(): Boolean = isActive

    protected val dataRepository: DataRepository
        get() = dataRepositoryPrivate

    /**
     * Filled by the injector in onCreate; reading it or any getter below before then throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var dataRepositoryPrivate: DataRepository
        @Inject set
    protected lateinit var gpsTrackerPrivate: GPSTracker
        @Inject set
    protected lateinit var entityExtractorPrivate: EntityExtractor
        @Inject set
    protected lateinit var updaterPrivate: Updater
        @Inject set
    protected lateinit var schedulerProvider: SchedulerProvider
        @Inject set
    protected lateinit var eventTrackerPrivate: EventTracker
        @Inject set

    protected val gpsTracker: GPSTracker get() = gpsTrackerPrivate

    protected val entityExtractor: EntityExtractor get() = entityExtractorPrivate

    protected val updater: Updater get() = updaterPrivate

    protected val eventTracker: EventTracker get() = eventTrackerPrivate

    protected val eventBus = EventBus.getInstance()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs after super.onCreate but before any subclass code that follows its own
        // super call, such as AfterPaymentActivity's use of dataRepository.
        Injector.getComponent(this).inject(this)
        setFarsiLocale()
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onResume() {
        super.onResume()
        isRunning = true
        sendScreenHitToAnalytics()
        // The locale is applied again on every resume, not only on creation.
        setFarsiLocale()
    }

    override fun onPause() {
        super.onPause()
        isRunning = false
    }

    override fun onStart() {
        super.onStart()
        isActive = true
    }

    override fun onStop() {
        super.onStop()
        isActive = false
    }

    protected abstract fun getAnalyticsScreenName(): String?

    private fun sendScreenHitToAnalytics() {
        // The name may be null, as in AfterPaymentRedirectActivity, and is passed to the tracker
        // unchanged.
        val screenName = getAnalyticsScreenName()
        Logger.debug(javaClass.simpleName, "Screen analytics name: $screenName")
        eventTracker.trackScreen(screenName, this)
    }


    /**********************************************************************************************
     * Language Control
     */

    private fun setFarsiLocale() {
        // A failure to switch the locale is logged and the activity carries on in its current
        // locale.
        try {
            trySetFarsiLocale()
        } catch (ex: Exception) {
            Logger.logError(ex)
        }
    }

    private fun trySetFarsiLocale() {
        val myLocale = Locale("fa")
        Locale.setDefault(myLocale)

        val config = Configuration()
        config.locale = myLocale

        // Only the base context's resources get the "fa" configuration, and Locale.setDefault
        // changes the default for the whole process.
        baseContext.resources.updateConfiguration(config, baseContext.resources.displayMetrics)
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_base, menu)
        return true
    }

    /**
     * Layouts without a toolbar view skip setSupportActionBar, so the action bar from the theme,
     * if any, is the one configured.
     */
    fun setupToolbar(title: String) {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar?.let {
            setSupportActionBar(it)
        }
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
            it.setDisplayShowTitleEnabled(true)
            it.setDisplayUseLogoEnabled(true)
            it.setTitle(title)
        }
    }

    protected fun dismissDialog(dialog: Dialog?) {
        // Only a dialog that is still showing is dismissed, and any exception from dismiss is
        // ignored.
        if (dialog != null && dialog.isShowing) try {
            dialog.dismiss()
        } catch (ignored: Exception) {
        }

    }

    /**
     * Runs a view change and drops any exception it throws, so a failed change leaves the view as
     * it was.
     */
    protected fun alterView(func: () -> Unit) {
        try {
            func()
        } catch (ignore: Exception) {
        }
    }

    /**
     * Throws instead of returning a value, so callers must catch NoNetworkException.
     */
    protected fun checkConnection() {
        if (!NetworkUtils.isOnline(this)) throw NoNetworkException()
    }

    protected fun checkLogin() {
        dataRepository.checkLoginStatus()
    }

    /**
     * Shows the no-network message and closes this activity.
     */
    protected fun finishForNoNet() {
        MessageUtils.showError(this, R.string.no_net_message)
        finish()
    }
}
