package com.microsoft.clarity.mp

import com.ixlemex.ixlemex.ui.activity.bankcards.addbankcard.addnewbankcard.AddNewBankCardFragment
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects AddNewBankCardFragment (called by its Hilt_AddNewBankCardFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface e {
    fun d0(fragment: AddNewBankCardFragment)
}
