/*
 * Fragment-component entry point whose only method sets the injected members of
 * SubCategoriesFragment.
 */
package com.ixlemex.ixlemex.ui.activity.category.categorieslist.subcategories

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects SubCategoriesFragment (called by its Hilt_SubCategoriesFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface SubCategoriesFragment_GeneratedInjector {
    /**
     * Accepts only that fragment type.
     */
    fun injectSubCategoriesFragment(fragment: SubCategoriesFragment)
}
