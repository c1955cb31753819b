/*
 * Hosts a PermissionFragment that asks for a permission and passes it an explanation read from the
 * launching intent under the EXPLANATION key. The fragment reports back through
 * onPermissionResult. On a grant the activity refreshes the inherited gpsTracker and closes
 * itself; a denial leaves the screen open.
 */
package com.ixlemex.ixlemex.activity

import android.content.Intent
import android.os.Bundle
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.fragment.PermissionFragment
import com.microsoft.clarity.uv.Logger

class RequestPermissionActivity : BaseActivity(), PermissionFragment.PermissionResultListener {

    private var explanation: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.log()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_request_permission)
        val title = getString(R.string.permission_request_title)
        super.setupToolbar(title)
        extractIntentData()
        prepareViews()
    }

    override fun onStart() {
        Logger.log()
        super.onStart()
    }

    private fun extractIntentData() {
        val intent: Intent = intent
        val extras = intent.extras
        // Stays null when the intent has no extras; extras without the key give an empty string
        // instead.
        explanation = extras?.getString(EXPLANATION, "")
    }

    private fun prepareViews() {
        val fragment = PermissionFragment.newInstance(explanation)
        supportFragmentManager.beginTransaction()
                .replace(R.id.permission_fragment_holder, fragment)
                .commit()
    }

    override fun onPermissionResult(isGranted: Boolean) {
        Logger.log(isGranted)

        if (isGranted) {
            gpsTracker.refresh(true)
            finish()
        }
    }

    override fun getAnalyticsScreenName(): String? = null

    companion object {
        const val EXPLANATION = "explanation"
    }
}
