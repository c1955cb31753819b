package com.microsoft.clarity.mr

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixlemex.domain.entity.enums.PayeeTypeEnum
import com.ixlemex.domain.entity.fintech.paymethod.FintechPaymentMethodBaseEntity
import com.ixlemex.ixlemex.R

/**
 * The moves of choosing how to pay: a.b() back to the chain stores, a.c() charging a wallet, a.d()
 * the page the payment service names, a.e() the barcode that pays a payee with a method.
 */
class ChoosePaymentMethodFragmentDirections private constructor() {
    companion object a {
        @JvmStatic
        fun b(): NavDirections = ActionOnlyNavDirections(R.id.action_choosePaymentMethodFragment_to_fintechChainStoreFragment)

        @JvmStatic
        fun c(walletId: String): NavDirections =
            Directions(R.id.action_choosePaymentMethodFragment_to_fintechIncreaseBalanceFragment, Bundle().apply { putString(WALLET_ID, walletId) })

        @JvmStatic
        fun d(url: String): NavDirections =
            Directions(R.id.action_choosePaymentMethodFragment_to_webViewFragment, Bundle().apply { putString(URL, url) })

        @JvmStatic
        fun e(payeeId: Long, paymentMethod: FintechPaymentMethodBaseEntity, payeeType: PayeeTypeEnum): NavDirections =
            Directions(R.id.action_choosePaymentMethodFragment_to_paymentBarcodeBottomSheet, Bundle().apply {
                putLong(PAYEE_ID, payeeId)
                putSerializable(PAYMENT_METHOD, paymentMethod)
                putSerializable(PAYEE_TYPE, payeeType)
            })

        const val WALLET_ID = "walletId"
        const val URL = "url"
        const val PAYEE_ID = "payeeId"
        const val PAYMENT_METHOD = "paymentMethod"
        const val PAYEE_TYPE = "payeeType"
    }

    /** A move with its arguments. */
    data class Directions(override val actionId: Int, override val arguments: Bundle) : NavDirections
}
