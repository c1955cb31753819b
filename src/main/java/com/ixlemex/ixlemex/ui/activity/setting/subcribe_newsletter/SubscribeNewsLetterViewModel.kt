/*
 * Backs the newsletter screen: read-only properties read newsletter, city, customer and referer
 * data from dataRepository on each access. subscribeNewsletter sends a registration request and
 * reports the outcome through the attached view and emailLiveData. A view must be attached before
 * subscribeNewsletter is called, because every callback dereferences it with !!.
 */
package com.ixlemex.ixlemex.ui.activity.setting.subcribe_newsletter

import androidx.lifecycle.MutableLiveData

import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.CustomerInfo
import com.ixlemex.ixlemex.data.model.NewsLetters
import com.ixlemex.ixlemex.data.model.NewsletterRegistration
import com.ixlemex.ixlemex.exception.UserNotLoggedInException
import com.microsoft.clarity.po.b as DataRepository
import com.microsoft.clarity.ip.SchedulerProvider
import com.microsoft.clarity.dp.EventTracker
import com.microsoft.clarity.iv.BaseViewModel
import com.microsoft.clarity.uv.Logger

class SubscribeNewsLetterViewModel(dataRepository: DataRepository, schedulerProvider: SchedulerProvider,
        eventTracker: EventTracker
) : BaseViewModel<SubscribeNewsLetterView>(dataRepository, schedulerProvider, eventTracker) {

    val emailLiveData = MutableLiveData<String>()

    /**
     * Custom getters, so each read goes back to dataRepository instead of caching a value.
     */
    val newsLetters: NewsLetters? get() = dataRepository.getNewsLetters()

    val cityId: String get() = dataRepository.getCityId()

    val cityName: String get() = dataRepository.getCityName()

    val customerInfo: CustomerInfo get() = dataRepository.getCustomerInfo()

    val referer: String get() = dataRepository.getReferer()

    companion object {
        private val tag = SubscribeNewsLetterViewModel::class.java.simpleName
    }


    fun subscribeNewsletter(newsletterRegistration: NewsletterRegistration, referer: String) {
        view!!.showProgress()
        // The request runs on the io scheduler, and its result is handled on the ui scheduler so
        // the callbacks can touch views.
        compositeDisposable.add(dataRepository.registerNewsletter(newsletterRegistration, referer)
                .subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())
                .subscribe({
                    Logger.debug(tag, "newsLetterRegistration : ${it.result}")
                    // An empty or null result only hides the progress and returns early, so
                    // emailLiveData is not updated.
                    if (it.result.isNullOrEmpty()) {
                        view!!.hideProgress()
                        return@subscribe
                    }
                    // Both "ok" and "unsubscribed", in any letter case, show the same success
                    // message; any other non-empty result just hides the progress.
                    if ("ok".equals(it.result, ignoreCase = true)) {
                        view!!.showMessage(R.string.success_msg, null)
                        view!!.hideProgress()
                    } else if ("unsubscribed".equals(it.result, ignoreCase = true)) {
                        view!!.showMessage(R.string.success_msg, null)
                        view!!.hideProgress()
                    } else {
                        view!!.hideProgress()
                    }
                    // Posts the raw result text, e.g. "OK", for any non-empty response.
                    emailLiveData.setValue(it.result)
                }, {
                    // On failure the error is passed to the view with a generic API error message.
                    view!!.showMessage(R.string.error_in_api_call, it)
                    view!!.hideProgress()
                }))
    }

    fun saveNewsLetters(newsLetter: NewsLetters) {
        dataRepository.setNewsLetters(newsLetter)
    }

    /**
     * Logged in means getCustomerInfo returns without throwing UserNotLoggedInException; any other
     * exception propagates.
     */
    fun isUserLoggedIn(): Boolean {
        return try {
            dataRepository.getCustomerInfo()
            true
        } catch (e: UserNotLoggedInException) {
            false
        }
    }


}
