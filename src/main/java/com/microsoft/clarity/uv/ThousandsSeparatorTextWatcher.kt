/*
 * Keeps only the digits typed into the edit text and writes them back, grouped by TextFormatter.s,
 * after every change.
 */
package com.microsoft.clarity.uv

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Groups the thousands of the amount typed in an edit text as it is typed ("12500" shows "12,500").
 */
class ThousandsSeparatorTextWatcher(private val editText: EditText) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        val digits = s?.filter { it.isDigit() }?.toString() ?: return
        // Leading zeros are dropped, so "0012500" shows "12,500".
        val grouped = if (digits.isEmpty()) "" else TextFormatter.s(digits.trimStart('0').ifEmpty { "0" })
        if (grouped == s.toString()) return
        // Detaching the watcher around setText keeps the rewrite from calling afterTextChanged
        // again; the caret then goes to the end.
        editText.removeTextChangedListener(this)
        editText.setText(grouped)
        editText.setSelection(grouped.length)
        editText.addTextChangedListener(this)
    }
}
