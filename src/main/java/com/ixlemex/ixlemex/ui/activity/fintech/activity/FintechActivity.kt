package com.ixlemex.ixlemex.ui.activity.fintech.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.Navigation
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.core.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * Host activity for the Fintech screens. Other modules can open it with a single call to [start].
 */
@AndroidEntryPoint(BaseActivity::class)
class FintechActivity : Hilt_FintechActivity() {
    override fun getScreenName(): String = "FintechActivity"

    /**
     * The layout supplies the view with id container that onNewIntent looks up, so it must be set
     * before any new intent arrives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fintech)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Let the navigation graph in the container handle deep links from the new intent
        val nav = Navigation.findNavController(this, R.id.container)
        nav.handleDeepLink(intent)
    }

    companion object {
        private val TAG = FintechActivity::class.java.simpleName

        /**
         * The intent carries no extras and no flags, so the screens inside start without
         * arguments.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, FintechActivity::class.java))
        }
    }
}
