/*
 * Shows the user's deals by placing a MyDealsFragment in the fragment holder beneath a toolbar.
 * The activity registers with the event bus in onCreate and unregisters in onDestroy, and while it
 * is registered it closes itself when a not-logged-in event is posted.
 */
package com.ixlemex.ixlemex.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.exception.UserNotLoggedInException as NotLoggedInException
import com.ixlemex.ixlemex.fragment.MyDealsFragment
import com.microsoft.clarity.uv.Logger

class MyCouponsActivity : BaseActivity() {

    /* Public Static Methods */
    companion object {
        fun start(context: Context) {
            val intent = Intent(context, MyCouponsActivity::class.java)
            context.startActivity(intent)
        }
    }

    /* Protected Methods */
    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.trace()
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_my_deals)
        prepareViews()

        val title = this.getString(R.string.my_ixlemex)
        this.setupToolbar(title)

        // Registration comes after the fragment and toolbar are set up, so events are received
        // only once the screen is built.
        this.registerToEventBus()
    }

    private fun registerToEventBus() {
        eventBus.register(this)
    }

    /**
     * eventBus.unregister runs here as the counterpart to the eventBus.register call made in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()

        eventBus.unregister(this)
    }

    override fun getAnalyticsScreenName(): String {
        return "my deals page"
    }

    @Suppress("unused", "UNUSED_PARAMETER")
    @com.squareup.otto.Subscribe
    fun userNotLoggedIn(e: NotLoggedInException) {
        Logger.trace()
        finish()
    }

    /* Private Methods */
    private fun prepareViews() {
        val fragment = MyDealsFragment.MyDealsFragmentFactory.newInstance()
        val tx = supportFragmentManager.beginTransaction()

        // replace removes whatever the holder contained before adding the new fragment.
        tx.replace(R.id.fragment_holder, fragment).commit()
    }
}
