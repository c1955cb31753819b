/*
 * Entry point on the fragment component; the sheet reaches its injector by casting that component.
 */
package com.ixlemex.ixlemex.ui.activity.home.bottomsheets

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects AddCardOfferBottomSheet (called by its Hilt_AddCardOfferBottomSheet base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface AddCardOfferBottomSheet_GeneratedInjector {
    /**
     * Sets the sheet's injected members.
     */
    fun injectAddCardOfferBottomSheet(fragment: AddCardOfferBottomSheet)
}
