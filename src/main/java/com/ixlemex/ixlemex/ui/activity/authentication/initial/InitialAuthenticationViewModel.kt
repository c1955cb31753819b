/*
 * Drives a login screen: it checks the typed phone text as it changes, starts an OTP login for it,
 * and handles a Google sign-in. The Google path checks for social access first. If access exists,
 * it fetches customer info; otherwise it creates social info and then fetches customer info. Each
 * step launches its own coroutine in viewModelScope, so pending work is cancelled with the view
 * model. Successes reach the UI only through the single-shot events loginInitLiveData,
 * customerInfoEvent and completionEvent.
 */
package com.ixlemex.ixlemex.ui.activity.authentication.initial

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.microsoft.clarity.iv.BaseCoroutineViewModel
import com.microsoft.clarity.iv.SingleLiveEvent
import com.ixlemex.domain.entity.authentication.LoginInitEntity
import com.ixlemex.domain.entity.common.AppResult
import com.ixlemex.domain.entity.enums.LoginStateEnum
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlinx.coroutines.launch

@HiltViewModel
class InitialAuthenticationViewModel @Inject constructor(
    private val initAuthUseCase: com.microsoft.clarity.am.InitLoginUseCase,
    private val checkForSocialAccessUseCase: com.microsoft.clarity.fm.CheckForSocialAccessUseCase,
    private val createSocialInfoAndLoginUseCase: com.microsoft.clarity.gm.CreateSocialInfoAndLoginUseCase,
    private val getCustomerInfoUseCase: com.microsoft.clarity.bn.GetCustomerInfoUseCase,
    private val eventTracker: com.microsoft.clarity.dp.EventTracker
) : BaseCoroutineViewModel() {

    // Eleven digits starting with 09
    private val phoneRegex: String = "^09\\d{9}$"

    /**
     * isPhoneValid recomputes from this on each change, and onInitAuthenticationClicked reads its
     * current value.
     */
    val authInputText = MutableLiveData<String>()
    val loginInitLiveData = SingleLiveEvent<LoginInitEntity>()
    val completionEvent = SingleLiveEvent<Unit>()

    /**
     * The regex only runs on 11-character input. For example, "09123456789" gives true,
     * "0912345678" (10 chars) gives false without matching, and "19123456789" fails the 09 prefix.
     */
    private val isPhoneValid: LiveData<Boolean> = authInputText.switchMap { input ->
        if (input.length == 11) {
            val regex: Pattern = Pattern.compile(phoneRegex)
            val matcher: Matcher = regex.matcher(input)
            MutableLiveData(matcher.matches())
        }

        else {
            MutableLiveData(false)
        }
    }
    /**
     * Reached only when the social access check returned false, and it is given the access token
     * rather than the id token.
     */
    private fun createSocialInfo(socialToken: String?) {
        viewModelScope.launch {

            when (val result = createSocialInfoAndLoginUseCase.g("google", socialToken)) {
                is AppResult.Success -> {
                    // A null data fails this comparison and takes the else branch, the same as
                    // false.
                    if (result.data == true) {
                        getCustomerInfo()
                    }

                    else {
                        v("خطا در ثبت نام")
                    }
                }
                else -> {
                    v("خطا در ثبت نام")
                }
            }
        }
    }

    private fun getCustomerInfo() {
        viewModelScope.launch {
            when (getCustomerInfoUseCase.d()) {
                is AppResult.Success -> {
                    // The fetched customer data is not stored here; only the signal is emitted.
                    customerInfoEvent.q()
                }
                else -> {
                    v("خطایی رخ داده است")
                }
            }
        }
    }

    fun getPhoneValidity(): LiveData<Boolean> {
        return isPhoneValid
    }

    /**
     * This is declared after getCustomerInfo uses it, which works because that method only runs
     * after construction.
     */
    val customerInfoEvent = SingleLiveEvent<Unit>()

    private fun trackSignInCompleted() {
        eventTracker.l()
    }

    fun onContinueClicked() {
        q().q()
    }

    fun onInitAuthenticationClicked() {
        x(true)
        viewModelScope.launch {
            // The !! throws if authInputText was never set, so some text must exist before this is
            // called.
            when(val result = initAuthUseCase.a(authInputText.value!!)) {
                is AppResult.Success -> {
                    // Only the two OTP states publish to loginInitLiveData; any other state, or
                    // null data, emits nothing.
                    when (result.data?.loginStateEnum) {
                        LoginStateEnum.LoginUsingOTP -> {
                            loginInitLiveData.setValue(result.data!!)
                        }
                        LoginStateEnum.RegisterUsingOTP -> {
                            loginInitLiveData.setValue(result.data!!)
                        }
                        else -> {
                        }
                    }
                }
                is AppResult.Error -> {
                    // When the error carries no message, the generic text is used instead.
                    v(result.message ?: "خطایی رخ داده است")
                }
                else -> v("خطایی رخ داده است")
            }
            // This runs after every branch, closing the call opened by x(true) before the launch.
            x(false)
        }
    }

    fun onSignInCompleted() {
        // Tracking happens before the completion event is emitted.
        trackSignInCompleted()
        completionEvent.q()
    }

    fun singleSignOnSuccess(accessToken: String?, idToken: String?) {
        viewModelScope.launch {
            // A Loading result is ignored, and a true result means access already exists.
            when (val result = checkForSocialAccessUseCase.e("google", accessToken, idToken)) {
                is AppResult.Success -> {
                    if (result.data == true) {
                        getCustomerInfo()
                    }
                    else {
                        createSocialInfo(accessToken)
                    }
                }
                is AppResult.Loading -> {
                }
                else -> v("خطایی رخ داده است")
            }
        }
    }

    companion object
}
