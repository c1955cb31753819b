package com.microsoft.clarity.uv

import android.widget.EditText

/** Runs [onChanged] after each change of this edit text (c0.b, called on the view). */
fun EditText.a(onChanged: () -> Unit) = c0.b(this, onChanged)
