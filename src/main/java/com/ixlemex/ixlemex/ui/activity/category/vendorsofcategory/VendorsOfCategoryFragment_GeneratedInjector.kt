/*
 * Hilt entry point installed in the fragment component. The component implements its single
 * method, which fills the vendors fragment's injected fields.
 */
package com.ixlemex.ixlemex.ui.activity.category.vendorsofcategory

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects VendorsOfCategoryFragment (called by its Hilt_VendorsOfCategoryFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface VendorsOfCategoryFragment_GeneratedInjector {
    fun injectVendorsOfCategoryFragment(fragment: VendorsOfCategoryFragment)
}
