/*
 * Drives a chain-store list screen: load() fetches the stores into chainStores and, in parallel,
 * looks up any pending payment feedback id, while onLocationChanged reloads the list. Rows are
 * bound through itemBinding, whose click listener emits either the tapped store or a
 * login-required event, depending on checkLogin. validateTransaction looks up a wallet-charge
 * status by track id, publishes whether it succeeded and reports success or failure to the event
 * tracker. Each store reload cancels the one before it.
 */
package com.ixlemex.ixlemex.ui.activity.fintech.chainstores

import android.location.Location
import androidx.lifecycle.viewModelScope
import me.tatarka.bindingcollectionadapter2.ItemBinding as ListPayload
import com.microsoft.clarity.dp.EventTracker
import com.microsoft.clarity.iv.BaseCoroutineViewModel as BaseViewModel
import com.microsoft.clarity.iv.SingleLiveEvent as ObservableFlowValue
import com.microsoft.clarity.chainstore.GetChainStoreUseCase
import com.microsoft.clarity.feedback.PaymentFeedbackUseCase
import com.microsoft.clarity.po.b as DataRepository
import com.microsoft.clarity.iv.SingleLiveEvent as ObservableValue
import com.microsoft.clarity.walletcharge.TrackWalletChargeUseCase
import com.microsoft.clarity.xv.ItemClickListener
import com.ixlemex.domain.entity.common.AppResult
import com.ixlemex.domain.entity.enums.ChargeWalletStatusEnum
import com.ixlemex.domain.entity.fintech.chainstore.FintechChainStoreEntity
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.exception.UserNotLoggedInException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FintechChainStoreViewModel @Inject constructor(private val getChainStoreUseCase: GetChainStoreUseCase,
                                 private val trackWalletChargeUseCase: TrackWalletChargeUseCase,
                                 private val paymentFeedbackUseCase: PaymentFeedbackUseCase,
                                 private val dataRepository: DataRepository,
                            private val eventTracker: EventTracker
): BaseViewModel() {

    /**
     * Holds the latest list request so that a new loadChainStores call can cancel it; the inner
     * launch is a child of this job, so cancelling it stops both before a stale result reaches
     * chainStores.
     */
    private var chainStoreJob: Job? = null
    private var location: Location? = null

    val chainStores = ObservableValue<List<FintechChainStoreEntity>>()
    val selectedStore = ObservableFlowValue<FintechChainStoreEntity>()
    val feedbackId = ObservableFlowValue<Long>()
    val loginRequiredEvent = ObservableFlowValue<Unit>()
    val retryEvent = ObservableFlowValue<Unit>()
    val errorEvent = ObservableFlowValue<Unit>()
    val paymentSuccess = ObservableFlowValue<Boolean>()

    private val clickListener = object : ItemClickListener {
        // Items that are not FintechChainStoreEntity are ignored; a logged-in tap publishes the
        // store and then tracks the click, otherwise only loginRequiredEvent fires.
        override fun a(item: Any?) {
            (item as? FintechChainStoreEntity)?.let {

                if (isUserLoggedIn()) {
                    selectedStore.setValue(it)
                    eventTracker.trackChainStoreClick(it)
                } else {
                    loginRequiredEvent.q()
                }
            }
        }
    }

    // variable ids 2 and 10 come from the generated binding class
    val itemBinding: ListPayload<FintechChainStoreEntity> = ListPayload.of<FintechChainStoreEntity>(
        2, R.layout.item_fintech_chain_store
    ).bindExtra(10, clickListener)

    private fun isUserLoggedIn() = checkLogin()

    private fun loadChainStores() {

        x(true)

        chainStoreJob?.cancel()
        chainStoreJob = viewModelScope.launch {
            launch {
                val result = getChainStoreUseCase.getChainStores()

                // x(false) runs after whichever branch matched, including Loading.
                when (result) {
                    is AppResult.Success -> {
                        chainStores.setValue(result.data)
                    }
                    is AppResult.Error -> {

                        v(result.message)
                    }
                    is AppResult.Loading -> {
                        x(true)
                    } is AppResult.SuccessEmpty -> {
                        v("خطایی رخ داده است")
                        errorEvent.q()
                    }
                }

                x(false)
            }
        }
    }

    // the repository throws when no user is logged in
    private fun checkLogin(): Boolean {
        try {
            // Returns true when d1 returns normally and false when it throws
            // UserNotLoggedInException; any other exception propagates to the caller.
            dataRepository.d1()
            return true
        } catch (e: UserNotLoggedInException) {
            return false
        }
    }

    private fun showFeedbackBottomSheet() {
        viewModelScope.launch {
            // feedbackId is set only for a non-null id, so nothing is emitted when no feedback is
            // pending.
            val id = paymentFeedbackUseCase.getPendingFeedbackId()
            (id?.let { feedbackId.setValue(it) })
        }

    }

    /**
     * Starts the list request and the feedback lookup as separate coroutines, so neither waits on
     * the other and their results may arrive in either order.
     */
    fun load() {
        loadChainStores()
        showFeedbackBottomSheet()
    }

    /**
     * Only emits retryEvent; it does not call load itself.
     */
    fun onRetryClicked() {
        retryEvent.q()
    }

    /**
     * Stores the new location, which may be null, and restarts the list request, cancelling any
     * request still in flight.
     */
    fun onLocationChanged(location: Location?) {
        this.location = location
        loadChainStores()
    }

    fun validateTransaction(trackId:String?){
        // A null or empty track id returns at once without any request.
        if(trackId.isNullOrEmpty()) return
        viewModelScope.launch {
            val result = trackWalletChargeUseCase.getChargeWalletStatus(trackId)
            if (result is AppResult.Success){
                // True only when data is non-null and its status is SuccessPayment; null data or
                // any other status gives false, and the tracking below follows the same test.
                paymentSuccess.setValue(result.data?.status == ChargeWalletStatusEnum.SuccessPayment)
                //event
                if(result.data?.status ?: null == ChargeWalletStatusEnum.SuccessPayment){
                    eventTracker.trackWalletChargeSuccess(result.data)
                }else{
                    eventTracker.trackWalletChargeFailure(result.data)
                }
            }else {
                v("خطا در دریافت وضعیت پرداخت")
                eventTracker.trackWalletChargeFailure(null)

            }
        }


    }
}
