/*
 * Both moves carry the chosen card and its provider as one ECardDescriptionBottomSheetArgs bundle.
 * Only the action id differs: one goes to the description sheet, the other to the payment screen.
 */
package com.microsoft.clarity.ecard

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixlemex.domain.entity.ecard.ECardEntity
import com.ixlemex.domain.entity.ecard.providers.detail.ECardProvidersDetailEntity
import com.ixlemex.ixlemex.R
import com.microsoft.clarity.tq.ECardDescriptionBottomSheetArgs

/**
 * Where the provider screen goes with a card: its description, or straight to its payment.
 */
object ECardProviderDetailFragmentDirections {
    fun actionProviderDetailToCardDetail(eCard: ECardEntity, eCardProviders: ECardProvidersDetailEntity): NavDirections =
        Action(R.id.action_eCardProviderDetailFragment_to_eCardDescriptionBottomSheet, ECardDescriptionBottomSheetArgs(eCard, eCardProviders).toBundle())

    /**
     * Reuses the description sheet's args class for the payment screen, so both destinations get a
     * bundle with the same keys.
     */
    fun actionProviderDetailToSelectedCard(eCard: ECardEntity, eCardProviders: ECardProvidersDetailEntity): NavDirections =
        Action(R.id.action_eCardProviderDetailFragment_to_eCardPaymentFragment, ECardDescriptionBottomSheetArgs(eCard, eCardProviders).toBundle())

    /**
     * Pairs the action id with its bundle; as a data class, its equality and hashCode come from
     * both fields.
     */
    private data class Action(override val actionId: Int, override val arguments: Bundle) : NavDirections
}
