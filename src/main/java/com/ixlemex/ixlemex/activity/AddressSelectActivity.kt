/*
 * Lets a logged-in customer pick a delivery address for the current cart and then a shipping
 * method, saving each choice to the server through dataRepository before closing. Each onResume
 * reloads the addresses and rebuilds their rows, then shows shipping methods for the stored
 * current address. Tapping an address posts it to the cart: if the reply already sets a shipping
 * method the screen finishes, otherwise the methods are listed and a lone method is picked
 * automatically. Picking a method posts it, refetches the cart and finishes. One progress dialog
 * field is shared by every asynchronous step and is dismissed on errors or at the end of each
 * path.
 */
package com.ixlemex.ixlemex.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.ixlemex.ixlemex.R
import com.microsoft.clarity.oo.ViewIds
import com.ixlemex.ixlemex.exception.CategoryNotFoundException
import com.ixlemex.ixlemex.exception.NoNetAccessException as NoNetworkException
import com.ixlemex.ixlemex.exception.UserNotLoggedInException as NotLoggedInException
import com.ixlemex.ixlemex.data.model.Address
import com.ixlemex.ixlemex.model.entity.Result
import com.ixlemex.ixlemex.model.entity.Shipping
import com.microsoft.clarity.uv.KeyboardUtils
import com.microsoft.clarity.uv.AppProgressDialog as LoadingDialog
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.uv.MessageUtils
import com.microsoft.clarity.uv.TextFormatter as NumberParser

class AddressSelectActivity : BaseActivity() {

