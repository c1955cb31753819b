/*
 * Carries the offer shown by the add-card offer sheet, stored as a Serializable under KEY_OFFER,
 * so toBundle() and fromBundle() round-trip it.
 */
package com.microsoft.clarity.qr

import android.os.Bundle
import androidx.navigation.NavArgs
import com.ixlemex.domain.entity.home.offers.addcard.AddCardAfterRegisterOfferEntity

/**
 * The add-card offer sheet's argument: a() the offer it shows.
 */
class AddCardOfferBottomSheetArgs(private val offer: AddCardAfterRegisterOfferEntity) : NavArgs {
    fun a(): AddCardAfterRegisterOfferEntity = offer

    fun toBundle(): Bundle = Bundle().apply { putSerializable(KEY_OFFER, offer) }

    companion object {
        const val KEY_OFFER = "offer"

        /**
         * Throws IllegalArgumentException when the bundle holds no offer. A value of another type
         * fails the cast with ClassCastException.
         */
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): AddCardOfferBottomSheetArgs =
            AddCardOfferBottomSheetArgs(requireNotNull(bundle.getSerializable(KEY_OFFER) as AddCardAfterRegisterOfferEntity?))
    }
}
