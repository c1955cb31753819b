package com.microsoft.clarity.uv

import android.widget.EditText

/** Runs [onChanged] after each change of this edit text (TextWatcherUtils.b, called on the view). */
fun EditText.a(onChanged: () -> Unit) = TextWatcherUtils.b(this, onChanged)
