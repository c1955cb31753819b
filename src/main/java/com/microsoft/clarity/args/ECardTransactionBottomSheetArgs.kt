/*
 * Moves the bought e-card into and out of a Bundle as a Serializable stored under KEY_USED_E_CARD.
 */
package com.microsoft.clarity.args

import android.os.Bundle
import androidx.navigation.NavArgs
import com.ixlemex.domain.entity.ecard.used.UsedECardEntity

/**
 * The transactions sheet's argument: the bought e-card whose transactions it lists.
 */
class ECardTransactionBottomSheetArgs(val usedECard: UsedECardEntity) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putSerializable(KEY_USED_E_CARD, usedECard) }

    companion object {
        /**
         * Both toBundle and fromBundle use this key, so they must stay in step.
         */
        const val KEY_USED_E_CARD = "usedECard"

        /**
         * Throws IllegalArgumentException when the key is missing or holds null.
         */
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): ECardTransactionBottomSheetArgs =
            ECardTransactionBottomSheetArgs(requireNotNull(bundle.getSerializable(KEY_USED_E_CARD) as UsedECardEntity?))
    }
}
