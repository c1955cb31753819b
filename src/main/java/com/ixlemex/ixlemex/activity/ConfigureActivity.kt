/*
 * Lets the user pick values for up to two options of a product, resolves which product id those
 * values share, and adds that product to the cart. On each resume the options are fetched once and
 * cached in configs. Each option fills one spinner with its values, followed by the option label
 * as a trailing hint item. Picking a value in one spinner narrows the other spinner to values that
 * share a product with it. The continue button is enabled only while no spinner shows its label.
 * Success opens the basket and sends tracking, while any failure shows an error and closes the
 * screen.
 */
package com.ixlemex.ixlemex.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import com.google.gson.Gson
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.entity.Deal
import com.ixlemex.ixlemex.exception.NoNetAccessException as NoNetworkException
import com.ixlemex.ixlemex.data.model.CartAbandonAlarmScheduler
import com.ixlemex.ixlemex.model.entity.ProductOption
import com.ixlemex.ixlemex.model.entity.ProductOption.AttributeOption
import com.ixlemex.ixlemex.model.entity.ProductOption.AttributeOption.OptionProduct
import com.ixlemex.ixlemex.data.model.ProductUpdate
import com.ixlemex.ixlemex.model.entity.attributeOptions
import com.ixlemex.ixlemex.model.entity.optionProducts
import com.ixlemex.ixlemex.data.model.Result
import com.ixlemex.ixlemex.util.AdjustTracker
import com.microsoft.clarity.uv.FontUtils
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.uv.MessageUtils
import com.microsoft.clarity.uv.ResourceUtils as ViewUtils
import com.ixlemex.ixlemex.widget.IranSansTextView
import io.branch.referral.Branch

/**
 * The Configure Activity is where the configurable options are selected by the user
 */
