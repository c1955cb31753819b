package common

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixlemex.ixlemex.R

/**
 * Where the older profile pages go in the profile graph: my deals (also the purchases), the
 * wallets and payment methods, and back to the home page (the home graph's start, which holds the
 * profile graph).
 */
object ProfileDirections {
    fun actionToMyIxlemex(): NavDirections = ActionOnlyNavDirections(R.id.myIxlemexFragment)

    fun actionToWallet(): NavDirections = ActionOnlyNavDirections(R.id.paymentMethodsFragment)

    fun actionToDefaultDestination(): NavDirections = ActionOnlyNavDirections(R.id.frag_super_home)

    // The names the other older profile page calls (ProfileNavActions).
    fun myIxlemexAction() = actionToMyIxlemex()

    fun walletAction() = actionToWallet()

    fun purchasesAction() = actionToMyIxlemex()
}
