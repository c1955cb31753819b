/*
 * Watches the sheet's state for its dialog: collapsing sets the collapsed background on
 * root_layout, and hiding dismisses the dialog, so a swiped-away sheet also closes its dialog.
 */
package com.ixlemex.ixlemex.ui.activity.ofcb.vendor

import android.annotation.SuppressLint
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixlemex.ixlemex.R

class BottomSheetDismissCallback(private val dialog: BottomSheetDialog) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    @SuppressLint("SwitchIntDef")
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // Only collapsed and hidden are handled; every other state leaves the dialog unchanged.
        when (newState) {
            BottomSheetBehavior.STATE_COLLAPSED -> {
                dialog.window?.findViewById<View>(R.id.root_layout)?.setBackgroundResource(R.drawable.bottom_sheet_collapsed)
            }

            BottomSheetBehavior.STATE_HIDDEN -> {
                dialog.dismiss()
            }
        }
    }
}
