/*
 * Round-trips a category root page's canonical path and slug through a Bundle. fromBundle() turns
 * either missing key into an empty string, so an empty value can't be told apart from an absent
 * one.
 */
package com.microsoft.clarity.mq

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * A category root page's arguments: a() its canonical path, b() its slug.
 */
class CategoryRootPageFragmentArgs(private val canonical: String, private val slug: String) : NavArgs {
    fun a(): String = canonical

    fun b(): String = slug

    fun toBundle() = Bundle().apply {
        putString(CANONICAL, canonical)
        putString(SLUG, slug)
    }

    companion object {
        const val CANONICAL = "canonical"
        const val SLUG = "slug"

        @JvmStatic
        fun fromBundle(bundle: Bundle) = CategoryRootPageFragmentArgs(bundle.getString(CANONICAL).orEmpty(), bundle.getString(SLUG).orEmpty())
    }
}
