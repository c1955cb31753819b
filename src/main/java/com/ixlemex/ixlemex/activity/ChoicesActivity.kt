/*
 * Shows a list of deals that arrives as a JSON string extra. The companion start stores that JSON
 * under ASSOCIATED_DEALS, and prepareViews parses it with Gson into Deal objects in onCreate,
 * after the layout is set so the synthetic view references resolve. The parsed list goes to a
 * ChoicesAdapter together with three callbacks. Through those callbacks, add-to-cart actions,
 * add-to-cart button clicks and network status reports raised inside the adapter reach this
 * activity's tracking methods.
 */
package com.ixlemex.ixlemex.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import android.view.MenuItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.adapter.ChoicesAdapter
import com.ixlemex.ixlemex.data.model.entity.Deal
import com.ixlemex.ixlemex.util.AdjustTracker
import com.microsoft.clarity.uv.Logger
import kotlinx.android.synthetic.main.activity_choices.*

class ChoicesActivity : BaseActivity() {

    // Assigned only in prepareViews during onCreate, so reading it before onCreate runs throws an
    // uninitialized-property error.
    private lateinit var choiceAdapter: ChoicesAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.trace()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_choices)
        setupToolbar(getString(R.string.choice))

        prepareViews()
    }

    private fun prepareViews() {
        choices_list.setHasFixedSize(true)
        val mLayoutManager = LinearLayoutManager(this)
        choices_list.layoutManager = mLayoutManager

        // The anonymous TypeToken subclass keeps the generic List<Deal> type, which erasure would
        // otherwise drop. Without it Gson would not know to build Deal elements.
        val listType = object : TypeToken<List<Deal>>() {}.type
        val associatedDeals = intent.getStringExtra(ASSOCIATED_DEALS)
        val deals = Gson().fromJson<ArrayList<Deal>>(associatedDeals, listType)

        // The lambdas are passed in this order: add-to-cart, network status, then add-to-cart
        // button click. Swapping the two single-Deal lambdas would silently log the wrong event,
        // since both take a Deal.
        choiceAdapter = ChoicesAdapter(this, deals, dataRepository,
            { deal -> sendAddToCartEvent(deal) },
            { screenName, adName, dealId, entityId -> sendNetworkStatusEvent(screenName, adName, dealId, entityId) },
            { deal -> sendAddToCartButtonClickEvent(deal) }
        )
        choices_list.adapter = choiceAdapter
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home (up) arrow closes this screen, and the item is still passed to super
        // afterwards.
        if (item.itemId == android.R.id.home)
            finish()
        return super.onOptionsItemSelected(item)
    }

    private fun sendAddToCartEvent(deal: Deal?) {
        // The AdjustTracker event is sent even when deal is null. The detailed eventTracker call
        // below needs a deal.
        sendAddToCartAdjustEvent()
        // Prices and savings are sent as strings. A null quantity counts as 1, so a deal without a
        // quantity is tracked as a single item.
        deal?.run {
            eventTracker.trackAddToCart(
                dealName,
                productId,
                priceRegular.toString(),
                priceDeal.toString(),
                dealSavings.toString(),
                (quantity?.toInt() ?: 1),
                "deal"
            )
        }
    }

    private fun sendAddToCartButtonClickEvent(deal: Deal?) {
        eventTracker.trackEvent("Deal", "click_add_to_cart", "item_id ${deal!!.productId}")
    }

    private fun sendAddToCartAdjustEvent() {
        Logger.trace()
        AdjustTracker.track("ADJUST_ADD_TO_CART_TOKEN")
    }

    private fun sendNetworkStatusEvent(screenName: String, adId: String, dealId: String?, entityId: String) {
        eventTracker.trackNetworkStatus(screenName, adId, dealId, entityId)
    }

    companion object {
        const val ASSOCIATED_DEALS = "associatedDeals"

        fun start(context: Context, associatedDealsJson: String) {
            Logger.trace()
            val intent = Intent(context, ChoicesActivity::class.java)
            intent.putExtra(ASSOCIATED_DEALS, associatedDealsJson)
            context.startActivity(intent)
        }
    }

    override fun getAnalyticsScreenName(): String = "choice page"
}
