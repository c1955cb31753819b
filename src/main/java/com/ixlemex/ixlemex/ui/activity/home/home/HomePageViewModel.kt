package com.ixlemex.ixlemex.ui.activity.home.home

import androidx.lifecycle.viewModelScope
import com.microsoft.clarity.vr.HomePageView
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiV4Response
import com.ixlemex.ixlemex.data.model.entity.HomePageResponse
import com.ixlemex.ixlemex.exception.UserNotLoggedInException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class HomePageViewModel @Inject constructor(
    dataRepository: com.microsoft.clarity.po.b,
    schedulerProvider: com.microsoft.clarity.ip.SchedulerProvider,
    eventTracker: com.microsoft.clarity.dp.EventTracker,
    private val manageBasketUseCase: com.microsoft.clarity.hm.ManageBasketUseCase,
    private val getSelectedCityUseCase: com.microsoft.clarity.om.GetSelectedCityUseCase
) : com.microsoft.clarity.iv.BaseViewModel<HomePageView>(dataRepository, schedulerProvider, eventTracker) {

    /**
     * This is a plain field written from the coroutine, so it reads 0, or the previous count,
     * until the basket use case returns. Nothing is notified when it changes.
     */
    var cardItemCount: Int = 0
        private set

    var homePageResponses = androidx.lifecycle.MutableLiveData<List<HomePageResponse>>()
        private set

    companion object {
        private val TAG: String = HomePageViewModel::class.java.simpleName
    }

    /**
     * Fetch the card item count.
     */
    fun fetchCardItemCount() {
        viewModelScope.launch {
            cardItemCount = manageBasketUseCase.b()
        }
    }

    fun fetchHomePage(token: String?) {
        viewModelScope.launch {
            // The city is resolved first because its slug is part of the request. With no selected
            // city or a null slug, "tehran" is used.
            val selectedCity = getSelectedCityUseCase.a()
            r()!!.a()
            val citySlug = selectedCity?.slug ?: "tehran"
            val observable = p().C0(token, citySlug)
                .subscribeOn(s().b())
                .observeOn(s().a())
            o().add(
                observable.subscribe(
                    { apiResponse: ApiV4Response<List<HomePageResponse>> -> handleHomePageResponse(apiResponse) },
                    { throwable -> handleHomePageError(throwable) }
                )
            )
        }
    }

    private fun handleHomePageResponse(apiResponse: ApiV4Response<List<HomePageResponse>>) {
        com.microsoft.clarity.uv.Logger.b(TAG, "home response : {" + apiResponse.data?.size + "} number of records ")
        // A null or empty list goes to r()!!.p() and leaves homePageResponses unchanged.
        if (apiResponse.data.isNullOrEmpty()) {
            r()!!.p()
        } else {
            // Items are ordered by ascending position. compareValues puts null positions first,
            // and the stable sort keeps server order among equal positions.
            val homePageItems = apiResponse.data!!

            // sort the order for position
            homePageResponses.setValue(
                homePageItems.sortedWith { o1, o2 -> compareValues(o1.position, o2.position) }
            )
            r()!!.Y()
        }
    }

    /**
     * The throwable is not inspected; every failure ends in the same call.
     */
    private fun handleHomePageError(throwable: Throwable) {
        r()!!.V()
    }

    fun getUserId(): String? {
        return p().i()
    }

    /**
     * Get the authentication token.
     * 
     * @return the authentication token
     */
    fun getAuthToken(): String? {
        return p().e0()
    }

    /**
     * Track page view analytics.
     * 
     * @param pageName the name of the page
     */
    fun trackPageView(pageName: String) {
        q().F(pageName)
    }

    /**
     * Track an event analytics.
     * 
     * @param action the action performed
     * @param category the category of the item (optional)
     * @param itemId the ID of the item (optional)
     * @param itemName the name of the item (optional)
     * @param itemListName the name of the item list (optional)
     * @param itemListId the ID of the item list (optional)
     * @param index the index of the item in the list (optional)
     * @param locationId the ID of the location (optional)
     * @param promotionId the ID of the promotion (optional)
     * @param promotionName the name of the promotion (optional)
     * @param creative the creative used (optional)
     * @param success whether the action was successful (optional)
     * @param value the value associated with the action (optional)
     * @param pageName the name of the page
     * @param category2 the second category (optional)
     */
    fun trackEvent(
        action: String?,
        category: String? = null,
        itemId: String? = null,
        itemName: String? = null,
        itemListName: String? = null,
        itemListId: String? = null,
        index: String? = null,
        locationId: String? = null,
        promotionId: String? = null,
        promotionName: String? = null,
        creative: String? = null,
        success: Boolean? = null,
        value: String? = null,
        pageName: String,
        category2: String? = null,
        category3: String? = null
    ) {
        // Arguments are passed positionally, so reordering them here changes which value lands in
        // each parameter of D.
        q().D(
            action,
            category,
            itemId,
            itemName,
            itemListName,
            itemListId,
            index,
            locationId,
            promotionId,
            promotionName,
            creative,
            success,
            value,
            pageName,
            category2,
            category3
        )
    }

    /**
     * Track a ref link.
     * 
     * @param refLink the ref link
     */
    fun trackDeepLink(refLink: String) {
        q().d0(refLink)
    }
    
    /**
     * Check if the user is logged in.
     * 
     * @return true if the user is logged in, false otherwise
     */
    fun isUserLoggedIn(): Boolean {
        // Only UserNotLoggedInException means logged out; any other exception from d1() propagates
        // to the caller.
        return try {
            p().d1()
            true
        } catch (e: UserNotLoggedInException) {
            false
        }
    }
}
