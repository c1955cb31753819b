package com.microsoft.clarity.selectcity

import android.view.View
import com.microsoft.clarity.zp.CityItemClickListener

/**
 * The city choice screen: its loading and request states, the list shown, an error, a tapped row
 * (from the city adapter) and the way home once the city changed; showError reports through L0.
 */
interface SelectCityView : CityItemClickListener {
    fun showLoading(b: Boolean?)

    fun onRequestStarted()

    fun onRequestFailed()

    fun showCities()

    /** A message the screen's work reported (a text or a string resource). */
    fun L0(message: Any, e: Throwable?)

    fun showError(message: Any, error: Throwable?) = L0(message, error)

    override fun onItemClick(v: View, position: Int)

    fun navigateToHome()
}
