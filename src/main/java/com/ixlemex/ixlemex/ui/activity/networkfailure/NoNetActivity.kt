package com.ixlemex.ixlemex.ui.activity.networkfailure

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.microsoft.clarity.oo.ViewIds
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.yv.NetworkUtils
import com.ixlemex.ixlemex.R

class NoNetActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.e()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_no_net)
        setupListeners()
    }

    override fun onResume() {
        Logger.e()
        super.onResume()
        // Rechecked on every resume, so coming back from the Wi-Fi settings screen closes this one
        // as soon as NetworkUtils.b(this) returns true.
        finishIfConnected()
    }

    private fun openWifiSettings() {
        try {
            startActivity(android.content.Intent(android.provider.Settings.ACTION_WIFI_SETTINGS))
        } catch (ignored: android.content.ActivityNotFoundException) {
            // No settings screen available to open
        }
    }

    private fun finishIfConnected() {
        if (NetworkUtils.b(this)) {
            finish()
        }
    }

    private fun setupListeners() {
        // The safe calls leave an action unwired instead of crashing if its view is absent from
        // the layout.
        findViewById<androidx.appcompat.widget.AppCompatTextView>(ViewIds.P0)
            ?.setOnClickListener(::onWifiSettingsClicked)
        findViewById<androidx.appcompat.widget.AppCompatButton>(ViewIds.o7)
            ?.setOnClickListener(::onRetryClicked)
    }

    private fun onWifiSettingsClicked(view: View) = openWifiSettings()
    /**
     * Retry only finishes when NetworkUtils.b(this) is true; otherwise the screen stays.
     */
    private fun onRetryClicked(view: View) = finishIfConnected()

    companion object {

        fun start(context: Context) {
            Logger.e()
            context.startActivity(android.content.Intent(context, NoNetActivity::class.java))
        }
    }
}
