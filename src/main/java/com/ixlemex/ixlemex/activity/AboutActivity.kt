/*
 * Shows a static about screen: start launches it with a plain intent, and onCreate inflates the
 * layout, sets the toolbar title, then starts the loading icon's frame animation and raises its
 * section above the other views.
 */
package com.ixlemex.ixlemex.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import com.ixlemex.ixlemex.R
import com.microsoft.clarity.oo.ViewIds
import com.microsoft.clarity.uv.Logger

class AboutActivity : BaseActivity() {

    companion object {

        fun start(context: Context) {
            Logger.trace()
            val intent = Intent(context, AboutActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.trace()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)
        val title = getString(R.string.about_us)
        super.setupToolbar(title)
        initViews()
    }

    private fun initViews() {
        // The icon's background must be an AnimationDrawable, or the cast on the next line throws
        // ClassCastException; frame animations stay still until start is called.
        val animationIcon = findViewById<ImageView>(ViewIds.loading)
        (animationIcon.background as AnimationDrawable).start()
        val animationSection = findViewById<RelativeLayout>(ViewIds.animation)
        // bringToFront reorders the section within its parent so it draws over its siblings.
        animationSection.bringToFront()
    }

    override fun getAnalyticsScreenName(): String = "about page"
}
