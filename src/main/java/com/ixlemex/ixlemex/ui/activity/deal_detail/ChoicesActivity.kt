/*
 * Shows a list of deals in a vertical RecyclerView and sends the adapter's user actions to
 * analytics. The deals arrive as a JSON string in the "associatedDeals" extra, which start writes
 * and setupChoicesList reads back. That string is parsed with Gson through DealListTypeToken and
 * handed to ChoicesAdapter. The adapter also gets three callbacks that lead to the private
 * analytics methods. Opening the screen through start ensures the extra is present before onCreate
 * parses it.
 */
package com.ixlemex.ixlemex.ui.activity.deal_detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.core.base.BaseActivity
import com.ixlemex.ixlemex.data.model.entity.Deal
import com.microsoft.clarity.uv.Logger as AppUtils

@dagger.hilt.android.AndroidEntryPoint(BaseActivity::class)
class ChoicesActivity : Hilt_ChoicesActivity() {

    private lateinit var choiceAdapter: ChoicesAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        AppUtils.trace()
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_choices)

        val toolbarTitle = getString(R.string.choice)

        setToolbarTitle(toolbarTitle)

        setupChoicesList()
    }

    private fun setupChoicesList() {
        // Tells the RecyclerView that item changes never resize the list view itself, so it can
        // skip a full layout pass on updates.
        findViewById<RecyclerView>(R.id.choices_list).setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.choices_list).layoutManager = layoutManager
        val associatedDealsJson = intent.getStringExtra("associatedDeals")

        val token = DealListTypeToken()
        // The TypeToken subclass keeps the element type Deal at runtime; a plain class literal
        // would make Gson build untyped maps instead of Deal objects.
        val associatedDeals: ArrayList<Deal> = Gson().fromJson(associatedDealsJson, token.type)
        val appRepository = getAppRepository()
        // The callbacks are, in order, add-to-cart logging, a four-field analytics event
        // (category, action, optional label, value) and the add-to-cart button click.
        choiceAdapter = ChoicesAdapter(
            this,
            associatedDeals,
            appRepository,
            { this.sendAddToCartEvent(it) },
            { category, action, label, value -> this.sendNetworkStatusEvent(category, action, label, value) },
            { this.sendAddToCartButtonClickEvent(it) }
        )
        findViewById<RecyclerView>(R.id.choices_list).adapter = choiceAdapter
    }

    /**
     * A null deal logs nothing. Prices are sent as strings, and a null quantity counts as 1, so a
     * deal with quantity 3 logs 3 and one without quantity logs 1.
     */
    private fun sendAddToCartEvent(deal: Deal?) {
        deal?.let {
            getAnalytics().logAddToCart(
                it.dealName,
                it.productId,
                it.priceRegular.toString(),
                it.priceDeal.toString(),
                it.dealSavings,
                it.quantity?.toInt() ?: 1,
                "deal"
            )
        }
    }

    /**
     * Unlike sendAddToCartEvent, this expects a non-null deal and dereferences it directly; the
     * label is "item_id " followed by the product id.
     */
    private fun sendAddToCartButtonClickEvent(deal: Deal?) {
        getAnalytics().logEvent(
            "Deal",
            "click_add_to_cart",
            "item_id " + deal!!.productId
        )
    }

    private fun sendNetworkStatusEvent(category: String, action: String, label: String?, value: String) {
        getAnalytics().logEvent(category, action, label, value)
    }

    override fun getScreenName(): String {
        return "choice page"
    }

    companion object {

        /**
         * The caller passes the list already serialized as JSON, and it is stored under the same
         * key that setupChoicesList reads.
         */
        fun start(context: Context, associatedDealsJson: String) {
            AppUtils.trace()
            val intent = Intent(context, ChoicesActivity::class.java)
            intent.putExtra("associatedDeals", associatedDealsJson)
            context.startActivity(intent)
        }
    }
}
