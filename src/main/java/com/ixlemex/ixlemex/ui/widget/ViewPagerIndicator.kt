package com.ixlemex.ixlemex.ui.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.ixlemex.ixlemex.R

/** A row of dots, one per page of a ViewPager, the current page's dot in the primary colour. */
class ViewPagerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var viewPager: ViewPager? = null
    private var indicatorEnabled = true

    fun setIndicatorEnabled(enabled: Boolean) {
        indicatorEnabled = enabled
        visibility = if (enabled) View.VISIBLE else View.GONE
    }

    fun setShowIndicators(show: Boolean) = setIndicatorEnabled(show)

    fun setViewPager(pager: ViewPager) {
        viewPager = pager
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = update()
        })
        update()
    }

    private fun update() {
        val pager = viewPager ?: return
        val count = pager.adapter?.count ?: 0
        removeAllViews()
        val size = (8 * resources.displayMetrics.density).toInt()
        for (i in 0 until count) {
            val colour = if (i == pager.currentItem) R.color.color_primary else R.color.color_dc
            addView(View(context).apply {
                background = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(ContextCompat.getColor(context, colour))
                }
            }, LayoutParams(size, size).apply { setMargins(size / 2, 0, size / 2, 0) })
        }
    }
}
