package com.microsoft.clarity.rp

import com.ixlemex.ixlemex.ui.activity.category.categorieslist.CategoriesListFragment
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects CategoriesListFragment (called by its Hilt_CategoriesListFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface i {
    fun g(fragment: CategoriesListFragment)
}
