package com.microsoft.clarity.kv

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Space between the items of a list laid out in [orientation] (RecyclerView.HORIZONTAL or
 * VERTICAL): 8dp before every item but the first (on its start side when the list runs right to left).
 */
class SpaceItemDecoration(context: Context, private val orientation: Int) : RecyclerView.ItemDecoration() {
    private val space = com.microsoft.clarity.uv.DimenUtil.a(8, context)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) <= 0) return
        when {
            orientation != RecyclerView.HORIZONTAL -> outRect.top = space
            parent.layoutDirection == View.LAYOUT_DIRECTION_RTL -> outRect.right = space
            else -> outRect.left = space
        }
    }
}
