/*
 * Carries the card and its provider to the description sheet in a Bundle. toBundle and fromBundle
 * use the same two keys, so a bundle written by one reads back with the other.
 */
package com.microsoft.clarity.tq

import android.os.Bundle
import androidx.navigation.NavArgs
import com.ixlemex.domain.entity.ecard.ECardEntity
import com.ixlemex.domain.entity.ecard.providers.detail.ECardProvidersDetailEntity

/**
 * The e-card description sheet's arguments: a() the card, b() its provider.
 */
class ECardDescriptionBottomSheetArgs(private val eCard: ECardEntity, private val eCardProviders: ECardProvidersDetailEntity) : NavArgs {
    fun a(): ECardEntity = eCard

    fun b(): ECardProvidersDetailEntity = eCardProviders

    /**
     * Both values are stored as Serializable under the companion's keys.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putSerializable(KEY_E_CARD, eCard)
        putSerializable(KEY_E_CARD_PROVIDERS, eCardProviders)
    }

    companion object {
        const val KEY_E_CARD = "eCard"
        const val KEY_E_CARD_PROVIDERS = "eCardProviders"

        /**
         * The suppression covers the deprecated getSerializable. requireNotNull throws
         * IllegalArgumentException when a key is missing, and the cast fails when a value has
         * another type.
         */
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): ECardDescriptionBottomSheetArgs = ECardDescriptionBottomSheetArgs(
            requireNotNull(bundle.getSerializable(KEY_E_CARD) as ECardEntity?),
            requireNotNull(bundle.getSerializable(KEY_E_CARD_PROVIDERS) as ECardProvidersDetailEntity?)
        )
    }
}
