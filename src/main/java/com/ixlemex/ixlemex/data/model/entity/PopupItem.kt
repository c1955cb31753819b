/*
 * Immutable menu entry with an id, a title, an active flag and separate images for the normal and
 * active states.
 */
package com.ixlemex.ixlemex.data.model.entity

class PopupItem(
    val id: String,
    val title: String,
    val imageResId: Int,
    val imageActiveResId: Int,
    val active: Boolean
) {
    override fun toString(): String {
        return "PopupItem($title)"
    }
}
