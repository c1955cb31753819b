package com.ixlemex.ixlemex.presentation.screens.deal.associated

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixlemex.ixlemex.data.model.entity.Deal
import sheet.GroupSheet

/**
 * The older deal page's sheet of a grouped deal's deals: the main page's [GroupSheet], its picks
 * told by position.
 */
class AssociatedDealsBottomSheet(context: Context) {

    interface OnDealSelectListener {
        fun onItemSelected(dialog: BottomSheetDialog, position: Int)

        fun onConfirmClicked()
    }

    private val sheet = GroupSheet(context)

    fun show(deals: List<Deal>, listener: OnDealSelectListener) {
        sheet.show(deals, object : GroupSheet.Listener {
            override fun onSelectionChanged(sheet: BottomSheetDialog, productId: String) =
                listener.onItemSelected(sheet, deals.indexOfFirst { it.productId == productId })

            override fun onOpenBasketClicked() = listener.onConfirmClicked()
        })
    }

    /** The page's add-to-cart state: false while an add runs (the button held), true when ready. */
    fun setInProgress(ready: Boolean) = sheet.setEnabled(ready)

    fun dismiss() = sheet.dismiss()
}