class ConfigureActivity : BaseActivity() {
    /**
     * Read from the intent; getProductOptions dereferences it with !!, so start must always supply
     * it.
     */
    private var productId: String? = null
    private var productInfo: Deal? = null
    /**
     * The product id sent to the cart. It stays null until a single-option pick or a matching pair
     * of values sets it.
     */
    private var selectedProduct: String? = null
    /**
     * Index i of this list pairs with spinners[i], in the map's value order. When it is non-empty,
     * getProductOptions reuses it instead of fetching again.
     */
    private val configs = ArrayList<ProductOption>()
    /**
     * Filled with exactly two spinners in prepareViews, so any option past the second gets no
     * spinner.
     */
    private val spinners = ArrayList<Spinner>()
    private val gson = Gson()

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.log()
        super.onCreate(savedInstanceState)
        try {
            tryCreate()
        } catch (e: NoNetworkException) {
            finishForNoNet()
        }
    }

    private fun tryCreate() {
        // The layout must be set before setupToolbar and prepareViews look up views; the options
        // themselves load later, in onResume.
        checkConnection()
        setContentView(R.layout.activity_configure)
        setupToolbar(getString(R.string.buy))
        getIntentExtraData()
        prepareViews()
    }

    private fun getIntentExtraData() {
        productId = intent.getStringExtra(PRODUCT_ID)

        // The deal extra is optional. When it is absent productInfo stays null, the add-to-cart
        // event is skipped and the network status goes without a product id.
        intent.getStringExtra(DEAL)?.let {
            productInfo = gson.fromJson(it, Deal::class.java)
        }
    }

    private fun prepareViews() {
        spinners.add(findViewById(R.id.spinner1))
        spinners.add(findViewById(R.id.spinner2))

        val continueButton = findViewById<View>(R.id.continueBtn) as IranSansTextView

        continueButton.setOnClickListener { onContinueButtonClick() }
    }

    private fun onContinueButtonClick() {
        // The button is made unclickable before the request starts, so repeated taps do not send
        // duplicate add-to-cart calls.
        setContinueButtonAsBusy()
        sendAddToCartButtonClickEvent()
        addToCart()
    }

    private fun setContinueButtonAsBusy() {
        // Skips view changes when the activity is no longer active.
        if (!isActive()) return

        val continueButton = findViewById<IranSansTextView>(R.id.continueBtn)
        continueButton?.isClickable = false
        val text = findViewById<IranSansTextView>(R.id.continueBtn)
        text?.text = getString(R.string.processing)
    }

    private fun addToCart() {
        // Always adds a quantity of one of the resolved product.
        val list = listOf(ProductUpdate(selectedProduct, 1))
        dataRepository.addProductsToCart(list, ::handleAddToCartResult, {
            onApiCallError(it)
            sendNetworkStatusEvent("addToCart", "Fail", it.message)
        })
    }

    private fun handleAddToCartResult(result: Result) {
        // On success the basket opens and this screen finishes; the alarm and events that follow
        // still use this activity as their context.
        if (result.status) {
            BasketActivity.start(this)
            finish()
            CartAbandonAlarmScheduler().schedule(this)
            sendAddToCartEvent()
            sendNetworkStatusEvent("addToCart", "Success", result.message)
            Branch.getInstance().userCompletedAction("add to cart")
        } else {
            // A false status is handled like a failed call, so the user sees a message and the
            // screen closes.
            onApiCallError(Exception("AddProductsToCart result status was false."))
            sendNetworkStatusEvent("addToCart", "Fail", result.message)
        }
    }

    private fun getProductOptions() {
        // A resume after options were already loaded only redraws the spinners, without another
        // request.
        if (configs.isNotEmpty()) {
            updateWithProductOptions()
            return
        }
        switchToLoadingView()
        dataRepository.getProductsOptions(productId!!, { options ->
            if (options.isEmpty()) {
                onApiCallError(Exception("GetProductsOptions result was null."))
            } else {
                gotProductOptions(options)
            }
        })
        { onApiCallError(it) }
    }

    /**
     * Every API failure ends the screen after showing the message.
     */
    private fun onApiCallError(e: Throwable) {
        MessageUtils.showError(this, e)
        finish()
        Logger.logError(e)
    }

    private fun gotProductOptions(options: Map<String, ProductOption>) {
        // Ignores a response that arrives after the screen stopped being active.
        if (!isActive()) return
        saveProductOptions(options)
        updateWithProductOptions()
    }

    private fun updateWithProductOptions() {
        Logger.log()
        updateSpinner(0)
        updateSpinner(1)
        updateContinueButtonState()
        switchToContentsView()
    }

    private fun saveProductOptions(options: Map<String, ProductOption>) {
        // Clearing first keeps a second load from duplicating options.
        configs.clear()
        configs.addAll(options.values)
    }

    private fun updateSpinner(index: Int) {
        // With one option the second spinner is never filled.
        if (configs.size <= index) return

        val config = configs[index]
        val spinner = spinners[index]

        // The tag lets onSpinnerItemSelected read the other spinner's ProductOption.
        spinner.tag = config

        val adapter = createAdapterForSpinner()
        for (option in config.attributeOptions) {
            adapter.add(option)
        }

        // The label goes last and the adapter's count excludes it. With three values the label
        // sits at index 3, so setSelection(count) selects it as the default.
        adapter.add(config.attributeLabel)
        adapter.notifyDataSetChanged()

        spinner.adapter = adapter
        spinner.setSelection(adapter.count)
        spinner.onItemSelectedListener = createSpinnerItemSelectListener(spinner)
        spinner.visibility = View.VISIBLE
    }

    private fun switchToLoadingView() {
        findViewById<ProgressBar>(R.id.loading_spinner)?.visibility = View.VISIBLE
        findViewById<ScrollView>(R.id.rootLayout)?.visibility = View.GONE
    }

    private fun switchToContentsView() {
        findViewById<ProgressBar>(R.id.loading_spinner)?.visibility = View.GONE
        findViewById<ScrollView>(R.id.rootLayout)?.visibility = View.VISIBLE
    }

    private fun createAdapterForSpinner(): ArrayAdapter<Any> {
        val adapter = object : ArrayAdapter<Any>(this@ConfigureActivity, R.layout.spinner_gender) {

            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val v = super.getView(position, convertView, parent)
                // Position equal to count is the label row; its text is cleared and the label is
                // shown as a grey hint instead.
                if (position == count) {
                    val text = v.findViewById<View>(android.R.id.text1) as TextView
                    text.text = ""
                    val item = getItem(count)
                    text.hint = item?.toString()
                    text.setTextColor(ViewUtils.getColor(this@ConfigureActivity, R.color.dark_grey))
                    text.typeface = FontUtils.getTypeface(context)
                }
                return v
            }

            // The last item is the label, shown only as a hint
            override fun getCount(): Int {
                // Dropping one from the count hides the label from the dropdown list.
                return super.getCount() - 1
            }
        }

        adapter.setDropDownViewResource(R.layout.spinner_gender_dropdown_item)
        return adapter
    }

    private fun createSpinnerItemSelectListener(spinner: Spinner): AdapterView.OnItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {

                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    onSpinnerItemSelected(spinner)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

    private fun onSpinnerItemSelected(spinner: Spinner) {
        // Runs before the early return, so choosing the label again still disables the button.
        updateContinueButtonState()

        // The label is not an AttributeOption, so selecting it leaves the other spinner and
        // selectedProduct unchanged.
        val option = getSelectedAttributeOption(spinner) ?: return

        // With a single option, its first product is the selected one
        if (configs.size == 1) {
            selectedProduct = option.optionProducts[0].productId
            return
        }

        // For other spinner selected item update
        val otherSpinner = getOtherSpinner(spinner)
        val otherOptionsAdapter = otherSpinner.adapter as ArrayAdapter<Any>
        val config = otherSpinner.tag as ProductOption
        val otherOption = getSelectedAttributeOption(otherSpinner)

        // Find options with matching products
        val ourMatchingOptions = ArrayList<AttributeOption>()
        // A value is kept if it shares any product id. With this pick holding {A,B}, other values
        // holding {B,C} and {D} leave only the first.
        val configOptionProducts = option.optionProducts
        for (other in config.attributeOptions) {
            val optionProducts = other.optionProducts
            val doIntersectProductsMatch = optionProducts.filter { doesOptionProductListContain(configOptionProducts, it) }
            if (doIntersectProductsMatch.isNotEmpty()) ourMatchingOptions.add(other)
        }

        // The other adapter is rebuilt with only compatible values, and its label is appended last
        // so the hint layout still holds.
        otherOptionsAdapter.clear()

        for (ourMatchingOption in ourMatchingOptions) {
            otherOptionsAdapter.add(ourMatchingOption)
        }
        otherOptionsAdapter.add(config.attributeLabel)

        otherOptionsAdapter.notifyDataSetChanged()

        // The other spinner's earlier pick survives if it is still compatible, and the product
        // both picks share is then resolved.
        val foundPreviousOtherSelection = otherOption != null && ourMatchingOptions.contains(otherOption)
        if (foundPreviousOtherSelection) {
            val index = ourMatchingOptions.indexOf(otherOption)
            otherSpinner.setSelection(index)
            findSelectedProduct(option, otherOption!!)
        }
        // At this point, no previous selection has been made or the other selection is not
        // included in list of our options. So, select the default one
        else {
            // Otherwise the other spinner is reset to its label by a task posted to its message
            // queue, so it runs after this call returns.
            otherSpinner.post(SelectLastItemTask(otherSpinner, otherOptionsAdapter))
        }

        // Re-checked because the other spinner's contents and selection have just changed.
        updateContinueButtonState()
    }

    private fun getSpinnerSelectedItem(spinner: Spinner): Any? {
        // An out-of-range selection is reported as null, which callers treat as no choice.
        return try {
            spinner.selectedItem
        } catch (e: IndexOutOfBoundsException) {
            null
        }
    }

    private fun doesOptionProductListContain(optionProducts: List<OptionProduct>, other: OptionProduct): Boolean {
        return optionProducts.any { it.productId == other.productId }
    }

    private fun getSelectedAttributeOption(spinner: Spinner): AttributeOption? {
        return getSpinnerSelectedItem(spinner) as? AttributeOption
    }

    private fun getOtherSpinner(spinner: Spinner): Spinner {
        // Returns the second spinner for the first, and the first for any other.
        return if (spinners[0] === spinner) spinners[1] else spinners[0]
    }

    /**
     * Takes the first product of option that isEqualTo one of otherOption's products; if none
     * match, selectedProduct keeps its old value.
     */
    private fun findSelectedProduct(option: AttributeOption, otherOption: AttributeOption) {
        for (product in option.optionProducts) {
            for (otherProduct in otherOption.optionProducts) {
                if (!product.isEqualTo(otherProduct)) continue
                selectedProduct = product.productId
                return
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home arrow closes this screen.
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }

    private fun updateContinueButtonState() {
        val isFormValid = isFormValid()
        val backgroundId = if (isFormValid) R.drawable.green_button else R.drawable.grey_button
        ViewUtils.setBackground(findViewById(R.id.continueBtn), ViewUtils.getDrawable(applicationContext, backgroundId))
        findViewById<IranSansTextView>(R.id.continueBtn).isClickable = isFormValid
    }

    private fun isFormValid(): Boolean {
        // Valid when no option-backed spinner shows its label or nothing. With two options and the
        // second spinner on its label, the form is invalid; with zero options it is valid.
        return configs.indices.none { it < spinners.size && hasSpinnerDefaultValue(spinners[it], configs[it]) }
    }

    private fun hasSpinnerDefaultValue(spinner: Spinner, productOption: ProductOption): Boolean {
        val selectedItem = getSpinnerSelectedItem(spinner)
        return selectedItem == null || selectedItem == productOption.attributeLabel
    }

    override fun onResume() {
        Logger.log()
        super.onResume()
        // Runs on every resume; after the first load it draws from the cache.
        getProductOptions()
    }

    private fun sendAddToCartEvent() {
        sendAddToCartAdjustEvent()
        // The Adjust event is always sent, while detailed add-to-cart tracking needs the deal
        // passed at start.
        if (productInfo == null) return

        with(eventTracker) {
            trackAddToCart(productInfo!!.dealName, productInfo!!.productId,
                    productInfo!!.priceRegular.toString(), productInfo!!.priceDeal.toString(), productInfo!!.dealSavings.toString(),
                    productInfo!!.quantity!!.toInt(), "deal")
        }
    }

    private fun sendAddToCartButtonClickEvent() {
        eventTracker.trackEvent("Deal", "click_add_to_cart", "item_id $productId")
    }

    private fun sendAddToCartAdjustEvent() {
        Logger.log()
        AdjustTracker.track("ADJUST_EVENT_TOKEN")
    }

    private fun sendNetworkStatusEvent(action: String, status: String, message: String?) {
        // The product id comes from the optional deal, so it may be null.
        eventTracker.trackNetworkStatus(action, status, message, productInfo?.productId)
    }

    override fun getAnalyticsScreenName(): String {
        return "configure page"
    }

    companion object {

        const val PRODUCT_ID = "productId"
        const val DEAL = "deal"

        /**
         * The deal is a JSON string that getIntentExtraData parses with Gson, and it is put in the
         * intent only when given.
         */
        fun start(context: Context, productId: String, deal: String? = null) {
            Logger.log(productId)
            val intent = Intent(context, ConfigureActivity::class.java)
            intent.putExtra(PRODUCT_ID, productId)

            if (deal != null) {
                intent.putExtra(DEAL, deal)
            }

            context.startActivity(intent)
        }
    }
}
