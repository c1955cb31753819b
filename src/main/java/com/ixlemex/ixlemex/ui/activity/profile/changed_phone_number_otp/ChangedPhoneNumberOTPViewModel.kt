package com.ixlemex.ixlemex.ui.activity.profile.changed_phone_number_otp

import androidx.lifecycle.ViewModel
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.entity.SMSVerification
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Inject

/**
 * The code step of a phone number change: a code for the new number is asked again
 * (customer.mobile.change), and the code entered is sent back; when it is right, the stored
 * customer takes the new number.
 */
class ChangedPhoneNumberOTPViewModel @Inject constructor(
    dataRepository: com.microsoft.clarity.po.b,
    schedulerProvider: com.microsoft.clarity.ip.SchedulerProvider,
    eventTracker: com.microsoft.clarity.dp.EventTracker
) : com.microsoft.clarity.iv.BaseViewModel<ChangedPhoneNumberOTPView>(dataRepository, schedulerProvider, eventTracker) {

    fun attachView(view: ChangedPhoneNumberOTPView) = v(view)

    fun requestCode(mobileNumber: String) {
        r()?.onResendLoading()
        o().add(
            p().Y(mobileNumber).subscribeOn(s().io()).observeOn(s().ui()).subscribe(
                { if (it.result?.success == true) r()?.onResendReady() else onRequestFailed(null) },
                { onRequestFailed(it) })
        )
    }

    private fun onRequestFailed(e: Throwable?) {
        r()?.onResendFailed()
        r()?.showError(R.string.error_in_getting_code, e)
    }

    fun verifyCode(verification: SMSVerification) {
        r()?.showSubmitLoading(true)
        o().add(
            p().l0(verification).subscribeOn(s().io()).observeOn(s().ui()).subscribe(
                {
                    if (it.result?.status == true) {
                        p().p1(p().d1().apply { mobile = verification.mobile })
                        r()?.openProfileActivity()
                    } else {
                        r()?.onSubmitFailed()
                    }
                },
                {
                    r()?.onSubmitFailed()
                    r()?.showError(R.string.error_in_api_call, it)
                })
        )
    }

    /** Puts this view model in the map the screen's ViewModelFactory makes it from. */
    @Module
    @InstallIn(SingletonComponent::class)
    interface Binding {
        @Binds
        @IntoMap
        @ClassKey(ChangedPhoneNumberOTPViewModel::class)
        fun bind(viewModel: ChangedPhoneNumberOTPViewModel): ViewModel
    }
}
