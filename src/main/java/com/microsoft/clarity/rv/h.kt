package com.microsoft.clarity.rv

import com.ixlemex.ixlemex.ui.widget.IxlemexPriceView
import com.microsoft.clarity.uv.w

/**
 * The binding adapter of a price view: a() shows an amount grouped in thousands, in Persian digits.
 */
object h {
    @JvmStatic
    fun a(view: IxlemexPriceView, price: String?) {
        view.setPrice(price?.let { w.q(it) })
    }
}
