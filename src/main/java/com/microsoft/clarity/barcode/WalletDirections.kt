package com.microsoft.clarity.barcode

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixlemex.ixlemex.R

/**
 * The moves of the barcode sheet: actionToPaymentMethod() charging the chosen wallet,
 * actionToBarcode() the page the payment service names.
 */
object WalletDirections {
    @JvmStatic
    fun actionToPaymentMethod(): NavDirections = ActionOnlyNavDirections(R.id.action_paymentBarcodeBottomSheet_to_fintechIncreaseBalanceFragment)

    @JvmStatic
    fun actionToBarcode(url: String): NavDirections =
        Directions(R.id.action_paymentBarcodeBottomSheet_to_webViewFragment, Bundle().apply { putString(URL, url) })

    const val URL = "url"

    /** A move with its arguments. */
    data class Directions(override val actionId: Int, override val arguments: Bundle) : NavDirections
}
