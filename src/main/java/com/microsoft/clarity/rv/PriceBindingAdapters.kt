package com.microsoft.clarity.rv

import com.ixlemex.ixlemex.ui.widget.IxlemexPriceView
import com.microsoft.clarity.uv.TextFormatter

/**
 * The binding adapter of a price view: a() shows an amount grouped in thousands, in Persian digits.
 */
object PriceBindingAdapters {
    @JvmStatic
    fun a(view: IxlemexPriceView, price: String?) {
        view.setPrice(price?.let { TextFormatter.q(it) })
    }
}
