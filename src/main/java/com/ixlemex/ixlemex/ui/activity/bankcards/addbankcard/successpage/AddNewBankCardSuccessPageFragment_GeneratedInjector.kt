/*
 * Fragment-component entry point whose single method injects the fields of
 * AddNewBankCardSuccessPageFragment.
 */
package com.ixlemex.ixlemex.ui.activity.bankcards.addbankcard.successpage

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects AddNewBankCardSuccessPageFragment (called by its Hilt_AddNewBankCardSuccessPageFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface AddNewBankCardSuccessPageFragment_GeneratedInjector {
    /**
     * Its values come from the bindings the fragment component can reach.
     */
    fun injectAddNewBankCardSuccessPageFragment(fragment: AddNewBankCardSuccessPageFragment)
}
