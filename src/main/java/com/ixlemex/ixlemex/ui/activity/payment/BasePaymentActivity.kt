package com.ixlemex.ixlemex.ui.activity.payment

import android.app.Dialog

/** A screen shown after a payment, which may show a dialog while it loads. */
abstract class BasePaymentActivity : BaseCheckoutActivity() {
    fun dismissDialog(dialog: Dialog?) {
        if (dialog?.isShowing == true) dialog.dismiss()
    }
}
