/*
 * Shows a no-connection screen with a link to Wi-Fi settings and a retry button, and closes itself
 * once NetworkUtils reports a connection. The check runs on each retry tap and in each onResume.
 * Coming back from the settings screen with a working connection therefore dismisses the screen
 * without a tap.
 */
package com.ixlemex.ixlemex.activity

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import android.widget.Button
import com.ixlemex.ixlemex.R
import com.microsoft.clarity.oo.ViewIds as ResourceIds
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.yv.NetworkUtils
import com.ixlemex.ixlemex.widget.IranSansTextView

class NoNetActivity : AppCompatActivity() {

    /* Public Static Methods */
    companion object {
        fun start(context: Context) {
            Logger.trace()
            val intent = Intent(context, NoNetActivity::class.java)
            context.startActivity(intent)
        }
    }

    /* Protected Methods */
    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.trace()
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_no_net)
        prepareViews()
    }

    /* Private Methods */
    private fun prepareViews() {
        // The safe casts give null if a view is missing or of another type, and then no listener
        // is attached.
        val openConnectivityLink = findViewById(ResourceIds.ViewIds.connectivity_settings) as? IranSansTextView
        openConnectivityLink?.setOnClickListener { this.onConnectivitySettingsClick() }

        val tryAgainButton = findViewById(ResourceIds.ViewIds.try_again) as? Button
        tryAgainButton?.setOnClickListener { this.onTryAgainClick() }
    }

    private fun onConnectivitySettingsClick() {
        // If no activity handles the Wi-Fi settings action, ActivityNotFoundException is caught
        // and the tap does nothing.
        try {
            val intent = Intent(android.provider.Settings.ACTION_WIFI_SETTINGS)
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }

    }

    private fun onTryAgainClick() {
        val isConnected = NetworkUtils.isConnected(this)

        // While still offline the tap does nothing and the screen stays.
        if (isConnected) {
            finish()
        }
    }

    override fun onResume() {
        Logger.trace()
        super.onResume()

        // This also runs on return from the settings screen, so a connection made there closes
        // this screen at once.
        val isConnected = NetworkUtils.isConnected(this)

        if (isConnected) {
            finish()
        }
    }
}
