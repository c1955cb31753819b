/*
 * Hosts the my-deals screen: it initialises the logger, inflates the layout, registers itself on
 * the event bus and sends the container's navigation graph from the profile page to the my-deals
 * fragment. The event bus registration made in onCreate is undone in onDestroy.
 */
package com.ixlemex.ixlemex.ui.activity.mytakhfifan

import com.ixlemex.ixlemex.core.base.BaseActivity
import android.os.Bundle
import androidx.navigation.Navigation
import androidx.navigation.NavOptions
import com.microsoft.clarity.uv.Logger as AppLogger
import com.ixlemex.ixlemex.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class MyIxlemexActivity : Hilt_MyIxlemexActivity() {
    override fun getScreenName(): String {
        return "my deals page"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppLogger.init()
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_my_ixlemex)

        registerTracker()

        navigateToMyIxlemexFragment()
    }

    override fun onDestroy() {
        super.onDestroy()
        eventBus.unregister(this)
    }

    /**
     * Popping up to profilePageFragment inclusively removes it from the back stack, so back from
     * the my-deals fragment does not return to it.
     */
    private fun navigateToMyIxlemexFragment() {
        val navOptions = NavOptions.Builder()
            .setPopUpTo(R.id.profilePageFragment, true)
            .build()
        Navigation.findNavController(this, R.id.container).navigate(
            R.id.action_profilePageFragment_to_myIxlemexFragment,
            null,
            navOptions
        )
    }

    private fun registerTracker() {
        eventBus.register(this)
    }
}
