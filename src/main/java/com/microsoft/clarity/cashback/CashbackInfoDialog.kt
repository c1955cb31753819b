package com.microsoft.clarity.cashback

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.ixlemex.ixlemex.data.model.entity.PaymentTypesItem
import com.ixlemex.ixlemex.data.model.entity.Vendor

/**
 * The vendor's cashback by card: each bank whose card or POS gives cashback there, with its
 * highest percent.
 */
class CashbackInfoDialog(private val activity: Activity) {

    /** Told when the dialog closes. */
    interface Listener {
        fun onDismissed() {}
    }

    fun show(vendor: Vendor, paymentTypes: List<PaymentTypesItem>, listener: Listener?) {
        if (activity.isFinishing) return
        val rows = paymentTypes.map { "${it.bankTitle}  ٪${it.maxCashbackPercent}" }.toTypedArray()
        AlertDialog.Builder(activity)
            .setTitle(vendor.name)
            .setItems(rows, null)
            .setPositiveButton(android.R.string.ok, null)
            .setOnDismissListener { listener?.onDismissed() }
            .show()
    }
}
