/*
 * Drives a settings screen whose three entries start PushNotificationSettingActivity, open market
 * rating through a FeedbackManager, or log out. onCreate inflates the layout, applies the starting
 * visibility through Y(), then setupViews passes this activity to viewModel.v and attaches the
 * click listeners. Logout calls four steps in a fixed order, and SettingViewModel.observeLogout
 * reports its asynchronous outcome by calling P0 on success and Y on failure.
 */
package com.ixlemex.ixlemex.ui.activity.setting

import com.ixlemex.ixlemex.core.base.BaseActivity
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import com.microsoft.clarity.au.SettingNavigator
import com.microsoft.clarity.oo.ViewIds
import com.microsoft.clarity.uv.MessageUtils
import com.microsoft.clarity.uv.ViewVisibility
import com.microsoft.clarity.uv.Logger
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.FeedbackManager
import com.ixlemex.ixlemex.ui.activity.notification.PushNotificationSettingActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class SettingActivity : Hilt_SettingActivity(), SettingNavigator {
    private val viewModel: SettingViewModel by viewModels()
    /**
     * Assigned only in setupViews; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var feedbackManager: FeedbackManager

    companion object {
        private const val SCREEN_NAME = "setting"

        /**
         * Builds an explicit intent with no extras or flags.
         */
        fun start(context: android.content.Context) =
            context.startActivity(android.content.Intent(context, SettingActivity::class.java))
    }

    override fun getScreenName(): String = SCREEN_NAME

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.e()
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_setting)
        setToolbarTitle(getString(R.string.setting))

        // Y() applies ViewVisibility.a to the same three views that F0 sets, which gives the starting layout;
        // observeLogout's error path calls Y() again to return to it.
        Y()
        setupViews()
    }

    private fun setupViews() {
        viewModel.v(this)
        // Assigned before the listeners below exist, so a rating click always finds it set.
        feedbackManager = viewModel.createFeedbackManager(this)
        findViewById<AppCompatTextView>(ViewIds.h4).setOnClickListener { openPushSettings() }
        findViewById<AppCompatTextView>(ViewIds.z4).setOnClickListener { rateApp() }
        findViewById<AppCompatTextView>(ViewIds.d4).setOnClickListener { logout() }
        // The logout entry is only available to a logged-in user
        if (viewModel.isUserLoggedIn()) ViewVisibility.c(findViewById<AppCompatTextView>(ViewIds.d4)) else ViewVisibility.a(
            findViewById<AppCompatTextView>(ViewIds.d4)
        )
    }

    /**
     * The loggedIn argument is ignored; the only difference from Y is that the d5 layout gets
     * ViewVisibility.c instead of ViewVisibility.a.
     */
    override fun F0(loggedIn: Boolean?) {
        ViewVisibility.c(findViewById<RelativeLayout>(ViewIds.d5))
        ViewVisibility.a(findViewById<RelativeLayout>(ViewIds.q1))
        ViewVisibility.a(findViewById<LinearLayout>(ViewIds.n1))
    }

    override fun Y() {
        ViewVisibility.a(findViewById<RelativeLayout>(ViewIds.d5))
        ViewVisibility.a(findViewById<RelativeLayout>(ViewIds.q1))
        ViewVisibility.a(findViewById<LinearLayout>(ViewIds.n1))
    }

    /**
     * Shows the after-logout message, then finishes this screen.
     */
    override fun P0() {
        MessageUtils.a.l(this, R.string.after_logout_msg)
        finish()
    }

    override fun S() {}

    override fun V() {}

    override fun L0(message: Any, error: Throwable?) {}

    /**
     * syncCustomerInfo runs first so it reads the customer record before the clearing starts;
     * clearCustomerData only launches a coroutine and returns, so observeLogout begins without
     * waiting for the data to be cleared.
     */
    private fun logout() {
        viewModel.syncCustomerInfo()
        viewModel.clearCustomerData()
        resetState()
        viewModel.observeLogout()
    }

    private fun resetState() {
    }

    private fun openPushSettings() {
        val intent = Intent(this, PushNotificationSettingActivity::class.java)
        startActivity(intent)
    }

    /**
     * Relies on feedbackManager having been set in setupViews.
     */
    private fun rateApp() {
        Logger.e()
        feedbackManager.goToMarketRating()
    }
}
