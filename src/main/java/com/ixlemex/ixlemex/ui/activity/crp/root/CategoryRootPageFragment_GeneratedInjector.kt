/*
 * Hilt entry point in the fragment component. The generated base calls its single method so the
 * component injects the category root page fragment's fields.
 */
package com.ixlemex.ixlemex.ui.activity.crp.root

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects CategoryRootPageFragment (called by its Hilt_CategoryRootPageFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface CategoryRootPageFragment_GeneratedInjector {
    fun injectCategoryRootPageFragment(fragment: CategoryRootPageFragment)
}
