/*
 * A card that shows a title header with an arrow icon above a collapsible area. The constructor
 * inflates the header and ExpandableLayout, and every child added after that, including children
 * declared in XML, is redirected into the collapsible area. Tapping the header, or calling expand
 * or collapse, toggles the area and spins the icon 180 degrees. The expanded flag is kept up to
 * date by the expansion listener and decides which way rotateIcon turns.
 * onTitleExpansionsUpdateListener is told only when the area reaches its collapsed or fully
 * expanded end.
 */
package com.ixlemex.ixlemex.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.card.MaterialCardView
import com.ixlemex.ixlemex.R

import ij.OnTitleExpansionsUpdateListener

import net.cachapa.expandablelayout.ExpandableLayout

class TitleExpandableLayout(context: Context, attrs: AttributeSet?) :
        MaterialCardView(context, attrs) {

    private val headerTitleView: TextView
    private val iconView: AppCompatImageView
    private val expandableLayout: ExpandableLayout
    private val headerLayout: ConstraintLayout
    private var firstChild: View? = null
    var onTitleExpansionsUpdateListener: OnTitleExpansionsUpdateListener? = null

    /**
     * Read from the styled attributes during construction; ExpandableLayout receives it only once
     * in init, while rotateIcon reads it on every call, so a later change affects just the icon.
     */
    var animDuration = 280
    private var title = ""
    private var expanded = false

    init {
        // Indices 0, 2 and 1 supply the duration, the initial expansion and the title; the typed
        // array is recycled after reading.
        context.obtainStyledAttributes(attrs, R.styleable.TitleExpandableLayout).apply {
            animDuration = getInt(0, 280)
            expanded = getBoolean(2, false)
            title = getString(1) ?: ""
            recycle()
        }

        val view =
                LayoutInflater.from(context)
                        .inflate(R.layout.view_expandable_layout_xml, this, false)
        headerTitleView = view.findViewById<TextView>(R.id.tvTitle)
        iconView = view.findViewById<AppCompatImageView>(R.id.imgIcon)
        expandableLayout = view.findViewById<ExpandableLayout>(R.id.expandableLayout)
        headerLayout = view.findViewById<ConstraintLayout>(R.id.layoutHeader)

        headerTitleView.text = title
        // Applied without animation so the starting state shows at once.
        expandableLayout.setExpanded(expanded, false)
        iconView.setImageResource(R.drawable.ic_arrow_down)

        expandableLayout.setDuration(animDuration)
        // State 0 is collapsed, 3 is fully expanded; any other state counts as expanded
        expandableLayout.setOnExpansionUpdateListener { fraction, state ->
            if (state == 0) {
                onTitleExpansionsUpdateListener?.onExpansionStateChanged(this, false)
                expanded = false
            } else {
                // Intermediate states set expanded to true without notifying anyone.
                if (state == 3) {
                    onTitleExpansionsUpdateListener?.onExpansionStateChanged(this, true)
                }
                expanded = true
            }
        }

        headerLayout.setOnClickListener {
            expandableLayout.toggle()
            rotateIcon()
        }

        // This call goes through the overridden addView and becomes firstChild, so it is the only
        // view attached directly to the card.
        addView(view)

        // The icon starts pointing down, and rotateIcon turns 0 to 180 degrees only when expanded
        // is false; the flag is cleared for the call and then restored, so a card that starts
        // expanded shows its arrow flipped.
        if (expanded) {
            expanded = false
            rotateIcon()
            expanded = true
        }
    }

    /**
     * Rotates the icon around its centre: false goes from 0 to 180 degrees, true goes from 180 to
     * 0, and fillAfter keeps the final angle once the animation ends.
     */
    private fun rotateIcon() {
        val toDegrees: Float
        val fromDegrees: Float
        if (expanded) {
            fromDegrees = 180f
            toDegrees = 0f
        } else {
            fromDegrees = 0f
            toDegrees = 180f
        }
        val rotateAnimation =
                RotateAnimation(
                        fromDegrees,
                        toDegrees,
                        Animation.RELATIVE_TO_SELF,
                        0.5f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f
                )
        rotateAnimation.interpolator = AccelerateDecelerateInterpolator()
        rotateAnimation.repeatCount = 0
        rotateAnimation.duration = animDuration.toLong()
        rotateAnimation.fillAfter = true

        iconView.startAnimation(rotateAnimation)
    }

    /**
     * Every add call ends here; the first child stays on the card and later ones go into
     * expandableLayout with the caller's index and params.
     */
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams?) {
        if (firstChild == null) {
            firstChild = child
            super.addView(child, index, params)
        } else {
            expandableLayout.addView(child, index, params)
        }
    }

    fun collapse() {
        // The guard stops the icon from rotating again when the area is already collapsed; expand
        // uses the same guard the other way.
        if (expanded) {
            expandableLayout.collapse(true)
            rotateIcon()
        }
    }

    fun expand() {
        if (!expanded) {
            expandableLayout.expand(true)
            rotateIcon()
        }
    }

    /**
     * Changes only the displayed text; the title field read from the attributes keeps its old
     * value.
     */
    fun setHeaderTitleText(title: String) {
        headerTitleView.text = title
    }

}
