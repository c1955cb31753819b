/*
 * Serializable model of a header button with id, text and icon ints and an enabled flag;
 * getTextColor maps the flag to a normal or disabled color resource.
 */
package com.ixlemex.ixlemex.data.model

import com.ixlemex.ixlemex.R
import java.io.Serializable

class HeaderButton(
    val id: Int,
    val text: Int,
    val icon: Int,
    val isEnabled: Boolean
) : Serializable {

    // Two buttons are equal when their text and icon match
    override fun equals(anotherButton: Any?): Boolean {
        return if (this === anotherButton) {
            true
        } else if (anotherButton != null && javaClass == anotherButton.javaClass) {
            val button = anotherButton as HeaderButton
            if (icon != button.icon) false else text == button.text
        } else {
            false
        }
    }

    fun getTextColor(): Int {
        return if (isEnabled) R.color.header_buttons_text else R.color.header_buttons_text_disabled
    }

    /**
     * Combines only text and icon, the same fields equals checks, so buttons differing only in id
     * or isEnabled are equal and hash alike; e.g. text 5, icon 7 gives 31*5+7 = 162.
     */
    override fun hashCode(): Int {
        var result = text
        result = 31 * result + icon
        return result
    }

    override fun toString(): String {
        return "Button[$text]"
    }
}
