/*
 * Lists the logged-in user's saved addresses and lets them add or delete entries. onCreate runs
 * tryCreate, which checks the connection and the login first; the matching exceptions become a
 * finished screen, and only after both checks pass are the views built and the bus registration
 * recorded in registeredToBus. Every onResume shows the spinner and fetches the list again, so
 * entries added in AddAddressActivity appear on return. Fetched addresses are filtered to valid
 * ones and copied into the addresses list the adapter was built with. The public deleteAddress
 * fetches the list again after a successful removal. The three switch methods set the spinner,
 * empty text, list and add button together.
 */
package com.ixlemex.ixlemex.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.widget.ProgressBar
import com.ixlemex.ixlemex.R
import com.microsoft.clarity.oo.ViewIds
import com.ixlemex.ixlemex.adapter.AddressListAdapter
import com.ixlemex.ixlemex.exception.NoNetAccessException as NoNetworkException
import com.ixlemex.ixlemex.exception.UserNotLoggedInException as NotLoggedInException
import com.ixlemex.ixlemex.data.model.Address
import com.microsoft.clarity.uv.KeyboardUtils
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.uv.MessageUtils
import com.ixlemex.ixlemex.widget.IranSansTextView

class AddressBookActivity : BaseActivity() {

    companion object {
        /**
         * Tag for Logger.log in checkUserLoggedIn.
         */
        private val TAG: String = AddressBookActivity::class.java.simpleName

        fun start(context: Context) {
            Logger.trace()
            val intent = Intent(context, AddressBookActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Null until prepareViews; onGetAddressListSuccess dereferences it with !!.
     */
    private var adapter: AddressListAdapter? = null

    /**
     * Lets onDestroy skip unregistering when tryCreate threw before registerToEventBus ran.
     */
    private var registeredToBus = false

    /**
     * The adapter holds this same instance, so updates must change it in place; assigning a new
     * list would leave the adapter showing old data.
     */
    private val addresses: ArrayList<Address> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.trace()
        super.onCreate(savedInstanceState)
        try {
            tryCreate()
        } catch (e: NoNetworkException) {
            finishForNoNet()
        } catch (e: NotLoggedInException) {
            finish()
        }
    }

    /**
     * The order matters: checkConnection runs before any layout is inflated, and the login check
     * runs before views are wired or the bus is joined, so a failure leaves nothing to clean up.
     */
    private fun tryCreate() {
        checkConnection()
        setContentView(R.layout.activity_address_book)
        val title = getString(R.string.address_book)
        super.setupToolbar(title)
        checkUserLoggedIn()
        prepareViews()
        registerToEventBus()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (registeredToBus) {
            eventBus.unregister(this)
            registeredToBus = false
        }
    }

    override fun onResume() {
        Logger.trace()
        super.onResume()
        // The list is fetched again on every resume, not only once in onCreate.
        switchToLoadingView()
        getAddressList()
    }

    private fun registerToEventBus() {
        eventBus.register(this)
        registeredToBus = true
    }

    private fun checkUserLoggedIn() {
        try {
            dataRepository.checkCustomerInfo()
        } catch (e: NotLoggedInException) {
            // Logs and records the problem, then rethrows so onCreate's catch finishes the
            // activity.
            Logger.log(TAG, "There was no customer info, so AddressBookActivity cannot be shown.")
            Logger.logException(Exception(
                    "No customer info, cannot show AddressBookActivity."))
            throw e
        }

    }

    @com.squareup.otto.Subscribe
    fun userNotLoggedIn(e: NotLoggedInException) {
        Logger.trace()
        finish()
    }

    private fun prepareViews() {
        val layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(ViewIds.addressListView).layoutManager = layoutManager
        findViewById<RecyclerView>(ViewIds.addressListView).setHasFixedSize(false)
        adapter = AddressListAdapter(addresses, this)
        findViewById<RecyclerView>(ViewIds.addressListView).adapter = adapter
        findViewById<CardView>(ViewIds.addAddressButton).setOnClickListener { onAddAddressClick() }
    }

    private fun onAddAddressClick() {
        AddAddressActivity.start(this)
    }

    private fun getAddressList() {
        // The first lambda gets the possibly null list, and the second gets the error.
        dataRepository.getAddresses(
                { addressList: List<Address>? ->
                    run {
                        onGetAddressListSuccess(addressList)
                    }
                },
                { err: Throwable -> run { onGetAddressListFailure(err) } })
    }

    private fun onGetAddressListSuccess(newAddressList: List<Address>?) {
        // Skips UI work when isActive is false, e.g. if the reply arrives after the screen was
        // left.
        if (!isActive) {
            return
        }
        // A null list is treated as empty. For example, 3 addresses with 1 invalid leave 2 shown;
        // if all are invalid, the empty view appears.
        val receivedAddressList = newAddressList ?: emptyList()
        addresses.clear()
        for (addr in receivedAddressList.filter { it.isValid }) {
            addresses.add(addr)
        }
        if (addresses.isEmpty()) {
            switchToEmptyView()
            return
        }
        // prepareViews ran in onCreate before any onResume fetch, so adapter is set by now.
        adapter!!.notifyDataSetChanged()
        KeyboardUtils.hideKeyboard(this)
        switchToContentView()
    }

    private fun onGetAddressListFailure(e: Throwable) {
        Logger.logException(e)
        // The empty view keeps the add button visible, so the user can still add an address after
        // a failed fetch.
        switchToEmptyView()
        MessageUtils.Messages.showErrorWithMessage(this, e, R.string.error_in_api_call)
    }

    fun deleteAddress(addressId: String?) {
        // A null id is ignored silently, with no request and no message.
        if (addressId == null) {
            return
        }
        dataRepository.removeAddress(addressId,
                { run { onDeleteAddressSuccess() } },
                { err: Throwable -> run { onDeleteAddressFailure(err) } })
    }

    private fun onDeleteAddressSuccess() {
        if (!isActive) {
            return
        }
        // Fetches the whole list again instead of removing the entry locally, so the screen
        // matches what getAddresses returns.
        getAddressList()
    }

    private fun onDeleteAddressFailure(e: Throwable) {
        Logger.logException(e)
        MessageUtils.Messages.showErrorWithMessage(this, e, R.string.error_in_api_call)
    }

    private fun switchToLoadingView() {
        // Safe calls tolerate views missing from the layout; these switches run from async
        // callbacks as well as onResume.
        findViewById<ProgressBar?>(ViewIds.loadingSpinner)?.visibility = View.VISIBLE
        findViewById<IranSansTextView?>(ViewIds.noResult)?.visibility = View.GONE
        findViewById<RecyclerView?>(ViewIds.addressListView)?.visibility = View.GONE
        findViewById<CardView?>(ViewIds.addAddressButton)?.visibility = View.GONE
    }

    private fun switchToEmptyView() {
        findViewById<ProgressBar?>(ViewIds.loadingSpinner)?.visibility = View.GONE
        findViewById<IranSansTextView?>(ViewIds.noResult)?.visibility = View.VISIBLE
        findViewById<RecyclerView?>(ViewIds.addressListView)?.visibility = View.GONE
        findViewById<CardView?>(ViewIds.addAddressButton)?.visibility = View.VISIBLE
    }

    private fun switchToContentView() {
        findViewById<ProgressBar?>(ViewIds.loadingSpinner)?.visibility = View.GONE
        findViewById<IranSansTextView?>(ViewIds.noResult)?.visibility = View.GONE
        findViewById<RecyclerView?>(ViewIds.addressListView)?.visibility = View.VISIBLE
        findViewById<CardView?>(ViewIds.addAddressButton)?.visibility = View.VISIBLE
    }

    override fun getAnalyticsScreenName(): String = "address list page"
}
