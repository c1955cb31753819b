/*
 * Shows the about screen with a running loading animation. launch and start both open it with a
 * plain intent. onCreate sets the layout, sets the toolbar title through BaseActivity and starts
 * the frame animation.
 */
package com.ixlemex.ixlemex.ui.activity.about

import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import com.ixlemex.ixlemex.R
import com.microsoft.clarity.oo.ViewIds
import com.ixlemex.ixlemex.core.base.BaseActivity
import com.microsoft.clarity.uv.Logger
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injection comes through Hilt_AboutActivity, and the annotation names BaseActivity as the
 * class it builds on.
 */
@AndroidEntryPoint(BaseActivity::class)
class AboutActivity : Hilt_AboutActivity() {

    companion object {

        fun launch(context: Context) {
            Logger.trace()
            context.startActivity(Intent(context, AboutActivity::class.java))
        }

        fun start(context: Context) = launch(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.trace()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)
        val toolbarTitle = getString(R.string.about_us)
        super.setToolbarTitle(toolbarTitle)
        startLoadingAnimation()
    }

    override fun getScreenName(): String {
        return "about page"
    }

    private fun startLoadingAnimation() {
        val loadingImage = findViewById<ImageView>(ViewIds.loading)
        // The cast throws ClassCastException if the loading view's background is not an
        // AnimationDrawable.
        val progress = loadingImage.background as AnimationDrawable
        progress.start()
        // bringToFront moves the animation container above its sibling views, so it is drawn on
        // top of them.
        val loadingAnimation = findViewById<RelativeLayout>(ViewIds.animation)
        loadingAnimation.bringToFront()
    }
}
