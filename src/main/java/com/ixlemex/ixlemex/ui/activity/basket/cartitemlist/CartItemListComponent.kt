/*
 * Hilt entry point in the fragment component whose single method fills CartItemListFragment's
 * injected fields.
 */
package com.ixlemex.ixlemex.ui.activity.basket.cartitemlist

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects CartItemListFragment (called by its Hilt_CartItemListFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface CartItemListComponent {
    /**
     * Typed to that fragment alone.
     */
    fun injectCartItemListFragment(fragment: CartItemListFragment)
}
