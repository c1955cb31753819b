/*
 * Builds the action from the description sheet to the e-card payment screen. It packs the card and
 * its provider with ECardDescriptionBottomSheetArgs.toBundle, so the target reads them back with
 * fromBundle.
 */
package com.microsoft.clarity.tq

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixlemex.domain.entity.ecard.ECardEntity
import com.ixlemex.domain.entity.ecard.providers.detail.ECardProvidersDetailEntity
import com.ixlemex.ixlemex.R

/**
 * Where the e-card description sheet goes: a.a() the payment of the card.
 */
class ECardDescriptionBottomSheetDirections {
    companion object a {
        @JvmStatic
        fun a(eCard: ECardEntity, eCardProviders: ECardProvidersDetailEntity): NavDirections =
            Action(R.id.action_eCardDescriptionBottomSheet_to_eCardPaymentFragment, ECardDescriptionBottomSheetArgs(eCard, eCardProviders).toBundle())
    }

    /**
     * Private, so callers only ever see NavDirections.
     */
    private data class Action(override val actionId: Int, override val arguments: Bundle) : NavDirections
}
