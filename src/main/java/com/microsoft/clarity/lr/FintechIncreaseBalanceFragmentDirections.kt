package com.microsoft.clarity.lr

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixlemex.ixlemex.R

/**
 * The moves of charging a wallet: b() the payment page in the app's web view (its URL in Base64).
 */
object FintechIncreaseBalanceFragmentDirections {
    @JvmStatic
    fun b(url: String): NavDirections =
        Directions(R.id.action_fintechIncreaseBalanceFragment_to_webViewFragment, Bundle().apply { putString(URL, url) })

    const val URL = "url"

    /** A move with its arguments. */
    data class Directions(override val actionId: Int, override val arguments: Bundle) : NavDirections
}
