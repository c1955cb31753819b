/*
 * Injects the repository on attach, before any OK click can build a request. It turns typed text
 * into the coupon request and, on acceptance, notifies a [Listener] activity.
 */
package com.ixlemex.ixlemex.fragment

import android.content.Context
import android.text.InputType
import com.ixlemex.ixlemex.R
import com.microsoft.clarity.bp.Injector

/** The older basket's discount dialog: a discount code, applied to the cart on OK. */
class DiscountDialog : CodeInputDialog(R.string.older_use_discount, InputType.TYPE_CLASS_TEXT) {

    interface Listener {
        fun onDiscountCouponSet()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Injector.getComponent(context).inject(this)
    }

    /**
     * Blank text such as "  " returns null, so nothing is sent and the dialog stays open. Other
     * text is trimmed, so " ABC " sends "ABC".
     */
    override fun request(text: String) = if (text.isBlank()) null else dataRepository.applyDiscountCoupon(text.trim())

    override fun onAccepted() {
        (activity as? Listener)?.onDiscountCouponSet()
    }

    companion object {
        fun newInstance() = DiscountDialog()
    }
}
