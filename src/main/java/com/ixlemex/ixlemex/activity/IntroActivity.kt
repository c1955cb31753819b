/*
 * Onboarding screen that pages backwards through an intro pager, from the last page down to page
 * 0, while it loads the city list. fetchData opens a session and then requests cities. Every
 * success or failure path sets isFetchingData to false, and that delegate hands the current cities
 * to the pager adapter. goNextPage and onGrantLocationPermissionClicked advance the pager, and
 * leaving page 0 records the intro as shown and opens SplashActivity. Analytics events for
 * opening, location access and city choice go through eventTracker and AdjustTracker.
 */
package com.ixlemex.ixlemex.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import androidx.core.app.ActivityCompat
import android.view.View
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.adapter.IntroPagerAdapter
import com.ixlemex.ixlemex.model.SessionOpener
import com.ixlemex.ixlemex.data.model.City
import com.ixlemex.ixlemex.util.AdjustTracker
import com.ixlemex.ixlemex.util.LocationPermissionHelper
import com.microsoft.clarity.uv.Logger
import com.ixlemex.ixlemex.util.setOnPageSelected
import kotlinx.android.synthetic.main.activity_intro.*

class IntroActivity : BaseActivity() {

    var pagerAdapter: IntroPagerAdapter? = null
    // Null until the first successful city load; a later failure leaves the previous list in
    // place.
    var cities: List<City>? = null
    // Each assignment of false, even a repeated one, makes FetchingDataProperty pass cities to the
    // adapter.
    var isFetchingData: Boolean by FetchingDataProperty(false, this)

    companion object {
        private const val MY_ACCESS_FINE_LOCATION = 100

        fun start(context: Context) {
            context.startActivity(Intent(context, IntroActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.trace()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_intro)
        sendOpenEvent()
        prepareViews()
        fetchData()
    }

    private fun prepareViews() {
        setupViewPager()
        makeActivityFullscreen()
    }

    private fun setupViewPager() {
        pagerAdapter = IntroPagerAdapter(supportFragmentManager, this)
        viewPager.adapter = pagerAdapter
        // Starts on the last page so navigation counts down: with 3 pages it opens on 2, and
        // goNextPage goes 2, 1, 0, then finishes.
        viewPager.setCurrentItem(pagerAdapter!!.count - 1, false)
        viewPager.setOnPageSelected(NoOpPageSelectListener)
    }

    private fun makeActivityFullscreen() {
        // 16 is Jelly Bean, the first API level with SYSTEM_UI_FLAG_FULLSCREEN.
        if (Build.VERSION.SDK_INT >= 16)
            window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
    }

    fun fetchData() {
        Logger.trace()
        // Set to true before the request, so the false assignment that follows on any outcome
        // notifies the adapter.
        isFetchingData = true
        // Cities are requested only once the session opens; a session failure skips loadCities.
        SessionOpener(
                dataRepository,
                { loadCities() },
                this@IntroActivity::onSessionFailed
        ).run()
    }

    private fun loadCities() {
        Logger.trace()
        dataRepository.getCities(
                "IR",
                this::onGotCities,
                this::onCitiesFailed
        )
    }

    private fun onSessionFailed(e: Throwable) {
        Logger.log(e.message)
        isFetchingData = false
    }

    private fun onGotCities(cities: List<City>) {
        Logger.log("[${cities.size} cities]")
        this.cities = cities
        isFetchingData = false
    }

    private fun onCitiesFailed(e: Throwable) {
        Logger.log(e.message)
        Logger.log(e)
        isFetchingData = false
    }

    fun onGrantLocationPermissionClicked() {
        Logger.trace()
        if (!LocationPermissionHelper.hasLocationPermission(this))
            requestLocationPermission()
        else {
            onLocationPermissionGranted()
        }
    }

    private fun onLocationPermissionGranted() {
        Logger.trace()
        goNextPage()
        // After 500 ms the adapter selects page 1; the call is skipped if pagerAdapter is null.
        Handler().postDelayed({
            pagerAdapter?.selectPage(1)
        }, 500)
    }

    fun goNextPage() {
        Logger.trace()
        // Page 0 is the last intro page, so moving past it ends the intro.
        if (viewPager.currentItem < 1)
            finishIntro()
        else
            viewPager.setCurrentItem(viewPager.currentItem - 1, true)
    }

    private fun finishIntro() {
        Logger.trace()
        // Stored before leaving, so the flag is already set when SplashActivity starts.
        dataRepository.setIntroShown(true)
        startActivity(Intent(this@IntroActivity, SplashActivity::class.java))
        finish()
    }

    private fun requestLocationPermission() {
        Logger.trace()
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), MY_ACCESS_FINE_LOCATION)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            // grantResults is empty when the request is interrupted, which counts as a refusal;
            // other request codes are ignored.
            MY_ACCESS_FINE_LOCATION -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                onLocationPermissionGranted()
                sendLocationAccessEvent("Yes")
            } else
                sendLocationAccessEvent("No")
        }
    }

    // Analytics ---------------------------------------------------------------------------------
    private fun sendOpenEvent() {
        eventTracker.track("Intro", "open_intro")
    }

    override fun getAnalyticsScreenName(): String =
        "intro page"

    fun sendLocationAccessEvent(result: String) {
        eventTracker.track("Intro", "location_access", result)
    }

    fun sendSelectedCityEvent(city: String) {
        eventTracker.track("Intro", "selected_city", city)
        sendSelectedCityAdjustEvent(city)
    }

    private fun sendSelectedCityAdjustEvent(city: String) {
        // Sends the chosen city to Adjust as the City parameter, alongside the eventTracker event.
        AdjustTracker.trackEvent("YOUR_ADJUST_EVENT_TOKEN", mapOf("City" to city))
    }
}
