/*
 * Each show call builds a fresh list and layout but reuses the one dialog and button this instance
 * holds, so show can run again. A row tap sends that deal's productId to the listener along with
 * the dialog, and a deal with no productId sends nothing. setEnabled and dismiss act on those same
 * shared views between or after show calls.
 */
package sheet

import android.content.Context
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ListView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.entity.Deal

/**
 * A bottom sheet listing the deals of a grouped deal: the listener hears each pick and the button
 * that adds the pick to the basket.
 */
class GroupSheet(private val context: Context) {

    interface Listener {
        fun onSelectionChanged(sheet: BottomSheetDialog, productId: String)

        fun onOpenBasketClicked()
    }

    private val dialog = BottomSheetDialog(context)
    private val button = Button(context)

    fun show(deals: List<Deal>, listener: Listener) {
        val list = ListView(context)
        list.choiceMode = ListView.CHOICE_MODE_SINGLE
        list.adapter = ArrayAdapter(context, android.R.layout.simple_list_item_single_choice, deals.map { it.dealName.orEmpty() })
        list.setOnItemClickListener { _, _, position, _ ->
            deals[position].productId?.let { listener.onSelectionChanged(dialog, it) }
        }
        button.setText(R.string.add_to_cart)
        button.setOnClickListener { listener.onOpenBasketClicked() }
        val content = LinearLayout(context)
        content.orientation = LinearLayout.VERTICAL
        content.addView(list)
        (button.parent as? ViewGroup)?.removeView(button)
        // On a repeated show the button still sits in the earlier layout, and the line above
        // detaches it because Android refuses to add a view that already has a parent.
        content.addView(button)
        dialog.setContentView(content)
        dialog.show()
    }

    fun setEnabled(enabled: Boolean) {
        button.isEnabled = enabled
    }

    fun dismiss() = dialog.dismiss()
}
