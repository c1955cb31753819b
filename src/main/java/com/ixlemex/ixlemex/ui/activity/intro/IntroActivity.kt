/*
 * Runs an intro pager that opens a session, loads the list of cities and asks for fine location
 * permission before moving on to the splash screen. onCreate builds the pager at its last page,
 * then openSession starts a session whose success triggers the city fetch. isFetchingData stays
 * true while this runs, and each time it is set to false its observer passes the current cities to
 * the adapter. Location permission, whether granted now or earlier, leads to startAutoAdvance,
 * which steps the pager back one page and then makes a delayed adapter call. Stepping back from
 * page 0 marks the intro as shown, opens SplashActivity and finishes this activity.
 */
package com.ixlemex.ixlemex.ui.activity.intro

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.viewpager.widget.ViewPager
import com.microsoft.clarity.es.IntroPagerAdapter
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.uv.PermissionHelper
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.core.base.BaseActivity
import com.ixlemex.ixlemex.data.model.City
import com.ixlemex.ixlemex.data.model.SessionOpener
import com.ixlemex.ixlemex.ui.activity.intro.splash.SplashActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.properties.Delegates

@AndroidEntryPoint(BaseActivity::class)
class IntroActivity : Hilt_IntroActivity() {

    /**
     * The getter looks the view up on every read, so it only works after setContentView has run in
     * onCreate.
     */
    private val viewPager: ViewPager get() = findViewById(R.id.viewPager)

    override fun getScreenName(): String =
        "intro page"

    @Inject
    lateinit var saveSessionUseCase: com.microsoft.clarity.ko.SaveSessionUseCase

    var pagerAdapter: IntroPagerAdapter? = null
        private set

    // Once fetching ends, the city picker page gets the loaded cities
    var isFetchingData: Boolean by Delegates.observable(false) { _, _, newValue ->
        if (!newValue)
            // Both safe calls quietly skip the hand-off when the adapter or the returned page is
            // null, and cities may still be null when fetching ended on an error.
            pagerAdapter?.w()?.onCitiesLoaded(cities)
    }

    var cities: List<City>? = null
        private set

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, IntroActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.e()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_intro)
        trackIntroOpened()
        initViews()
        // This runs after initViews, so the adapter already exists when isFetchingData later turns
        // false.
        openSession()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            // 100 matches the request code passed in requestLocationPermission.
            100 -> {
                // An empty result array counts as a denial, the same as an explicit refusal.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startAutoAdvance()
                    trackLocationAccess("Yes")
                } else {
                    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
                    trackLocationAccess("No")
                }
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    private fun initViews() {
        setupViewPager()
        hideSystemUi()
    }

    private fun hideSystemUi() {
        window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
    }

    fun openSession() {
        Logger.e()
        isFetchingData = true

        SessionOpener(
            dataRepository = sessionApi(),
            saveSessionUseCase = saveSessionUseCase,
            openedListener = { fetchCities() },
            failedListener = { onSessionError(it) }
        ).run()
    }

    private fun setupViewPager() {
        pagerAdapter = IntroPagerAdapter(supportFragmentManager, this)
        viewPager.adapter = pagerAdapter
        // The pager opens on its last page, and goToPreviousPage walks toward index 0; with 3
        // pages it starts at index 2.
        viewPager.setCurrentItem(pagerAdapter!!.count - 1, false)

        viewPager.addOnPageChangeListener(ViewPager.SimpleOnPageChangeListener())
    }

    private fun fetchCities() {
        Logger.e()
        com.microsoft.clarity.qo.LegacyApiRequests.a_3.g(
            sessionApi(),
            this::onGotCities,
            this::onCitiesFailed
        )
    }

    fun checkLocationPermission() {
        Logger.e()
        // Permission is requested only when the helper check returns false; otherwise the pager
        // advances at once.
        if (!PermissionHelper.a.a(this)) {
            requestLocationPermission()
        } else {
            startAutoAdvance()
        }
    }

    private fun requestLocationPermission() {
        Logger.e()
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            100
        )
    }

    private fun startAutoAdvance() {
        Logger.e()
        goToPreviousPage()

        val handler = Handler(Looper.getMainLooper())
        val runnable = Runnable { pagerAdapter?.x(1) }
        // The adapter call runs 500 ms after the page change, on the main thread, so the swipe
        // animation has already started.
        handler.postDelayed(runnable, 500)
    }

    fun goToPreviousPage() {
        Logger.e()
        // From index 1 the pager animates to index 0, and from index 0 the next call leaves for
        // the splash screen.
        if (viewPager.currentItem < 1) {
            navigateToSplash()
        } else {
            viewPager.setCurrentItem(viewPager.currentItem - 1, true)
        }
    }

    private fun navigateToSplash() {
        Logger.e()
        sessionApi().isIntroShown = true
        startActivity(Intent(this, SplashActivity::class.java))
        // finish removes this activity from the back stack, so pressing Back on the splash screen
        // does not return here.
        finish()
    }

    private fun onGotCities(cityList: List<City>) {
        Logger.e("[" + cityList.size + " cities]")
        // cities is assigned before the flag is cleared, so the observer hands over the new list.
        this.cities = cityList
        isFetchingData = false
    }

    private fun onCitiesFailed(e: Throwable) {
        Logger.e(e.message)
        Logger.d(e)
        // Failures also clear the flag, so the picker receives whatever cities holds, possibly
        // null.
        isFetchingData = false
    }

    private fun onSessionError(e: Throwable) {
        Logger.e(e.message)
        isFetchingData = false
    }

    private fun trackIntroOpened() {
        eventTracker().B("Intro", "open_intro")
    }

    fun trackLocationAccess(value: String) {
        eventTracker().B("Intro", "location_access", value)
    }

    fun trackCitySelected(cityName: String) {
        eventTracker().B("Intro", "selected_city", cityName)
    }
}
