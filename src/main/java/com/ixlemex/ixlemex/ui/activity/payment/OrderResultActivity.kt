/*
 * Opens the general layout and titles it from a mode string read from the intent. The start helper
 * passes no mode extra, so there mode becomes the empty string.
 */
package com.ixlemex.ixlemex.ui.activity.payment

import android.os.Bundle
import com.microsoft.clarity.uv.Logger
import com.ixlemex.ixlemex.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseGeneralActivity::class)
class OrderResultActivity : Hilt_OrderResultActivity() {

    /**
     * Assigned in onCreate before modeTitle is read; reading pageName earlier throws because the
     * property is lateinit.
     */
    private lateinit var mode: String

    override val pageName: String
        get() = when (mode) {
            else -> "general page with unknown fragment"
        }

    private fun readModeExtra() {
        // A missing extra becomes "", so mode is always initialised after this call.
        mode = intent.getStringExtra("com.ixlemex.ixlemex_mode") ?: ""
    }

    private val modeTitle: String
        get() = when (mode) {
            else -> ""
        }


    private fun validateMode() {
        when (mode) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.e()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_general)
        readModeExtra()
        setToolbarTitle(modeTitle)
        validateMode()
    }

    companion object {
        fun start(context: android.content.Context) =
            context.startActivity(android.content.Intent(context, OrderResultActivity::class.java))
    }
}
