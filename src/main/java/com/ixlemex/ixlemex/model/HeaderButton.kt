/*
 * Serializable header button that holds resource ids for its label and icon plus an enabled flag,
 * from which textColor picks a colour resource. Equality and hashing use only text and icon, so
 * buttons that differ in id or isEnabled compare equal.
 */
package com.ixlemex.ixlemex.model

import com.ixlemex.ixlemex.R
import java.io.Serializable

class HeaderButton(val id: Int, val text: Int, val icon: Int, val isEnabled: Boolean) : Serializable {

    val textColor: Int
        get() = if (isEnabled) R.color.header_buttons_text else R.color.header_buttons_text_disabled

    override fun toString(): String {

        return "Button[" + text + "]"
    }

    override fun equals(objThat: Any?): Boolean {
        if (this === objThat) return true
        if (objThat == null || javaClass != objThat.javaClass) return false

        val that = objThat as HeaderButton?

        if (icon != that!!.icon) return false
        return text == that.text
    }

    override fun hashCode(): Int {
        var result = text
        result = 31 * result + icon
        return result
    }
}
