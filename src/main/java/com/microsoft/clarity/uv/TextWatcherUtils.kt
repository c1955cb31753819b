package com.microsoft.clarity.uv

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Runs an action after each change of an edit text.
 */
object TextWatcherUtils {
    @JvmStatic
    fun b(editText: EditText?, onChanged: () -> Unit) {
        editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) = onChanged()
        })
    }

    @JvmStatic
    fun onTextChanged(editText: EditText?, onChanged: () -> Unit) = b(editText, onChanged)

    /** The older screens' name: hides a field's error as its text changes. */
    fun addHideErrorCallback(editText: EditText?, onChanged: () -> Unit) = b(editText, onChanged)

    @JvmStatic
    fun bindTextChanged(editText: EditText?, onChanged: () -> Unit) = b(editText, onChanged)
}
