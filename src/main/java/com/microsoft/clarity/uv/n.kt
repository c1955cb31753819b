package com.microsoft.clarity.uv

/** This text with its Latin digits written as Persian digits. */
fun String?.n(): String = TextFormatter.l(this)
