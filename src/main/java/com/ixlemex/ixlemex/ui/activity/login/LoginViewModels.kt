package com.ixlemex.ixlemex.ui.activity.login

import androidx.lifecycle.ViewModel
import com.ixlemex.ixlemex.ui.activity.login.forget_password.ForgetPasswordViewModel
import com.ixlemex.ixlemex.ui.activity.login.reset_password_otp.ResetPasswordOTPViewModel
import dagger.Binds
import dagger.Module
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
}
