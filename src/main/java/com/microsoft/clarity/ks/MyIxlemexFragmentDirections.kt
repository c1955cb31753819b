/*
 * Builds NavDirections from the bought deals list. Each one pairs a navigation action id with the
 * target screen's argument Bundle, and that screen's args class builds the Bundle.
 */
package com.microsoft.clarity.ks

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixlemex.domain.entity.mytakhfifan.MyIxlemexProductEntity
import com.ixlemex.ixlemex.R
import com.microsoft.clarity.args.MyTakhfifanDetailFragmentArgs

/**
 * Where the bought deals list goes: a() a product's coupons, c() a web page.
 */
object MyIxlemexFragmentDirections {
    @JvmStatic
    fun a(product: MyIxlemexProductEntity): NavDirections =
        Action(R.id.action_myIxlemexFragment_to_myIxlemexDetailFragment, MyTakhfifanDetailFragmentArgs(product).toBundle())

    @JvmStatic
    fun c(url: String, closeActivity: Boolean): NavDirections =
        Action(R.id.action_myIxlemexFragment_to_webViewFragment, com.microsoft.clarity.fv.WebViewFragmentArgs(url, closeActivity).toBundle())

    /**
     * Private, so callers see only NavDirections; the navigation library reads actionId and
     * arguments from it.
     */
    private data class Action(override val actionId: Int, override val arguments: Bundle) : NavDirections
}
