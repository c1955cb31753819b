package com.ixlemex.ixlemex.core.base

import android.os.Bundle
import androidx.lifecycle.ViewModel
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

/**
 * The older screens' base that owns a view model (the `BaseActivity<VM>` they extend, imported
 * under that name): before the screen is created its injected fields are filled from the app's
 * graph (the screen's `inject` in [Injections]), then [viewModel] is the one the screen makes in
 * [createViewModel].
 */
abstract class ViewModelActivity<VM : ViewModel> : BaseActivity() {
    lateinit var viewModel: VM

    abstract fun createViewModel(): VM

    override fun onCreate(savedInstanceState: Bundle?) {
        val injections = EntryPointAccessors.fromApplication(this, Injections::class.java)
        Injections::class.java.methods.firstOrNull { it.parameterTypes.singleOrNull() == javaClass }?.invoke(injections, this)
        super.onCreate(savedInstanceState)
        viewModel = createViewModel()
    }

    /** Fills the injected fields of each such screen. */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface Injections {
        fun inject(activity: com.ixlemex.ixlemex.ui.activity.comment.CommentActivity)

        fun inject(activity: com.ixlemex.ixlemex.ui.activity.comment.add_comment.AddCommentActivity)

        fun inject(activity: com.ixlemex.ixlemex.ui.activity.profile.changed_phone_number_otp.ChangedPhoneNumberOTPActivity)

        fun inject(activity: com.ixlemex.ixlemex.ui.activity.travel.offline_reservation.OfflineReservationActivity)

        fun inject(activity: com.ixlemex.ixlemex.ui.activity.login.reset_password_otp.ResetPasswordOTPActivity)

        fun inject(activity: com.ixlemex.ixlemex.ui.activity.login.forget_password.ForgetPasswordActivity)

        fun inject(activity: com.ixlemex.ixlemex.ui.activity.login.sign_up_otp.SignUpOTPActivity)

        fun inject(activity: com.ixlemex.ixlemex.ui.activity.login.sign_in_sign_up_activity.SignInAndSignUpActivity)

        fun inject(activity: com.ixlemex.ixlemex.ui.activity.category.categories.CategoriesActivity)
    }
}
