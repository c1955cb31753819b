/*
 * Hosts RequestPermissionFragment and passes it the explanation text from the intent extras. It
 * also acts as the fragment's result listener. On a grant it calls locationHelper().refresh(true)
 * and closes; on a denial it does nothing and stays open.
 */
package com.ixlemex.ixlemex.ui.activity.permission

import com.ixlemex.ixlemex.core.base.BaseActivity
import android.os.Bundle
import com.microsoft.clarity.uv.Logger
import com.ixlemex.ixlemex.R

@dagger.hilt.android.AndroidEntryPoint(BaseActivity::class)
class RequestPermissionActivity : Hilt_RequestPermissionActivity(), RequestPermissionFragment.PermissionResultListener {
    private var permissionExplanation: String? = null

    private fun readExplanation() {
        // The value is null when the intent has no extras, and an empty string when the extras
        // lack the key.
        permissionExplanation = intent.extras?.getString(EXTRA_EXPLANATION, "")
    }

    private fun showPermissionFragment() {
        // replace swaps out whatever the holder contains, so after a configuration change the
        // restored fragment gives way to a new one built from the same explanation.
        supportFragmentManager.beginTransaction()
            .replace(R.id.permission_fragment_holder, RequestPermissionFragment.newInstance(permissionExplanation))
            .commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.e()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_request_permission)
        super.setPageTitle(getString(R.string.permission_request_title))
        readExplanation()
        showPermissionFragment()
    }

    override fun getScreenName(): String? = null

    override fun onStart() {
        Logger.e()
        super.onStart()
    }

    override fun onPermissionResult(isGranted: Boolean) {
        // A false result is ignored, leaving the activity and its fragment on screen.
        Logger.e(isGranted)
        if (isGranted) {
            locationHelper().refresh(true)
            finish()
        }
    }

    companion object {
        private const val EXTRA_EXPLANATION = "explanation"
    }
}
