/*
 * Fetches the city list and sends newsletter registrations through p(), running each Rx call on
 * s().b() and handling results on s().a(), with each subscription added to o(). Both calls first
 * invoke F0 on r(), then end in Y on success, or on failure in L0 with error_in_api_call followed
 * by V. Loaded cities are published on the cities LiveData, and the stored newsletter and referer
 * are read from p() on every access.
 */
package com.ixlemex.ixlemex.ui.activity.setting.cityselection

import com.microsoft.clarity.bu.NewsLetterCitySelectionNavigator
import com.microsoft.clarity.iv.BaseViewModel
import androidx.lifecycle.MutableLiveData
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.City
import com.ixlemex.ixlemex.data.model.NewsLetters
import com.ixlemex.ixlemex.data.model.NewsletterRegistration

@dagger.hilt.android.lifecycle.HiltViewModel
class NewsLetterCitySelectionViewModel @javax.inject.Inject constructor(
    dataRepository: com.microsoft.clarity.po.b,
    schedulerProvider: com.microsoft.clarity.ip.SchedulerProvider,
    eventTracker: com.microsoft.clarity.dp.EventTracker
) : BaseViewModel<NewsLetterCitySelectionNavigator>(dataRepository, schedulerProvider, eventTracker) {

    companion object {
        private val TAG = NewsLetterCitySelectionViewModel::class.java.simpleName
    }

    val cities = MutableLiveData<List<City>>()

    val registrationResult = MutableLiveData<String>()

    /**
     * Nothing is cached here; every read calls p().J() again.
     */
    val newsLetter: NewsLetters?
        get() = p().J()

    val referer: String
        get() = p().Q0()

    fun loadCities() {
        // r() must return non-null here, or the !! throws before any request starts.
        r()!!.F0()
        o().add(
            p().x0().subscribeOn(s().b())
                .observeOn(s().a())
                .subscribe({
                    com.microsoft.clarity.uv.Logger.b(TAG, "getCities success")
                    r()!!.Y()
                    // Y runs before the list is posted, so the activity's observer fills the
                    // adapter after the state views have switched.
                    cities.setValue(it)
                }, { e ->
                    com.microsoft.clarity.uv.Logger.d(e)
                    r()!!.L0(R.string.error_in_api_call, e)
                    r()!!.V()
                })
        )
    }

    /**
     * referer is passed unchanged to p().I together with the body.
     */
    fun registerNewsletter(newsletterRegistration: NewsletterRegistration, referer: String) {
        r()!!.F0()
        o().add(
            p().I(newsletterRegistration, referer)
                .subscribeOn(s().b())
                .observeOn(s().a())
                .subscribe({ response ->
                    com.microsoft.clarity.uv.Logger.b(TAG, "newsLetterRegistration : ${response.result}")
                    // An empty, null or unknown result only calls Y. "ok" and "unsubscribed", in any
                    // case, show success_msg first.
                    if (response.result.isNullOrEmpty()) {
                        r()!!.Y()
                    } else if ("ok".equals(response.result, true)) {
                        r()!!.L0(R.string.success_msg, null)
                        r()!!.Y()
                    } else if ("unsubscribed".equals(response.result, true)) {
                        r()!!.L0(R.string.success_msg, null)
                        r()!!.Y()
                    } else {
                        r()!!.Y()
                    }
                }, { e ->
                    r()!!.L0(R.string.error_in_api_call, e)
                    r()!!.V()
                })
        )
    }

    fun saveNewsLetter(newsLetter: NewsLetters) {
        // The activity calls this on every submit press, whether or not a city is selected.
        p().c0(newsLetter)
    }
}
