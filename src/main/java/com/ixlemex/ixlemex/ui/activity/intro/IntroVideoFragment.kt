/*
 * Intro page that plays the slide_up_down animation on image f5 and offers one Y6 button that
 * calls the host IntroActivity's goToPreviousPage. The fragment listens to its own animation, only
 * logging each start, end and repeat.
 */
package com.ixlemex.ixlemex.ui.activity.intro

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.microsoft.clarity.oo.ViewIds
import com.microsoft.clarity.uv.Logger
import com.ixlemex.ixlemex.R
import com.webengage.sdk.android.WebEngage

class IntroVideoFragment : Hilt_IntroVideoFragment(), Animation.AnimationListener {

    /**
     * Held only while attached to an IntroActivity; onContinueVideo does nothing otherwise.
     */
    private var activity: IntroActivity? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_intro_video, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        startSlideAnimation()
        setupClickListeners()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = context as? IntroActivity
    }

    override fun onDetach() {
        super.onDetach()
        activity = null
    }

    private fun startSlideAnimation() {
        // Loads the animation through WebEngage.getApplicationContext() instead of the fragment's
        // own context.
        val animation = AnimationUtils.loadAnimation(WebEngage.getApplicationContext(), R.anim.slide_up_down)
        requireView().findViewById<AppCompatImageView>(ViewIds.f5).startAnimation(animation)
        // view.animation returns the animation that startAnimation just set, so this registers the
        // fragment as its listener; both steps run before the view next draws and the animation
        // begins, so onAnimationStart still arrives.
        requireView().findViewById<AppCompatImageView>(ViewIds.f5).animation.setAnimationListener(this)
    }

    private fun setupClickListeners() {
        requireView().findViewById<FrameLayout>(ViewIds.Y6).setOnClickListener {
            onContinueVideo()
        }
    }

    override fun onAnimationStart(animation: Animation?) {
        Logger.e()
    }

    override fun onAnimationEnd(animation: Animation?) {
        Logger.e()
    }

    override fun onAnimationRepeat(animation: Animation?) {
        Logger.e()
    }

    private fun onContinueVideo() {
        Logger.e()
        activity?.goToPreviousPage()
    }

    companion object {
        fun newInstance() = IntroVideoFragment()
    }
}
