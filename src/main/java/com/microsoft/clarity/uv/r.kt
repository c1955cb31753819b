package com.microsoft.clarity.uv

/** This price, its thousands grouped, in Persian digits; empty when there is none. */
fun Number?.r(): String = if (this == null) "" else TextFormatter.r(this)
