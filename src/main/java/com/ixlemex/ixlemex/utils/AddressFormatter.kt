package com.ixlemex.ixlemex.utils

import util.fromHtml

/**
 * An address (or other text the server sends as HTML) as styled text for a label.
 */
object AddressFormatter {
    fun format(text: String?): CharSequence? = text?.fromHtml()
}
