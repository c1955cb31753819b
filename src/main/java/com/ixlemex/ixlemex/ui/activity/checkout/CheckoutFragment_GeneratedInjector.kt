/*
 * Hilt entry point in the fragment component. Its one method, implemented by the component, fills
 * the checkout fragment's injected fields.
 */
package com.ixlemex.ixlemex.ui.activity.checkout

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects CheckoutFragment (called by its Hilt_CheckoutFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface CheckoutFragment_GeneratedInjector {
    fun injectCheckoutFragment(fragment: CheckoutFragment)
}
