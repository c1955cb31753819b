/*
 * Drives a home screen: loadHomeData refreshes the basket count, login state, selected city,
 * customer info and home page, and each result lands in a LiveData field that the screen observes.
 * Click handlers log an event through the tracker and then fire one of the navigation event
 * fields. Some handlers refuse to act until customer info is present. isLoggedIn is shared state
 * that both loadCustomerInfo and onProfileClick branch on, so it must be set before either runs.
 * The home page load runs its use case on the IO dispatcher and returns to the main thread before
 * it touches any field.
 */
package com.ixlemex.ixlemex.ui.activity.home.neo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.microsoft.clarity.iv.BaseCoroutineViewModel as BaseViewModel
import com.microsoft.clarity.iv.SingleLiveEvent as ObservableFlowValue
import com.microsoft.clarity.po.b as DataRepository
import com.microsoft.clarity.dp.EventTracker
import com.microsoft.clarity.wn.GetHomeUseCase
import com.microsoft.clarity.bn.GetCustomerInfoUseCase
import com.microsoft.clarity.hm.ManageBasketUseCase
import com.microsoft.clarity.om.GetSelectedCityUseCase as SelectedCityUseCase
import com.microsoft.clarity.offer.GetAfterRegisterOfferUseCase
import com.google.android.gms.common.util.Base64Utils
import com.ixlemex.domain.entity.city.CityEntity
import com.ixlemex.domain.entity.common.AppResult
import com.ixlemex.domain.entity.customer.CustomerInfoEntity
import com.ixlemex.domain.entity.home.neo.NeoHomePageEntity
import com.ixlemex.domain.entity.home.offers.addcard.AddCardAfterRegisterOfferEntity
import com.ixlemex.ixlemex.exception.UserNotLoggedInException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class NeoHomeViewModel @Inject constructor(
    private val getHomeUseCase: GetHomeUseCase,
    private val getCustomerInfoUseCase: GetCustomerInfoUseCase,
    private val manageBasketUseCase: ManageBasketUseCase,
    private val selectedCityUseCase: SelectedCityUseCase,
    private val getAfterRegisterOfferUseCase: GetAfterRegisterOfferUseCase,
    private val dataRepository: DataRepository,
    private val eventTracker: EventTracker
) : BaseViewModel() {

    /**
     * Evaluated on every read, so it reflects the repository's current value rather than one
     * captured at construction.
     */
    val userId: String get() = dataRepository.i()

    // ── State ───────────────────────────────────────────────────────────────
    val neoHomePage = MutableLiveData<NeoHomePageEntity?>()
    val customerInfo = MutableLiveData<CustomerInfoEntity?>()
    /**
     * Only loadCustomerInfo writes this: true just before the request, and false after any result,
     * whether success or not.
     */
    val customerInfoLoading = ObservableFlowValue<Boolean>()
    /**
     * Null until loadHomeData first runs checkLoggedIn.
     */
    val isLoggedIn = MutableLiveData<Boolean?>()
    val basketCount = MutableLiveData<Int>()
    val selectedCity = MutableLiveData<CityEntity?>()
    /**
     * Receives the offer only when the call succeeds and its show flag is true; errors and hidden
     * offers leave it untouched.
     */
    val addCardOffer = ObservableFlowValue<AddCardAfterRegisterOfferEntity?>()

    // ── Navigation events ────────────────────────────────────────────────────
    val basketClick = ObservableFlowValue<Unit>()
    val ordersClick = ObservableFlowValue<Unit>()
    val loginClick = ObservableFlowValue<Unit>()
    val selectCityClick = ObservableFlowValue<Unit>()
    val addCardClick = ObservableFlowValue<Unit>()
    val walletClick = ObservableFlowValue<Unit>()
    val referralLink = ObservableFlowValue<String>()
    val searchClick = ObservableFlowValue<Unit>()

    /**
     * A UserNotLoggedInException from the repository call counts as logged out; any other
     * exception is not caught and reaches the caller.
     */
    private fun checkLoggedIn(): Boolean = try {
        dataRepository.d1()
        true
    } catch (_: UserNotLoggedInException) {
        false
    }

    private fun loadNeoHomePage(latitude: Double? = null, longitude: Double? = null) {
        // Skip reloading when the page already has content
        val uiList = neoHomePage.value?.data ?: listOf()
        if (!uiList.isNullOrEmpty()) return

        u(false)
        x(true)

        viewModelScope.launch(Dispatchers.IO) {
            val result = getHomeUseCase()
            // Results are applied on the main thread because assigning a LiveData value directly
            // must happen there.
            withContext(Dispatchers.Main) {
                when (result) {
                    is AppResult.Success -> {
                        neoHomePage.value = result.data
                        x(false)
                    }

                    is AppResult.Error -> {
                        v(result.message)
                        x(false)
                        q().q()
                    }

                    is AppResult.SuccessEmpty -> {
                        x(false)
                        u(true)
                    }

                    is AppResult.Loading -> {
                        x(true)
                    }
                }
            }

        }
    }

    private fun loadSelectedCity() {
        viewModelScope.launch {
            selectedCity.postValue(selectedCityUseCase.a())
        }
    }

    fun loadAfterRegisterAddCardOffer() {
        viewModelScope.launch {
            when (val result = getAfterRegisterOfferUseCase()) {
                is AppResult.Success -> {
                    if (result.data?.show == true) addCardOffer.setValue(result.data)
                }
                else -> {}
            }
        }
    }

    fun loadBasketCount() {
        viewModelScope.launch {
            val count = manageBasketUseCase.b()
            basketCount.value = count
        }
    }

    fun loadCustomerInfo() {
        // Only an isLoggedIn of exactly true lets the request start, so null (not yet checked)
        // behaves like logged out; loadHomeData sets isLoggedIn first for this reason.
        if (isLoggedIn.value != true) return
        customerInfoLoading.setValue(true)
        viewModelScope.launch {
            val result = getCustomerInfoUseCase.d()
            when (result) { is AppResult.Success -> { customerInfo.value = result.data; customerInfoLoading.setValue(false) } else -> { customerInfoLoading.setValue(false) } }
        }
    }

    fun loadHomeData(){
        loadBasketCount()
        // This must come before loadCustomerInfo, which reads the value synchronously before it
        // launches its coroutine.
        isLoggedIn.value = checkLoggedIn()
        loadSelectedCity()
        loadCustomerInfo()
        loadNeoHomePage()
    }

    // ── Clicks ───────────────────────────────────────────────────────────────
    fun onBasketClick() {
        eventTracker.B("neo_home", "header-basket")
        basketClick.q()
    }

    fun onProfileClick() {
        // A logged-in user whose customer info has not arrived, or failed to load, gets no
        // response at all rather than being sent to login.
        if (isLoggedIn.value == true && customerInfo.value == null) return
        if (isLoggedIn.value == true) {
            eventTracker.B("neo_home", "header-orders")
            ordersClick.q()
        } else {
            eventTracker.B("neo_home", "header-login")
            loginClick.q()
        }
    }

    fun onWalletClick() {
        if (customerInfo.value == null) return
        // Credit above zero opens the wallet; zero or negative credit, for example 0, takes the
        // referral branch.
        if (customerInfo.value!!.credit > 0) {
            eventTracker.B("neo_home", "header-wallet")
            walletClick.q()
        } else {
            eventTracker.B("neo_home", "header-referral")
            val deepLink = "https://shop.example/landings/referral"
            // The emitted string is the Base64 encoding of the fixed link's UTF-8 bytes, not the
            // link itself, so observers of referralLink receive that encoded form.
            val shortURL = with(deepLink.toByteArray()) { Base64Utils.encode(this) }
            referralLink.setValue(shortURL)
        }
    }

    fun onLoginClick() {
        eventTracker.B("neo_home", "header-login")
        loginClick.q()
    }

    fun onSelectCityClick() {
        eventTracker.B("neo_home", "select-city")
        selectCityClick.q()
    }

    fun onAddCardClick() {
        // Until customer info is loaded the tap is ignored, so the event is neither tracked nor
        // fired.
        if (customerInfo.value == null) return
        eventTracker.B("neo_home", "header-addcard")
        addCardClick.q()
    }

    /**
     * Only records the tap; no navigation event is fired.
     */
    fun onLogoClick() {
        eventTracker.B("neo_home", "header-logo")
    }

    fun onSearchClick() {
        eventTracker.d0("neo_home")
        searchClick.q()
    }

    companion object
}
