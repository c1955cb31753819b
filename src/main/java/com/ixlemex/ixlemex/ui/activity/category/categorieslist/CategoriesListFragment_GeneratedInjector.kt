/*
 * Hilt entry point in the fragment component whose single method fills CategoriesListFragment's
 * injected fields.
 */
package com.ixlemex.ixlemex.ui.activity.category.categorieslist

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects CategoriesListFragment (called by its Hilt_CategoriesListFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface CategoriesListFragment_GeneratedInjector {
    /**
     * Typed to that exact fragment class.
     */
    fun injectCategoriesListFragment(fragment: CategoriesListFragment)
}