    /**
     * Shared by all network steps; showProgressDialog replaces it with a new instance rather than
     * reusing it, and onDestroy dismisses it.
     */
    private var progressDialog: LoadingDialog? = null
    /**
     * Local copy of the last fetched address list; the rows and the current-address lookup both
     * read from it.
     */
    private val addresses = ArrayList<Address>()
    /**
     * Methods currently shown; setShippingMethods replaces the whole list on each load.
     */
    private val shippingMethods = ArrayList<Shipping.ShippingMethod>()

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.trace()
        super.onCreate(savedInstanceState)
        // Setup failures from missing network or login close the screen before it is used.
        try {
            tryCreate()
        } catch (e: NoNetworkException) {
            finishForNoNet()
        } catch (e: NotLoggedInException) {
            finish()
        }
    }

    /**
     * The connection check runs before setContentView, so a missing network ends setup before any
     * layout inflates; the layout must be set before prepareViews looks up its views.
     */
    private fun tryCreate() {
        checkConnection()
        setContentView(R.layout.activity_address_select)
        super.setupToolbar(getString(R.string.address_book))
        checkUserLoggedIn()
        prepareViews()
        registerToEventBus()
    }

    private fun registerToEventBus() {
        eventBus.register(this)
    }

    override fun onResume() {
        Logger.trace()
        super.onResume()
        KeyboardUtils.hideKeyboard(this)
        // A cartId of zero closes the screen instead of loading addresses.
        if (dataRepository.cartId == 0)
            finish()
        else { // Download updated address list
            // Hidden before each reload; only handleShippingMethods shows the area again, so
            // methods from a previous address are not left visible.
            hideShippingMethodsArea()
            downloadUserAddresses()
        }
    }

    private fun checkUserLoggedIn() {
        try {
            dataRepository.checkLoggedIn()
        } catch (e: NotLoggedInException) {
            Logger.debug(TAG, "There was no customer info, so AddressBookActivity cannot be shown.")
            Logger.logError(e)
            // Rethrown so the catch in onCreate finishes the activity.
            throw e
        }
    }

    private fun prepareViews() {
        hideNoAddressMessageView()
        findViewById<RelativeLayout>(ViewIds.add_address_box).let { it.setOnClickListener { onAddAddressClick() } }
    }

    private fun onAddAddressClick() {
        AddAddressActivity.start(this)
    }

    private fun downloadUserAddresses() { // Before API call, add `Showing loading`
        showProgressDialog()
        dataRepository.fetchCustomerAddresses(this@AddressSelectActivity::onListAddressesSuccess,
            this@AddressSelectActivity::onListAddressesFailure)
    }

    private fun onListAddressesSuccess(addresses: List<Address>) {
        // Replies can arrive after the activity is no longer active; those results are dropped.
        if (!isActive)
            return
        setAddresses(addresses)
        updateAddressesView()
        showAddressesArea()
        // Passing null forces a download, and with auto-select off a single method is listed but
        // not chosen until tapped.
        setOrDownloadShippingMethodsForSelectedAddress(detailedShippingMethods= null, withAutoSelectSingleItem = false)
    }

    private fun onListAddressesFailure(t: Throwable) {
        onErrorApiResult(t)
        // A failed address fetch shows the error and then closes the screen.
        finish()
    }

    private fun setAddresses(addresses: List<Address>) {
        this.addresses.clear()
        this.addresses.addAll(addresses)
    }

    private fun updateAddressesView() {
        // Old rows are removed first so repeated onResume calls do not stack duplicates.
        removeAllAddressViews()
        if (!isThereShowableAddress()) {
            showNoAddressMessageView()
            return
        }
        hideNoAddressMessageView()
        val currentAddress = loadCurrentAddress()
        addresses.forEach {
            // Invalid addresses get no row at all.
            if (!it.isValid) return@forEach
            // A new address item (layout) must be created and set to its container
            // After all, the item is added to the container
            val boxView = layoutInflater.inflate(R.layout.item_address, findViewById<LinearLayout>(ViewIds.address_list), false)
            val addressViewGroup = boxView.findViewById<View>(R.id.address_box)
            val warningIcon = boxView.findViewById<ImageView>(R.id.address_warning_icon)
            val selectIcon = boxView.findViewById<ImageView>(R.id.address_select_icon)
            val ownerNameView = boxView.findViewById<TextView>(R.id.address_owner_name)
            val addressView = boxView.findViewById<TextView>(R.id.address_address)
            val phoneNumberView = boxView.findViewById<TextView>(R.id.address_phone)

            // The tag carries the Address to the click handler.
            addressViewGroup.tag = it
            addressViewGroup.setOnClickListener { v -> onAddressClicked(v.tag as Address) }
            if (!it.isValid) warningIcon.visibility = View.VISIBLE
            // The select mark goes on the row whose Address equals the current address from
            // loadCurrentAddress.
            selectIcon.setImageResource(if (it == currentAddress) R.drawable.ic_select_payment_type else R.drawable.ic_round_icon_placeholder)
            val name = getString(R.string.user_full_name, it.firstname, it.lastname)
            ownerNameView.text = name
            addressView.text = it.presentableAddressText
            phoneNumberView.text = it.getTelephone()

            // Inserting at childCount - 1 keeps the last child at the end; with two fixed children
            // the first row goes in at index 1, the next at index 2, so rows keep list order.
            findViewById<LinearLayout>(ViewIds.address_list).addView(boxView, findViewById<LinearLayout>(ViewIds.address_list).childCount - 1) // The "دکمه‌های افزودن آدرس" must be always at the end of the list
        }
    }

    private fun isThereShowableAddress(): Boolean {
        // False for an empty list or one where every address is invalid; either case shows the
        // no-address message.
        return addresses.any { it.isValid }
    }

    /**
     * Returns the list's own instance equal to the stored current address, or null if the
     * repository throws CategoryNotFoundException or the stored address is not in the list.
     */
    private fun loadCurrentAddress(): Address? {
        val currentAddress: Address
        try {
            currentAddress = dataRepository.currentAddress
        } catch (e: CategoryNotFoundException) {
            return null
        }
        val addressList = addresses.filter { it == currentAddress }
        if (addressList.iterator().hasNext())
            return addressList.iterator().next()
        else {
            // The stale stored address is cleared, so later lookups treat it as no selection.
            dataRepository.clearCurrentAddress()
            return null
        }
    }

    private fun removeAllAddressViews() {
        // Keeps the first and the last child of the list
        for (i in findViewById<LinearLayout>(ViewIds.address_list).childCount - 2 downTo 1) {
            findViewById<LinearLayout>(ViewIds.address_list).removeViewAt(i)
        }
    }

    private fun showNoAddressMessageView() {
        findViewById<RelativeLayout>(ViewIds.no_address_message).visibility = View.VISIBLE
    }

    private fun hideNoAddressMessageView() {
        findViewById<RelativeLayout>(ViewIds.no_address_message).visibility = View.GONE
    }

    private fun setOrDownloadShippingMethodsForSelectedAddress(detailedShippingMethods: List<Shipping.ShippingMethod>?, withAutoSelectSingleItem: Boolean) {
        // Without a current address no methods are shown; the dialog is dismissed here because no
        // later step will do it.
        if (loadCurrentAddress() == null) {
            dismissDialog(progressDialog)
            return
        }
        // Methods returned by the setCartAddress reply are used directly, with no second request.
        if (detailedShippingMethods != null) {
            handleShippingMethods(detailedShippingMethods, withAutoSelectSingleItem)
            return
        }
        // A failure here shows the error but, unlike the address fetch, keeps the screen open.
        dataRepository.fetchShippingMethods({ onGetShippingMethodsSuccess(it, withAutoSelectSingleItem) }, { onErrorApiResult(it) })
    }

    private fun onGetShippingMethodsSuccess(result: Shipping, withSelectAutomatically: Boolean) {
        if (!isActive)
            return
        handleShippingMethods(result.getShippingMethods(), withSelectAutomatically)
    }

    private fun handleShippingMethods(shippingMethods: List<Shipping.ShippingMethod>, withAutoSelectSingleItem: Boolean) {
        setShippingMethods(shippingMethods)
        setShippingMethodsToViews()
        showShippingMethodsArea()
        // Only when requested and exactly one method exists; that path leaves the dialog up for
        // selectShippingMethod, and every other path dismisses it here.
        if (withAutoSelectSingleItem && 1 == shippingMethods.size)
            selectShippingMethod(shippingMethods[0])
        else
            dismissDialog(progressDialog)
    }

    private fun setShippingMethods(shippingMethods: List<Shipping.ShippingMethod>) {
        this.shippingMethods.clear()
        this.shippingMethods.addAll(shippingMethods)
    }

    private fun setShippingMethodsToViews() {
        findViewById<LinearLayout>(ViewIds.shipping_methods_list).removeAllViews()
        var currentShippingMethod: Shipping.ShippingMethod? = null
        try {
            // When no method has been selected the exception is ignored and no row is marked.
            currentShippingMethod = dataRepository.selectedShippingMethod
        } catch (e: CategoryNotFoundException) { // No shipping method selected yet
        }

        for (shippingMethod in shippingMethods) {
            val boxView = layoutInflater.inflate(R.layout.item_post_type, findViewById<LinearLayout>(ViewIds.shipping_methods_list), false)
            val postTypeViewGroup = boxView.findViewById<View>(R.id.post_type_box)
            val selectIcon = boxView.findViewById<ImageView>(R.id.post_type_select_icon)
            val titleView = boxView.findViewById<TextView>(R.id.post_type_title)
            val amountView = boxView.findViewById<TextView>(R.id.post_type_amount)
            postTypeViewGroup.tag = shippingMethod
            postTypeViewGroup.setOnClickListener { v -> selectShippingMethod(v.tag as Shipping.ShippingMethod) }
            selectIcon.setImageResource(if (shippingMethod == currentShippingMethod) R.drawable.ic_select_payment_type else R.drawable.ic_round_icon_placeholder)
            titleView.text = shippingMethod.carrierName
            // The price is formatted through NumberParser.formatPrice with this activity as
            // context.
            amountView.text = NumberParser.formatPrice(shippingMethod.price, this)
            findViewById<LinearLayout>(ViewIds.shipping_methods_list).addView(boxView)
        }
    }

    private fun onErrorApiResult(t: Throwable) {
        Logger.logError(t)
        dismissDialog(progressDialog)
        MessageUtils.showError(this, t)
    }

    private fun onAddressClicked(address: Address) {
        Logger.trace()
        if (address.isValid) {
            showProgressDialog()
            // The cart is updated by customer_address_id; the Address itself is kept for
            // onSetCartAddressSuccess to store.
            dataRepository.setCartAddress(address.customer_address_id, { onSetCartAddressSuccess(it, address) }, { onErrorApiResult(it) })
        } else
            MessageUtils.showMessage(this, R.string.message_address_isnot_valid)
    }

    private fun onSetCartAddressSuccess(result: Result, address: Address) {
        if (!isActive)
            return
        // A false status is turned into an Exception carrying the server message so it goes down
        // the common error path.
        if (result.status) {
            // The cart and the customer address are saved before the rows are redrawn, so
            // updateAddressesView moves the select mark to the new address.
            result.saveCart(dataRepository)
            dataRepository.setCustomerAddress(address)
            dataRepository.clearCartCache()
            // True closes the screen at once; false lists the methods from the reply and
            // auto-selects a lone one.
            if (result.saveShippingMethodSetToCart(dataRepository))
                finish()
            else {
                updateAddressesView()
                setOrDownloadShippingMethodsForSelectedAddress(detailedShippingMethods= result.shippingMethods, withAutoSelectSingleItem = true)
            }
        } else
            onErrorApiResult(Exception(result.message))
    }

    private fun selectShippingMethod(shippingMethod: Shipping.ShippingMethod) {
        Logger.trace()
        // Reuses a dialog that is still showing, such as the one left open by auto-selection,
        // instead of stacking a new one.
        showProgressDialogIfNotShowing()
        dataRepository.setCartShippingMethod(shippingMethod.code!!, { onSetCartShippingSuccess(it, shippingMethod) }, { onErrorApiResult(it) })
    }

    private fun onSetCartShippingSuccess(result: Result, shippingMethod: Shipping.ShippingMethod) {
        if (!isActive)
            return
        if (result.status) {
            // Price and method are stored locally only after the server accepts the method.
            dataRepository.cartShippingPrice = shippingMethod.price!!
            dataRepository.saveShippingMethod(shippingMethod)
            downloadNewCartInfo()
        } else
            onErrorApiResult(Exception(result.message))
    }

    private fun downloadNewCartInfo() {
        // The fresh cart is saved before finish, so stored cart data reflects the new shipping
        // method.
        dataRepository.fetchCart({ dataRepository.saveCart(it)
                                    finish() },
                                    { onErrorApiResult(it) })
    }

    private fun showProgressDialog() {
        // The old dialog is dismissed before its reference is overwritten, otherwise it would stay
        // on screen with nothing left to dismiss it.
        dismissDialog(progressDialog)
        createProgressDialog()
        progressDialog!!.show()
    }

    private fun createProgressDialog() {
        progressDialog = LoadingDialog(this)
        progressDialog!!.setMessage(getString(R.string.processing))
        // Not cancelable, so the user cannot dismiss it while a request is pending.
        progressDialog!!.setCanceledOnTouchOutside(false)
        progressDialog!!.setCancelable(false)
    }

    private fun showProgressDialogIfNotShowing() {
        // A dialog that exists but is not showing is replaced by a new one rather than shown
        // again.
        if (progressDialog == null || !progressDialog!!.isShowing) {
            createProgressDialog()
            progressDialog!!.show()
        }
    }

    private fun showAddressesArea() {
        findViewById<LinearLayout>(ViewIds.address_list)?.visibility = View.VISIBLE
    }

    private fun showShippingMethodsArea() {
         findViewById<RelativeLayout>(ViewIds.addresses_post_types_area)?.visibility = View.VISIBLE
    }

    private fun hideShippingMethodsArea() {
        findViewById<RelativeLayout>(ViewIds.addresses_post_types_area)?.visibility = View.GONE
    }

    override fun onDestroy() {
        Logger.trace()
        super.onDestroy()
        // Any dialog still open is dismissed along with the activity.
        dismissDialog(progressDialog)
        unregisterFromEventBus()
    }

    private fun unregisterFromEventBus() {
        eventBus.unregister(this)
    }

    override fun getAnalyticsScreenName() = "address select page"

    companion object {
        private val TAG = AddressSelectActivity::class.java.simpleName

        /**
         * Opens this screen through startActivityForResult with the caller's requestCode.
         */
        fun startForResult(activity: Activity, requestCode: Int) {
            Logger.trace()
            val intentToShowAddressActivity = Intent(activity, AddressSelectActivity::class.java)
            activity.startActivityForResult(intentToShowAddressActivity, requestCode)
        }
    }

}
