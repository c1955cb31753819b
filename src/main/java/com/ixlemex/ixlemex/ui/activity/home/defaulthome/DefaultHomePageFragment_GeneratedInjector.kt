/*
 * Being installed in FragmentComponent makes that component implement this interface.
 */
package com.ixlemex.ixlemex.ui.activity.home.defaulthome

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects DefaultHomePageFragment (called by its Hilt_DefaultHomePageFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface DefaultHomePageFragment_GeneratedInjector {
    /**
     * Takes the concrete DefaultHomePageFragment and sets its injected members.
     */
    fun injectDefaultHomePageFragment(fragment: DefaultHomePageFragment)
}
