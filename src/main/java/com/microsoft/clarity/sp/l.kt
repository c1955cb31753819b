package com.microsoft.clarity.sp

import com.ixlemex.ixlemex.ui.activity.category.categorieslist.subcategories.SubCategoriesFragment
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects SubCategoriesFragment (called by its Hilt_SubCategoriesFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface l {
    fun E(fragment: SubCategoriesFragment)
}
