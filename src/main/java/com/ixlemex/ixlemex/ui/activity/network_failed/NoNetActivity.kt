/*
 * Shows a no-network screen that closes itself once connectivity returns. The check runs on every
 * onResume, so coming back from the system Wi-Fi settings with a connection finishes the activity.
 * The try-again button runs the same check on demand, and the Wi-Fi text opens those settings.
 */
package com.ixlemex.ixlemex.ui.activity.network_failed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import com.ixlemex.ixlemex.R
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.yv.NetworkUtils
import kotlinx.android.synthetic.main.activity_no_net.*

/**
 * Screen displayed when network connectivity is lost.
 */
class NoNetActivity : AppCompatActivity() {

    companion object {
        /** Starts [NoNetActivity]. */
        fun start(context: Context) {
            Logger.trace()
            val intent = Intent(context, NoNetActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.trace()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_no_net)

        setupListeners()
    }

    override fun onResume() {
        Logger.trace()
        super.onResume()
        // This also runs on the first resume after onCreate, so if the network is already
        // available the screen closes at once.
        finishIfConnected()
    }

    /** Sets up click listeners. */
    private fun setupListeners() {
        wifi_settings_text?.setOnClickListener {
            openWifiSettings()
        }

        try_again_button?.setOnClickListener {
            finishIfConnected()
        }
    }

    /** Opens WiFi settings if possible. */
    private fun openWifiSettings() {
        // A device with no activity for this action throws ActivityNotFoundException. It is
        // swallowed, so the tap does nothing.
        try {
            startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        } catch (e: ActivityNotFoundException) {
            // ignore
        }
    }

    /** Finishes activity if connection is available. */
    private fun finishIfConnected() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            finish()
        }
    }
}
