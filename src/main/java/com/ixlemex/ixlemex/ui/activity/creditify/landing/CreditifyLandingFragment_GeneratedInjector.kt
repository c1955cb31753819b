/*
 * Hilt entry point in the fragment component. Its single method lets the generated base have the
 * landing fragment's fields injected by the component.
 */
package com.ixlemex.ixlemex.ui.activity.creditify.landing

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects CreditifyLandingFragment (called by its Hilt_CreditifyLandingFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface CreditifyLandingFragment_GeneratedInjector {
    fun injectCreditifyLandingFragment(fragment: CreditifyLandingFragment)
}
