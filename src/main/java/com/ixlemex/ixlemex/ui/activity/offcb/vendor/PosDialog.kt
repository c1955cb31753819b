package com.ixlemex.ixlemex.ui.activity.offcb.vendor

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.entity.PaymentTypesItem
import com.ixlemex.ixlemex.data.model.entity.Vendor

/**
 * The banks' POS devices a vendor takes cashback payments on, listed in a dialog under the vendor's
 * name.
 */
class PosDialog(private val context: Context) {
    /** Who opened the dialog; it reports nothing back yet. */
    interface Listener

    fun show(vendor: Vendor, paymentTypes: List<PaymentTypesItem>, listener: Listener) {
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = com.microsoft.clarity.ss.BankPosAdapter(context, paymentTypes)
        }
        AlertDialog.Builder(context)
            .setTitle(context.getString(R.string.usable_poses, com.microsoft.clarity.uv.TextFormatter.localizeDigits(vendor.name)))
            .setView(list)
            .show()
    }
}
