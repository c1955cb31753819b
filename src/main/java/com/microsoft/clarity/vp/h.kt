package com.microsoft.clarity.vp

import com.ixlemex.ixlemex.ui.activity.category.vendorsofcategory.VendorsOfCategoryFragment
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects VendorsOfCategoryFragment (called by its Hilt_VendorsOfCategoryFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface h {
    fun p(fragment: VendorsOfCategoryFragment)
}
