/*
 * Holds the data and events for the payment-methods screen. loadAll starts one collection of the
 * use case's flow, which writes Loading and Success data into mainPageData, and then launches the
 * use case's invoke. The result of invoke is not read, so page data arrives only through the flow.
 * The list's click listener maps an item id to an event that the fragment observes. Item 1 needs
 * mainPageData to already hold paymentMethodData.
 */
package com.ixlemex.ixlemex.ui.activity.profile.paymentmethods

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.microsoft.clarity.iv.BaseCoroutineViewModel as BaseViewModel
import com.microsoft.clarity.iv.SingleLiveEvent as ObservableFlowValue
import me.tatarka.bindingcollectionadapter2.ItemBinding as ListPayload
import com.microsoft.clarity.xv.ItemClickListener
import com.microsoft.clarity.profile.GetProfilePaymentMethodsUseCase
import com.microsoft.clarity.user.IsUserLoggedInUseCase
import com.ixlemex.domain.entity.common.AppResult
import com.ixlemex.domain.entity.profile.paymentmethods.ProfileMainPaymentMethodPageEntity
import com.ixlemex.domain.entity.profile.paymentmethods.ProfilePaymentMethodEntity
import com.ixlemex.domain.entity.profile.paymentmethods.ProfilePaymentMethodListEntity
import com.ixlemex.ixlemex.R
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ProfilePaymentMethodsViewModel @Inject constructor(
    private val getProfilePaymentMethodsUseCase: GetProfilePaymentMethodsUseCase,
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase
) : BaseViewModel() {

    // ============================================
    // Data
    val adapter = ListPayload.of<ProfilePaymentMethodListEntity>(
        2,
        R.layout.item_payment_methods
    ).bindExtra(
        10,
        object : ItemClickListener {
            // Ignores items of any other type and ids outside 1 to 4. For example, an id of 3
            // becomes 3 after toInt and fires addPaymentEvent.
            override fun a(item: Any?) {
                if (item is ProfilePaymentMethodListEntity) {
                    when (item.id.toInt()) {
                        1 -> {
                            // Navigate to Payment Method Detail
                            val paymentMethodData = mainPageData.value?.paymentMethodData

                            if (paymentMethodData != null)
                                selectedPaymentMethod.value = paymentMethodData
                            else
                                v("لطفا کمی صبر کنید")
                        }

                        2 -> bankCardsEvent.q()
                        3 -> addPaymentEvent.q()
                        4 -> closeEvent.q()
                    }
                }
            }
        }
    )

    // ============================================
    // Navigation Events
    // ============================================
    val selectedPaymentMethod = ObservableFlowValue<ProfilePaymentMethodEntity>()
    /**
     * These events carry no value and only tell the fragment to act.
     */
    val bankCardsEvent = ObservableFlowValue<Unit>()
    val addPaymentEvent = ObservableFlowValue<Unit>()
    val closeEvent = ObservableFlowValue<Unit>()

    // ============================================
    // API Data
    // ============================================
    val mainPageData = MutableLiveData<ProfileMainPaymentMethodPageEntity>()

    /**
     * Lets repeated loadAll calls reuse a running collection.
     */
    private var paymentMethodFlowJob: Job? = null

    private fun collectPaymentMethodFlow() {
        // A completed or cancelled job is not active, so the next call starts a new collection.
        if (paymentMethodFlowJob?.isActive == true) return
        // Tied to viewModelScope, so collection stops when the view model is cleared.
        paymentMethodFlowJob = viewModelScope.launch {
            getProfilePaymentMethodsUseCase.flow().collect { result ->
                when (result) {
                    is AppResult.Loading -> {
                        mainPageData.value = result.data
                    }
                    is AppResult.Success -> {
                        mainPageData.value = result.data
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Only launches the use case; its return value is not used.
     */
    private fun getPaymentMethods() {
        viewModelScope.launch {
            getProfilePaymentMethodsUseCase.invoke()
        }
    }


    fun onRetry() {
        q().q()
    }

    fun loadAll() {
        // Launched before the fetch, so the collector coroutine is started first.
        collectPaymentMethodFlow()
        getPaymentMethods()
    }
}
