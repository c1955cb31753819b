/*
 * Entry point in the fragment component; its single method injects the fields of
 * AddNewBankCardFragment.
 */
package com.ixlemex.ixlemex.ui.activity.bankcards.addbankcard.addnewbankcard

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects AddNewBankCardFragment (called by its Hilt_AddNewBankCardFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface AddNewBankCardFragment_GeneratedInjector {
    /**
     * Typed to that exact fragment.
     */
    fun injectAddNewBankCardFragment(fragment: AddNewBankCardFragment)
}
