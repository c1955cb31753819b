/*
 * Loads shopping pages and bank-card availability from the data repository on the io scheduler,
 * then handles each result on the ui scheduler. Shopping pages go into shoppingPages and the
 * listener's onLoading, onSuccess, onEmpty or onError callbacks. Bank cards only update
 * bankCardsAvailable, and when cards exist they are also recorded in the repository. Both
 * subscriptions are added to compositeDisposable. The remaining methods pass session, tracking and
 * user-clearing calls to the repository and the event tracker.
 */
package com.ixlemex.ixlemex.ui.activity.home.payment_page

import androidx.lifecycle.MutableLiveData
import com.microsoft.clarity.dp.EventTracker
import com.ixlemex.ixlemex.data.model.entity.HomePageResponse
import com.ixlemex.ixlemex.exception.UserNotLoggedInException
import com.microsoft.clarity.po.b as DataRepository
import com.microsoft.clarity.ip.SchedulerProvider
import com.microsoft.clarity.iv.BaseViewModel
import com.microsoft.clarity.uv.Logger
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ShoppingPageViewModel @Inject constructor(
    dataRepository: DataRepository,
    schedulerProvider: SchedulerProvider,
    eventTracker: EventTracker
) : BaseViewModel<HomePageListener>(dataRepository, schedulerProvider, eventTracker) {

    private val shoppingPages = MutableLiveData<List<HomePageResponse>>()
    private val bankCardsAvailable = MutableLiveData<Boolean>()
    private val dataRepository get() = p()
    private val schedulerProvider get() = s()
    private val eventTracker get() = q()
    private val compositeDisposable get() = o()
    private val view get() = r()

    fun setListener(listener: HomePageListener) = v(listener)


    fun getShoppingPages(): MutableLiveData<List<HomePageResponse>> {
        return shoppingPages
    }

    /**
     * view must be non-null both when this is called and when the response or error arrives,
     * because every callback dereferences it with !!.
     */
    fun loadShoppingPages(sessionId: String?) {
        view!!.onLoading()
        compositeDisposable.add(
            dataRepository.fetchShoppingPages(sessionId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ apiResponse ->
                    Logger.log(
                        TAG,
                        "shopping response : {${apiResponse.data?.size}} number of records "
                    )
                    // A null list and an empty list both end in onEmpty and leave shoppingPages
                    // unchanged; only a non-empty list replaces it.
                    if (apiResponse.data != null && apiResponse.data!!.isNotEmpty()) {
                        shoppingPages.value = apiResponse.data as List<HomePageResponse>
                        view!!.onSuccess()
                    } else {
                        view!!.onEmpty()
                    }
                }
                ) { _ -> view!!.onError() }
        )


    }

    /**
     * A logged-out user and a profile with no customerID both send an empty id, so the request is
     * made in every case.
     */
    fun loadBankCards(){
        val customerId = if(isUserLoggedIn()){
            dataRepository.getUserProfile().customerID ?: ""
        }else{
            ""
        }
        compositeDisposable.add(dataRepository.fetchBankCards(customerId)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui()).subscribe({apiResponse->
                Logger.log(TAG, "bank cards list response : {${apiResponse.data?.size}} number of records ")
                // A null list sets nothing, so bankCardsAvailable keeps its previous value; an
                // empty list sets false.
                if (apiResponse.data != null ) {
                    if(apiResponse.data!!.isNotEmpty()) {
                        // The repository flag is saved before the LiveData changes, so observers
                        // that react to true find it already stored.
                        this.onBankCardsFound()
                        bankCardsAvailable.value = true
                    }else {
                        bankCardsAvailable.value = false
                    }
                }
            },{
                error->
                Logger.log(TAG,"bank cards list response :" + error.message)
                // Any error counts as no cards.
                bankCardsAvailable.value = false

            }))
    }

    fun getBankCardsAvailable(): MutableLiveData<Boolean> {
        return bankCardsAvailable
    }

    fun getSessionId(): String {
        return dataRepository.sessionId() ?: ""
    }

    companion object {
        private val TAG = ShoppingPageViewModel::class.java.simpleName
    }

    /**
     * action goes only to the log entry, and name and source go only to the tracked event.
     */
    fun trackEvent(action:String,label:String?,name:String,category:String?,source:String){
        eventTracker.logEvent("Shopping Page",action,label)
        eventTracker.trackEvent(category,label,name,source)
    }



    fun clearEventState() {
        eventTracker.clear()
    }

    fun clearUserState() {
        dataRepository.clearUser()
    }

    fun onBankCardsFound(){
        dataRepository.saveBankCardsAvailable()
    }

    /**
     * Only UserNotLoggedInException maps to false; any other exception from getUserProfile reaches
     * the caller.
     */
    fun isUserLoggedIn() = try {
        dataRepository.getUserProfile()
        true
    } catch (e: UserNotLoggedInException) {
        false
    } as Boolean

}
