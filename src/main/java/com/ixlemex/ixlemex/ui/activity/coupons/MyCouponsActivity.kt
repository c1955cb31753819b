/*
 * Hosts the coupons list fragment in fragment_holder under the my-deals title. The activity stays
 * registered with the event bus from onCreate until onDestroy.
 */
package com.ixlemex.ixlemex.ui.activity.coupons

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.core.base.BaseActivity
import com.ixlemex.ixlemex.ui.activity.coupons.fragment.CouponsListFragment
import com.microsoft.clarity.uv.Logger

@dagger.hilt.android.AndroidEntryPoint(BaseActivity::class)
class MyCouponsActivity : Hilt_MyCouponsActivity() {
    companion object MyCouponsLauncher {
        fun start(context: Context) {
            val intent = Intent(context, MyCouponsActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.trace()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_deals)
        // initFragment runs on every onCreate, and replace swaps out any fragment already in
        // fragment_holder instead of stacking another.
        initFragment()
        val title = getString(R.string.my_ixlemex)
        setToolbarTitle(title)

        registerEventListener()
    }

    private fun initFragment() {
        val fragment = CouponsListFragment.newInstance()
        val trans = supportFragmentManager.beginTransaction()
        trans.replace(R.id.fragment_holder, fragment)
        trans.commit()
    }

    override fun getScreenName(): String = "my deals page"

    /**
     * Undoes the registration made in registerEventListener, so the bus stops delivering events to
     * a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        getEventBus().unregister(this)
    }

    private fun registerEventListener() {
        getEventBus().register(this)
    }
}
