package com.ixlemex.ixlemex.ui.activity.permission

import com.ixlemex.ixlemex.core.base.BaseActivity
import android.os.Bundle
import com.microsoft.clarity.uv.p
import com.ixlemex.ixlemex.R

@dagger.hilt.android.AndroidEntryPoint(BaseActivity::class)
class RequestPermissionActivity : Hilt_RequestPermissionActivity(), RequestPermissionFragment.PermissionResultListener {
    private var permissionExplanation: String? = null

    private fun readExplanation() {
        permissionExplanation = intent.extras?.getString(EXTRA_EXPLANATION, "")
    }

    private fun showPermissionFragment() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.permission_fragment_holder, RequestPermissionFragment.newInstance(permissionExplanation))
            .commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        p.e()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_request_permission)
        super.setPageTitle(getString(R.string.permission_request_title))
        readExplanation()
        showPermissionFragment()
    }

    override fun getScreenName(): String? = null

    override fun onStart() {
        p.e()
        super.onStart()
    }

    override fun onPermissionResult(isGranted: Boolean) {
        p.e(isGranted)
        if (isGranted) {
            locationHelper().refresh(true)
            finish()
        }
    }

    companion object {
        private const val EXTRA_EXPLANATION = "explanation"
    }
}
