/*
 * Backs the newsletter screen: reads the stored customer, newsletter settings, referer and city
 * through p(), and sends a registration as an RxJava chain whose outcome it reports to r().
 * getCustomerInfo reads the same value whose failure isUserLoggedIn catches, so the activity
 * checks login before calling it. F0 starts each registration and every outcome, success or
 * failure, ends with Y.
 */
package com.ixlemex.ixlemex.ui.activity.setting.newsletter.subscribe

import com.microsoft.clarity.du.SubscribeNewsLetterNavigator
import com.microsoft.clarity.iv.BaseViewModel
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiResponse
import com.ixlemex.ixlemex.data.model.CustomerInfo
import com.ixlemex.ixlemex.data.model.NewsLetters
import com.ixlemex.ixlemex.data.model.NewsletterRegistration
import com.ixlemex.ixlemex.exception.UserNotLoggedInException

@dagger.hilt.android.lifecycle.HiltViewModel
class SubscribeNewsLetterViewModel @javax.inject.Inject constructor(dataRepository: com.microsoft.clarity.po.b,
                                   schedulerProvider: com.microsoft.clarity.ip.SchedulerProvider,
                                   eventTracker: com.microsoft.clarity.dp.EventTracker
                                  ) : BaseViewModel<SubscribeNewsLetterNavigator>(dataRepository,schedulerProvider,eventTracker) {


    /**
     * Receives each non-empty registration result; null or empty results return before it is set.
     */
    private val resultLiveData : androidx.lifecycle.MutableLiveData<String> = androidx.lifecycle.MutableLiveData()

    fun getCustomerInfo() : CustomerInfo = p().d1()
    fun getNewsLetters() : NewsLetters? = p().J()
    fun getReferer() : String = p().Q0()
    /**
     * The request is subscribed on s().b() and its callbacks are observed on s().a(); the returned
     * disposable goes into o().
     */
    fun registerNewsletter(newsletterRegistration : NewsletterRegistration,referer : String) {
        r()!!.F0()
        o().add(
            p().I(newsletterRegistration, referer)
                .subscribeOn(s().b())
                .observeOn(s().a())
                .subscribe(
                    {
                        onRegistrationResponse(it)
                    },
                    {
                        onRegistrationError(it)
                    },
                )
        )

    }

    fun saveNewsLetters(newsLetter: NewsLetters){
        p().c0(newsLetter)
    }

    /**
     * True when reading the customer succeeds; only UserNotLoggedInException maps to false, any
     * other exception reaches the caller.
     */
    fun isUserLoggedIn() = try {
        p().d1()
        true
    } catch (e: UserNotLoggedInException) {
        false
    }



    /**
     * The city id is a string here; updateCityView parses it with toInt.
     */
    fun getCityId() : String = p().i()
    fun getCityName() : String = p().x()



    companion object {
        private val TAG = SubscribeNewsLetterViewModel::class.java.simpleName
    }



    /**
     * Results are matched ignoring case, so "OK" or "Unsubscribed" both show success_msg through
     * L0 before Y; any other non-empty text only calls Y; null or empty returns early without
     * updating resultLiveData.
     */
    private fun onRegistrationResponse(response: ApiResponse<String>) {
        com.microsoft.clarity.uv.Logger.b(TAG, "newsLetterRegistration : ${response.result}")
        if (response.result.isNullOrEmpty()){
            r()!!.Y()
            return
        }
        else if ("ok".equals(response.result, ignoreCase = true)){
            r()!!.L0(R.string.success_msg, null)
            r()!!.Y()
        }
        else if ("unsubscribed".equals(response.result, ignoreCase = true)){
            r()!!.L0(R.string.success_msg, null)
            r()!!.Y()
        }
        else {
            r()!!.Y()
        }
        resultLiveData.setValue(response.result)
    }

    /**
     * The Throwable is passed on to L0 with error_in_api_call, unlike the success path, which
     * passes null.
     */
    private fun onRegistrationError(error: Throwable) {
        // A failure shows the API error message and ends loading.
        r()!!.L0(R.string.error_in_api_call, error)
        r()!!.Y()
    }

}
