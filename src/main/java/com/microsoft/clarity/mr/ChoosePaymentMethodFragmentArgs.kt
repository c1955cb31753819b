/*
 * Carries the chain store being paid through a Bundle as a Serializable. fromBundle() casts it
 * straight back, so a missing value throws there rather than later.
 */
package com.microsoft.clarity.mr

import android.os.Bundle
import androidx.navigation.NavArgs
import com.ixlemex.domain.entity.fintech.chainstore.FintechChainStoreEntity

/**
 * The arguments of choosing how to pay: a() the chain store paid.
 */
class ChoosePaymentMethodFragmentArgs(private val chainStore: FintechChainStoreEntity) : NavArgs {
    fun a(): FintechChainStoreEntity = chainStore

    fun toBundle() = Bundle().apply { putSerializable(CHAIN_STORE, chainStore) }

    companion object {
        const val CHAIN_STORE = "chainStore"

        /**
         * getSerializable(String) is deprecated on newer API levels, hence the suppression.
         */
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle) = ChoosePaymentMethodFragmentArgs(bundle.getSerializable(CHAIN_STORE) as FintechChainStoreEntity)
    }
}
