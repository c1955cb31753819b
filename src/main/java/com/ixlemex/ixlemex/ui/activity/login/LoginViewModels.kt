package com.ixlemex.ixlemex.ui.activity.login

import androidx.lifecycle.ViewModel
import com.ixlemex.ixlemex.ui.activity.login.forget_password.ForgetPasswordViewModel
import com.ixlemex.ixlemex.ui.activity.login.reset_password_otp.ResetPasswordOTPViewModel
import com.ixlemex.ixlemex.ui.activity.login.sign_up_otp.SignUpOTPViewModel
import com.ixlemex.ixlemex.ui.activity.signin.SignInAndSignUpViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

/**
 * The older sign-in pages' view models, in the map the older screens' ViewModelFactory makes them from.
 */
@Module
@InstallIn(SingletonComponent::class)
interface LoginViewModels {
    @Binds
    @IntoMap
    @ClassKey(ResetPasswordOTPViewModel::class)
    fun resetPasswordOtp(viewModel: ResetPasswordOTPViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(ForgetPasswordViewModel::class)
    fun forgetPassword(viewModel: ForgetPasswordViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(SignUpOTPViewModel::class)
    fun signUpOtp(viewModel: SignUpOTPViewModel): ViewModel

    companion object {
        /** The sign-in tabs' view model, a Hilt view model that Hilt forbids to inject: made here. */
        @Provides
        @IntoMap
        @ClassKey(SignInAndSignUpViewModel::class)
        fun signInAndSignUp(
            dataRepository: com.microsoft.clarity.po.b,
            schedulerProvider: com.microsoft.clarity.ip.SchedulerProvider,
            eventTracker: com.microsoft.clarity.dp.EventTracker,
        ): ViewModel = SignInAndSignUpViewModel(dataRepository, schedulerProvider, eventTracker)
    }
}
