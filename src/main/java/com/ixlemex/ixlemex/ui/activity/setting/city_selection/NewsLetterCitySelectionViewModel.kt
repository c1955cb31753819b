/*
 * Loads the city list and submits newsletter registrations through the injected repository,
 * subscribing on the io scheduler and handling results on the ui scheduler. Each request first
 * switches the attached view to loading and then leads it back to the form, or for a failed city
 * load to the error state; every callback dereferences the view with !!, so a view must be
 * attached before any call. Subscriptions are kept in the inherited compositeDisposable, and
 * loaded cities reach observers through the cities LiveData.
 */
package com.ixlemex.ixlemex.ui.activity.setting.city_selection

import androidx.lifecycle.MutableLiveData
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiResponse
import com.ixlemex.ixlemex.data.model.City
import com.ixlemex.ixlemex.data.model.NewsLetters
import com.ixlemex.ixlemex.data.model.NewsletterRegistration
import com.microsoft.clarity.po.b as DataRepository
import com.microsoft.clarity.dp.EventTracker
import com.microsoft.clarity.ip.SchedulerProvider
import com.microsoft.clarity.iv.BaseViewModel
import com.microsoft.clarity.uv.Logger

class NewsLetterCitySelectionViewModel(
    dataRepository: DataRepository, schedulerProvider: SchedulerProvider, eventTracker: EventTracker
) : BaseViewModel<SelectionView?>(dataRepository, schedulerProvider, eventTracker) {
    /**
     * Gets a value only from a successful loadCities call; observers see nothing before that.
     */
    private val cities: MutableLiveData<List<City>> = MutableLiveData()
    private val message: MutableLiveData<String> = MutableLiveData()

    fun loadCities() {
        view!!.showLoading()
        compositeDisposable.add(
            dataRepository.getCities()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ newsletters ->
                    Logger.debug(TAG, "getCities success")
                    // The form is shown before the list is published, so the layout is visible
                    // when observers receive the cities.
                    view!!.showForm()
                    cities.setValue(newsletters)
                }, { throwable ->
                    Logger.error(throwable)
                    view!!.showMessage(R.string.error_in_api_call, throwable)
                    view!!.showError()
                })
        )
    }

    /**
     * Hands out the mutable LiveData itself, so callers can both observe it and write to it.
     */
    fun getCities(): MutableLiveData<List<City>> {
        return cities
    }

    fun getMessage(): MutableLiveData<String> {
        return message
    }

    /**
     * Read from the repository on every access; neither value is cached in this view model.
     */
    val newsLetter: NewsLetters
        get() = dataRepository.getSavedNewsLetters()
    val savedEmail: String
        get() = dataRepository.getSavedEmail()

    fun registerNewsletter(
        newsletterRegistration: NewsletterRegistration, referer: String
    ) {
        view!!.showLoading()
        compositeDisposable.add(
            dataRepository.registerNewsletter(newsletterRegistration, referer)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response: ApiResponse<String> ->
                    Logger.debug(TAG, "newsLetterRegistration : " + response.result)
                    val result: String? = response.result
                    // A null or empty result returns to the form with no message; "ok" and
                    // "unsubscribed" both show success_msg, compared ignoring case so "OK" also
                    // counts, and any other value returns to the form silently.
                    if (result.isNullOrEmpty()) {
                        view!!.showForm()
                    } else if ("ok".equals(result, ignoreCase = true)) {
                        view!!.showMessage(R.string.success_msg, null)
                        view!!.showForm()
                    } else if ("unsubscribed".equals(result, ignoreCase = true)) {
                        view!!.showMessage(R.string.success_msg, null)
                        view!!.showForm()
                    } else {
                        view!!.showForm()
                    }
                }, { throwable ->
                    view!!.showMessage(R.string.error_in_api_call, throwable)
                    view!!.showForm()
                })
        )
    }

    /**
     * Persists through the repository only; no view state changes and no request is made.
     */
    fun saveNewsletter(newsLetter: NewsLetters) {
        dataRepository.saveNewsletter(newsLetter)
    }

    companion object {
        private val TAG: String = NewsLetterCitySelectionViewModel::class.java.getSimpleName()
    }
}
