/*
 * Pages a list of coupon codes, building a new CouponPageFragment for each position with its code
 * in the fragment's arguments. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen
 * is resumed, and the state adapter may drop and rebuild pages that are off screen.
 */
package com.ixlemex.ixlemex.ui.activity.coupons

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.ixlemex.ixlemex.R
import com.microsoft.clarity.uv.TextFormatter

/** The coupon screen's pages: one coupon code a page. */
class CouponsPagerAdapter(fragmentManager: FragmentManager, private val codes: List<String>) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = codes.size

    /**
     * The code goes in arguments rather than a constructor, so the framework can recreate the page
     * from saved state and still read it.
     */
    override fun getItem(position: Int): Fragment = CouponPageFragment().apply {
        arguments = Bundle().apply { putString(ARG_CODE, codes[position]) }
    }

    /** One coupon: its code in large digits on a card. */
    class CouponPageFragment : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            TextView(inflater.context).apply {
                text = TextFormatter.l(requireArguments().getString(ARG_CODE))
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
                setBackgroundResource(R.drawable.bg_back_white_stroke_e8_round_8)
                // Selectable, so the user can select and copy the code from the card.
                setTextIsSelectable(true)
            }
    }

    private companion object {
        const val ARG_CODE = "code"
    }
}
