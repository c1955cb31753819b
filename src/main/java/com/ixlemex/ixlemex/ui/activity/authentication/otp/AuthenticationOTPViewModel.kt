/*
 * Runs the one-time-code step of sign-in. initialize stores the phone number and the login-init
 * entity, submitOTP then picks the login or the registration use case from that entity's state,
 * and resendOTP asks for a new code. Each request first checks the stored number and then runs in
 * viewModelScope. A success saves the returned customer, fetches the payment token and posts the
 * customer, while an error is posted as its message.
 */
package com.ixlemex.ixlemex.ui.activity.authentication.otp

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.viewModelScope
import com.microsoft.clarity.iv.BaseCoroutineViewModel
import com.microsoft.clarity.iv.SingleLiveEvent
import com.microsoft.clarity.po.b
import androidx.lifecycle.MutableLiveData
import com.ixlemex.domain.entity.authentication.LoginInitEntity
import com.ixlemex.domain.entity.common.AppResult
import com.ixlemex.domain.entity.customer.CustomerInfoEntity
import com.ixlemex.domain.entity.enums.LoginStateEnum
import com.ixlemex.ixlemex.data.model.CustomerInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class AuthenticationOTPViewModel @Inject constructor(
    private val loginUseCase: com.microsoft.clarity.dm.LoginByOTPUseCase,
    private val resendOTPUseCase: com.microsoft.clarity.bm.ResendOTPUseCase,
    private val registerUseCase: com.microsoft.clarity.em.RegisterByOTPUseCase,
    private val dataRepository: b,
    private val eventTracker: com.microsoft.clarity.dp.EventTracker
) : BaseCoroutineViewModel() {

    /**
     * Must be set by initialize before submitOTP runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loginInitEntity: LoginInitEntity

    val statusState = SingleLiveEvent<Unit>()
    val mobile = MutableLiveData<String>()
    /**
     * Starts at false; showLoading sets it true, and only a successful resend sets it back to
     * false here.
     */
    val loading = SingleLiveEvent<Boolean>().apply { setValue(false) }
    val resendTimer = SingleLiveEvent<Long>()
    val errorMessage = SingleLiveEvent<String>()
    val customerInfo = SingleLiveEvent<CustomerInfoEntity>()
    val customerInfoRegister = SingleLiveEvent<CustomerInfoEntity>()
    val resendEnabled = SingleLiveEvent<Boolean>()


    /**
     * Stops with a fixed message when initialize has not stored a number. On success the token
     * fetch is awaited before customerInfo is posted, so the token step has finished or failed by
     * the time observers see the customer.
     */
    private fun loginByOTP(verificationCode: String) {
        if (mobile.getValue() == null) {
            v("خطا در ورود")
            return
        }
        x(true)

        viewModelScope.launch {
            when (val result = loginUseCase.a(mobile.getValue()!!, verificationCode)) {
                is AppResult.Success -> {
                    saveCustomer(result.data)
                    loadTdcLoginToken()
                    // The email is passed even when it is null.
                    com.microsoft.clarity.uv.Logger.f("key_user_email", result.data?.email)
                    x(false)
                    customerInfo.setValue(result.data)
                }
                is AppResult.Error -> {
                    v(result.message)
                    x(false)
                    errorMessage.setValue(result.message)
                }
                else -> {}
            }
        }
    }

    /**
     * Follows the same flow as loginByOTP, without the email step, and posts the customer to both
     * customerInfo and customerInfoRegister, so a registration also reaches customerInfo
     * observers.
     */
    private fun registerByOTP(verificationCode: String) {
        if (mobile.getValue() == null) {
            v("خطا در ورود")
            return
        }
        x(true)

        viewModelScope.launch {
            when (val result = registerUseCase.c(mobile.getValue()!!, verificationCode)) {
                is AppResult.Success -> {
                    saveCustomer(result.data)
                    loadTdcLoginToken()
                    x(false)
                    customerInfo.setValue(result.data)
                    customerInfoRegister.setValue(result.data)
                }
                is AppResult.Error -> {
                    v(result.message)
                    x(false)
                    errorMessage.setValue(result.message)
                }
                else -> {}
            }
        }
    }

    /**
     * A null data saves nothing: the count check falls back to 0 and the let block is skipped.
     */
    private fun saveCustomer(data: CustomerInfoEntity?) {
        if ((data?.bankCardsCount ?: 0) > 0) {
            dataRepository.S0()
        }
        data?.let {
            // A missing xSession is passed on as an empty string rather than skipped.
            dataRepository.C(it.xSession ?: "")
            dataRepository.p1(CustomerInfo.mapToOldCustomerInfo(it))
        }
    }

    /** The payment side's login token, kept before the sign-in is told (as the sign-in page's code step keeps it). */
    private suspend fun loadTdcLoginToken() {
        // blockingGet waits on the IO dispatcher instead of the main thread, and runCatching turns
        // any failure into null, so a failed fetch does not stop the sign-in.
        val token = runCatching { withContext(Dispatchers.IO) { dataRepository.e1().blockingGet().result?.token } }.getOrNull()
        // Null or empty tokens are not stored.
        if (!token.isNullOrEmpty()) dataRepository.u0(token)
    }

    private fun saveMobile(value: String) {
        eventTracker.o(value)
    }

    /**
     * Must be called before submitOTP, since both submit paths and resendOTP depend on the values
     * set here.
     */
    fun initialize(mobile: String, loginInitEntity: LoginInitEntity) {
        this.loginInitEntity = loginInitEntity
        this.mobile.setValue(mobile)
        saveMobile(mobile)
    }

    fun showLoading() { loading.setValue(true) }

    fun cancelTimer() { q().q() }

    fun onTimerFinished() { resendEnabled.setValue(true) }

    /**
     * Any other login state does nothing and starts no loading.
     */
    fun submitOTP(verificationCode: String) {
        when (loginInitEntity.loginStateEnum) {
            LoginStateEnum.LoginUsingOTP -> loginByOTP(verificationCode)
            LoginStateEnum.RegisterUsingOTP -> registerByOTP(verificationCode)
            else -> {}
        }
    }

    fun resendOTP() {
        if (mobile.getValue() == null) {
            v("خطا در ورود")
            return
        }
        x(true)

        viewModelScope.launch {
            // A Success result posts its Long to resendTimer unchanged; any result that is neither
            // Success nor Error still calls x(false).
            when (val result = resendOTPUseCase.d(mobile.getValue()!!)) {
                is AppResult.Success -> {
                    resendTimer.setValue(result.data)
                    loading.setValue(false)
                    x(false)
                }
                is AppResult.Error -> {
                    v(result.message)
                    x(false)
                }
                else -> x(false)
            }
        }
    }
}
