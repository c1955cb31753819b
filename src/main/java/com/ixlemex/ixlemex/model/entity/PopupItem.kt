/*
 * One popup entry with normal and active image resources, printed by title only.
 */
package com.ixlemex.ixlemex.model.entity

class PopupItem(
        val id: String,
        val title: String,
        val imageResId: Int,
        val imageActiveResId: Int,
        val active: Boolean) {

    override fun toString(): String {
        return "PopupItem($title)"
    }
}
