package com.microsoft.clarity.qr

import com.ixlemex.ixlemex.ui.activity.home.bottomsheets.AddCardOfferBottomSheet
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects AddCardOfferBottomSheet (called by its Hilt_AddCardOfferBottomSheet base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface d {
    fun S(fragment: AddCardOfferBottomSheet)
}
