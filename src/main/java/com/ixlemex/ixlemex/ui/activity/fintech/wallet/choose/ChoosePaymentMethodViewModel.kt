/*
 * Drives a payment-method picker. Choosing a chain store loads its payment methods, picks a
 * default and flags the chosen one, and user picks and confirmations are pushed out through
 * LiveData fields and one-shot events. A separate path stores a payee and a method, then requests
 * a pay barcode. It publishes the barcode, a loading flag and an error-state flag, or closes the
 * screen on most errors. Tracking of a barcode payment is started and stopped separately, and its
 * messages arrive through PaymentResultCollector. Each loader keeps its running Job, so a new
 * request cancels the previous one and only the latest result is applied.
 */
package com.ixlemex.ixlemex.ui.activity.fintech.wallet.choose

import androidx.lifecycle.viewModelScope
import com.microsoft.clarity.barcode.GeneratePayBarcodeUseCase
import com.microsoft.clarity.iv.BaseCoroutineViewModel as BaseViewModel
import com.microsoft.clarity.iv.SingleLiveEvent as ObservableFlowValue
import com.microsoft.clarity.listener.PaymentMethodListener
import com.microsoft.clarity.paymentmethod.GetPaymentMethodUseCase
import com.microsoft.clarity.paymenttracking.TrackPaymentByBarcodeUseCase
import androidx.lifecycle.MutableLiveData
import com.microsoft.clarity.dp.EventTracker
import com.ixlemex.domain.entity.common.AppResult
import com.ixlemex.domain.entity.enums.PayeeTypeEnum
import com.ixlemex.domain.entity.fintech.barcode.FintechBarcodeEntity
import com.ixlemex.domain.entity.fintech.chainstore.FintechChainStoreEntity
import com.ixlemex.domain.entity.fintech.paymethod.FintechPaymentMethodBaseEntity
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ChoosePaymentMethodViewModel @Inject constructor(
    private val getPaymentMethodUseCase: GetPaymentMethodUseCase,
    private val trackPaymentByBarcodeUseCase: TrackPaymentByBarcodeUseCase,
    private val generatePayBarcodeUseCase: GeneratePayBarcodeUseCase,
    private val eventTracker: EventTracker
) : BaseViewModel(), PaymentMethodListener {

    val paymentMethods = MutableLiveData<List<FintechPaymentMethodBaseEntity>>()
    /**
     * Kept across chain-store changes: fetchPaymentMethods only fills it when it is null, so an
     * earlier pick survives a newly loaded list.
     */
    val selectedPaymentMethod = MutableLiveData<FintechPaymentMethodBaseEntity>()
    val selectedChainStore = MutableLiveData<FintechChainStoreEntity>()
    val paymentAndChainStore = ObservableFlowValue<Pair<FintechPaymentMethodBaseEntity, FintechChainStoreEntity>>()
    val confirmedPaymentMethod = ObservableFlowValue<FintechPaymentMethodBaseEntity>()
    val primaryMessage = ObservableFlowValue<String>()
    val secondaryMessage = ObservableFlowValue<String>()
    val backNavigation = ObservableFlowValue<Unit>()

    val loadingBarcode = ObservableFlowValue<Boolean>()

    /**
     * Each holds the latest launch of its loader; cancelling it before relaunching stops an older,
     * slower response from overwriting newer data.
     */
    private var barcodeJob: Job? = null
    private var paymentMethodsJob: Job? = null
    private fun fetchPaymentMethods(chainStoreId: Long) {
        x(true)
        paymentMethodsJob?.cancel()
        paymentMethodsJob = viewModelScope.launch {
            val result = getPaymentMethodUseCase(chainStoreId)
            when (result) {
                is AppResult.Success -> {
                    // With no earlier pick, the first returned method becomes the default; empty
                    // or null data leaves it null and the list is published unchanged.
                    if (selectedPaymentMethod.getValue() == null)
                        selectedPaymentMethod.setValue(result.data?.firstOrNull())

                    if (selectedPaymentMethod.getValue() != null)
                        paymentMethods.setValue(
                            result.data?.map {
                                // apply mutates the returned entities in place. Matching is by
                                // name, so for data [A, B] with A selected, A gets isSelected true
                                // and B false; two methods sharing a name are both flagged.
                                it.apply {
                                    isSelected = name == selectedPaymentMethod.getValue()?.name
                                }
                            }
                        )
                    else
                        paymentMethods.setValue(result.data)
                }

                is AppResult.Error -> v(result.message)
                is AppResult.Loading -> x(true)
                is AppResult.SuccessEmpty -> {
                    v("خطایی رخ داده است")
                    q().q()
                }
            }
            // Runs after every branch of the when, once the result has been handled.
            x(false)
        }
    }

    private var payeeId: Long? = null
    private var payeeType: PayeeTypeEnum? = null
    private val _paymentMethodToPay = MutableLiveData<FintechPaymentMethodBaseEntity>()
    private val _barcodeResult = MutableLiveData<FintechBarcodeEntity>()
    val barcodeResult: MutableLiveData<FintechBarcodeEntity> get() = _barcodeResult
    val paymentMethodToPay: MutableLiveData<FintechPaymentMethodBaseEntity> get() = _paymentMethodToPay


    /**
     * Payee id and type must be stored before requestBarcode runs, because it refuses to call the
     * use case while any of the three values is null.
     */
    fun selectPaymentMethod(
        payeeId: Long,
        paymentMethod: FintechPaymentMethodBaseEntity,
        payeeType: PayeeTypeEnum
    ) {
        this.payeeId = payeeId
        _paymentMethodToPay.setValue(paymentMethod)
        this.payeeType = payeeType
        requestBarcode()
    }

    private val _selectedMethod = ObservableFlowValue<FintechPaymentMethodBaseEntity?>()
    val selectedMethod: ObservableFlowValue<FintechPaymentMethodBaseEntity?> get() = _selectedMethod

    private val _showErrorLoading = ObservableFlowValue<Boolean>()
    val showErrorLoading: ObservableFlowValue<Boolean> get() = _showErrorLoading
    fun requestBarcode() {
        // All three inputs set by selectPaymentMethod are required; the non-null assertions inside
        // the coroutine rely on this check.
        if (_paymentMethodToPay.getValue() != null && payeeId != null && payeeType != null) {
            loadingBarcode.setValue(true)
            barcodeJob?.cancel()
            barcodeJob = viewModelScope.launch {
                val result = generatePayBarcodeUseCase(
                    payeeId!!,
                    _paymentMethodToPay.getValue()!!,
                    payeeType!!
                )
                // Each branch sets both loadingBarcode and the error-state flag, so the screen
                // does not keep a stale value from an earlier request.
                when (result) {
                    is AppResult.Success -> {
                        _showErrorLoading.setValue(false)
                        _barcodeResult.setValue(result.data)
                        loadingBarcode.setValue(false)
                    }

                    is AppResult.Error -> {
                        // 484 keeps the screen open and shows the error state instead
                        if (result.statusCode != 484) {
                            v(result.message)
                            closeEvent.q() // Trigger close navigation
                            loadingBarcode.setValue(false)
                            _showErrorLoading.setValue(false)
                        } else {
                            // The only place the error-state flag becomes true; the screen stays
                            // open here, unlike the other error path, which emits closeEvent.
                            _showErrorLoading.setValue(true)
                            loadingBarcode.setValue(false)
                        }
                    }

                    is AppResult.Loading -> {
                        loadingBarcode.setValue(true)
                        _showErrorLoading.setValue(false)
                    }

                    is AppResult.SuccessEmpty -> {
                        v("خطایی رخ داده است")
                        q().q()
                        loadingBarcode.setValue(false)
                        _showErrorLoading.setValue(false)
                    }
                }

            }
        } else {
            // Reached when requestBarcode is called before selectPaymentMethod has supplied every
            // input.
            v("خطا در پرداخت")
        }
    }

    override fun onCancel(item: FintechPaymentMethodBaseEntity) {
        backNavigation.q()
    }

    override fun onSelect(item: FintechPaymentMethodBaseEntity) {
        // Only the selection LiveData changes; the isSelected flags in paymentMethods are
        // recomputed only on the next fetchPaymentMethods.
        selectedPaymentMethod.setValue(item)
    }

    fun selectChainStore(chainStore: FintechChainStoreEntity) {
        this.selectedChainStore.setValue(chainStore)
        // The chain store is stored before fetching so logPaymentSelected can pair it with
        // whichever method ends up selected.
        fetchPaymentMethods(chainStore.id)
    }

    fun dismissPaymentSheet() {
        q().q()
    }

    /**
     * selected method of user for payment
     */
    fun confirmSelection() {
        // Copies the method passed to selectPaymentMethod, which is null if none was passed yet;
        // _selectedMethod accepts null.
        _selectedMethod.setValue(_paymentMethodToPay.getValue())
    }

    val closeEvent = ObservableFlowValue<Unit>()
    fun logPaymentSelected() {
        // Both a method and a chain store are needed; the pair goes to observers before the event
        // is tracked.
        if (selectedPaymentMethod.getValue() != null && selectedChainStore.getValue() != null) {
            val paymentMethod = selectedPaymentMethod.getValue()!!
            val chainStore = selectedChainStore.getValue()!!
            paymentAndChainStore.setValue(Pair(paymentMethod, chainStore))
            eventTracker.selectPaymentMethod(
                paymentMethod,
                chainStore
            )
        } else {
            v("خطا")
        }
    }

    fun closeScreen() {
        closeEvent.q() // Trigger close navigation
    }

    fun confirmPaymentMethod() {
        // Without a selection the method returns before tracking, so confirmPayment is logged only
        // when a method is actually confirmed.
        if (selectedPaymentMethod.getValue() == null) {
            v("یک روش پرداخت را انتخاب کنید")
            return
        }
        eventTracker.confirmPayment()
        confirmedPaymentMethod.setValue(selectedPaymentMethod.getValue())
    }

    fun stopTrackingPayment() {
        // Stopping runs in its own coroutine and does not cancel the coroutine collecting in
        // startTrackingPayment.
        viewModelScope.launch {
            trackPaymentByBarcodeUseCase.stop()
        }
    }

    fun startTrackingPayment() {
        viewModelScope.launch {
            trackPaymentByBarcodeUseCase.start()
            // start() completes before the flow is collected; collection then runs in
            // viewModelScope, handing each emission to PaymentResultCollector until the flow ends
            // or the scope is cancelled.
            trackPaymentByBarcodeUseCase().collect(PaymentResultCollector(this@ChoosePaymentMethodViewModel))
        }
    }
}
