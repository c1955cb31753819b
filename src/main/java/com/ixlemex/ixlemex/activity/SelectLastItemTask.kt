/*
 * Runnable that moves a spinner's selection to index adapter.count, the label hint item.
 */
package com.ixlemex.ixlemex.activity

import android.widget.ArrayAdapter
import android.widget.Spinner

internal class SelectLastItemTask(private val spinner: Spinner, private val adapter: ArrayAdapter<*>) : Runnable {

    override fun run() {
        spinner.setSelection(adapter.count)
    }
}
