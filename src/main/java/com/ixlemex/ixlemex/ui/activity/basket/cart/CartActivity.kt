/*
 * Shows the shopping cart. The start helper packs an open-directly flag and an optional Result
 * into the Intent, and onCreate reads them into fields before building a CartItemListFragment from
 * them, so readIntentExtras must run first. Back from a task root opens HomeActivity instead.
 */
package com.ixlemex.ixlemex.ui.activity.basket.cart

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.Result
import com.ixlemex.ixlemex.ui.activity.basket.cartitemlist.CartItemListFragment
import com.ixlemex.ixlemex.ui.activity.home.HomeActivity
import com.ixlemex.ixlemex.ui.base.NBaseFragment
import com.ixlemex.ixlemex.core.base.BaseActivity as ToolbarActivity

@dagger.hilt.android.AndroidEntryPoint(ToolbarActivity::class)
class CartActivity : Hilt_CartActivity() {

    private var result: Result? = null
    private val viewModel by viewModels<CartViewModel>()
    /**
     * Defaults to false, and keeps that value when the Intent carries no open_directly extra.
     */
    private var openDirectly = false

    companion object {
        private val TAG = CartActivity::class.java.simpleName
        private val EXTRA_CART = "cart"

        fun start(context: Context, openDirectly: Boolean, result: Result?) {
            val intent = Intent(context, CartActivity::class.java)
            intent.putExtra("open_directly", openDirectly)
            // This is read back with getSerializableExtra, so the cart arrives as null when none
            // was passed.
            intent.putExtra(EXTRA_CART, result)
            context.startActivity(intent)
        }

        /** The cart, opened directly (the old package's basket). */
        fun start(context: Context) = start(context, true, null)
    }


    private fun readIntentExtras() {
        result = intent.getSerializableExtra(
            EXTRA_CART
        ) as Result?
        openDirectly = intent.getBooleanExtra("open_directly", openDirectly)
    }

    private fun showCartFragment() {
        val cartFragment: NBaseFragment = CartItemListFragment.newInstance(
            openDirectly, result
        )
        // replace swaps out any fragment already in the holder instead of stacking, and no back
        // stack entry is added, so back leaves the activity.
        supportFragmentManager.beginTransaction().replace(R.id.fragment_holder, cartFragment)
            .commit()
    }

    override fun getScreenName(): String {
        return "cart page"
    }


    override fun onBackPressed() {
        // When the cart is the only activity in its task, going back would close the app, so home
        // is started before finishing.
        if (isTaskRoot) {
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
        } else {
            super.onBackPressed()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cart)
        readIntentExtras()
        showCartFragment()
        val t = getString(R.string.basket)
        super.setToolbarTitle(t)
    }


}
