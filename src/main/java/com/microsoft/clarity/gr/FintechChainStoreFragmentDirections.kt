package com.microsoft.clarity.gr

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixlemex.domain.entity.fintech.chainstore.FintechChainStoreEntity
import com.ixlemex.ixlemex.R

/**
 * The moves of the chain stores list: a.a() paying a chain store (choosing the way to pay), a.b()
 * the feedback on a payment (status: the sheet is not offered again once dismissed).
 */
class FintechChainStoreFragmentDirections private constructor() {
    companion object a {
        @JvmStatic
        fun a(chainStore: FintechChainStoreEntity): NavDirections =
            Directions(R.id.action_fintechChainStoreFragment_to_choosePaymentMethodFragment, Bundle().apply { putSerializable(CHAIN_STORE, chainStore) })

        @JvmStatic
        fun b(paymentId: Long, status: Boolean): NavDirections =
            Directions(R.id.action_fintechChainStoreFragment_to_paymentFeedbackBottomSheet, Bundle().apply {
                putLong(PAYMENT_ID, paymentId)
                putBoolean(STATUS, status)
            })

        const val CHAIN_STORE = "chainStore"
        const val PAYMENT_ID = "paymentId"
        const val STATUS = "status"
    }

    /** A move with its arguments. */
    data class Directions(override val actionId: Int, override val arguments: Bundle) : NavDirections
}
