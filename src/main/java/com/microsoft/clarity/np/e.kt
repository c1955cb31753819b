package com.microsoft.clarity.np

import com.ixlemex.ixlemex.ui.activity.bankcards.addbankcard.successpage.AddNewBankCardSuccessPageFragment
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects AddNewBankCardSuccessPageFragment (called by its Hilt_AddNewBankCardSuccessPageFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface e {
    fun P0(fragment: AddNewBankCardSuccessPageFragment)
}
