/*
 * Shows the activity_qrscan_container layout after logging in both start and onCreate, and reports
 * a fixed screen name through getScreenName. Every BaseNavigator callback it implements returns
 * Unit without doing anything, so nothing sent to this activity through that interface has any
 * effect.
 */
package com.ixlemex.ixlemex.ui.activity.qrcode

import com.ixlemex.ixlemex.core.base.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.microsoft.clarity.iv.BaseNavigator
import com.microsoft.clarity.uv.Logger
import com.ixlemex.ixlemex.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Both no-op overrides and p1 satisfy BaseNavigator; this activity only hosts the layout.
 */
@AndroidEntryPoint(BaseActivity::class)
class QrCodeContainerActivity : Hilt_QrCodeContainerActivity(), BaseNavigator {

    private val viewModel: QrCodeContainerViewModel by viewModels()

    companion object {
        // No flags or extras are added to the intent, so the context passed in should be able to
        // start an activity without FLAG_ACTIVITY_NEW_TASK, such as an Activity.
        fun start(context: Context) {
            Logger.e()
            context.startActivity(Intent(context, QrCodeContainerActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.e()
        // Logger.e() runs before super.onCreate, so it precedes any fragment restored from
        // savedInstanceState.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qrscan_container)
    }

    override fun getScreenName(): String = "open_qrscan_page"

    override fun F0(b: Boolean?) = Unit
    override fun S() = Unit
    override fun V() = Unit
    override fun Y() = Unit

    override fun L0(message: Any, e: Throwable?) = Unit

}
