/*
 * A dialog fragment base that keeps a view cache and empties it whenever the dialog's view is
 * destroyed, so cached views never outlive their hierarchy.
 */
package com.ixlemex.ixlemex.ui.core

import android.content.Context
import android.view.View
import androidx.fragment.app.DialogFragment

open class BaseDialogFragment : DialogFragment() {

    val viewCache = mutableMapOf<Int, View>()

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    open fun clearViewCache() {
        viewCache.clear()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

    }

}
