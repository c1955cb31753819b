/*
 * Keeps cached data and observers current with one fetch per kind of data: each update method
 * calls the matching dataRepository fetch with success and error callbacks. On success it logs the
 * count, saves the list where a save call exists, and passes true with the list to the matching
 * notify method. On error it logs and passes false with an empty list. Banners are notified
 * without being saved, customer deals are saved without any notify, and only updateAllDeals
 * refuses to start while its previous fetch has not answered.
 */
package com.ixlemex.ixlemex.model

import com.microsoft.clarity.po.b as DataRepository
import com.ixlemex.ixlemex.data.model.entity.Banner
import com.ixlemex.ixlemex.data.model.entity.Category
import com.ixlemex.ixlemex.data.model.entity.Deal
import com.ixlemex.ixlemex.data.db.entity.Notification
import com.ixlemex.ixlemex.data.db.entity.PaymentResult
import com.ixlemex.ixlemex.model.entity.CustomerProduct
import com.microsoft.clarity.uv.DeviceIdProvider
import com.microsoft.clarity.uv.Logger
import android.content.Context

open class Updater (val dataRepository: DataRepository) : DataObservable() {
    companion object {
        private val TAG = Updater::class.java.simpleName
    }

    /**
     * True from the start of a fetchAllDeals call until either of its callbacks runs; while it is
     * true, every further updateAllDeals call only logs a warning and returns.
     */
    private var allDealsDownloading: Boolean = false

    open fun updateHomeScreenDeals() {
        Logger.trace()

        // Asks for the first page only, offset 0 and limit 10; on success the deals are saved
        // before notifyHomeScreenDeals runs, so the stored copy is already updated when it is
        // called.
        dataRepository.fetchHomeDeals(
            authToken = dataRepository.getAuthToken(),
            offset = 0,
            limit = 10,
            onSuccess = { deals: List<Deal> ->
                Logger.log("[${deals.size}] home deals")
                dataRepository.saveHomeDeals(deals)
                notifyHomeScreenDeals(true, deals)
            },
            onError = { e ->
                Logger.logError(e)
                notifyHomeScreenDeals(false, arrayListOf())
            }
        )
    }

    open fun updateMainDealSlides() {
        Logger.trace()

        // Banners are passed to notifyMainDealSlides but not saved, so this method stores nothing
        // for them.
        dataRepository.fetchMainDealSlides(
            authToken = dataRepository.getAuthToken(),
            onSuccess = { cslist: List<Banner> ->
                Logger.log("[${cslist.size} banners]")
                notifyMainDealSlides(true, cslist)
            },
            onError = { e ->
                Logger.logError(e)
                notifyMainDealSlides(false, arrayListOf())
            }
        )
    }

    open fun updateAllDeals() {
        Logger.trace()

        if (allDealsDownloading) {
            Logger.warn(TAG, "The all deals are already being downloaded, so ignoring this call.")
            return
        }
        allDealsDownloading = true

        // Unlike the other fetches, no auth token is passed. Both callbacks clear the flag first,
        // so a notifyAllDeals handler that calls updateAllDeals again starts a new fetch instead
        // of being ignored.
        dataRepository.fetchAllDeals(
            onSuccess = {cslist: List<Deal> ->
                Logger.log("[${cslist.size} deals]")
                allDealsDownloading = false
                dataRepository.saveAllDeals(cslist)
                notifyAllDeals(true, cslist)
            },
            onError = {e ->
                Logger.logError(e)
                allDealsDownloading = false
                notifyAllDeals(false, arrayListOf())
            }
        )
    }

    open fun updateDealCategories() {
        Logger.trace()

        dataRepository.fetchDealCategories(
            authToken = dataRepository.getAuthToken(),
            onSuccess = {cslist: List<Category> ->
                Logger.log("[${cslist.size} dealCategories]")
                dataRepository.saveDealCategories(cslist)
                notifyDealCategories(true, cslist)
            },
            onError = {e ->
                Logger.logError(e)
                notifyDealCategories(false, arrayListOf())
            }
        )
    }

    open fun updateNotifications(context: Context) {
        Logger.trace()

        // The device id from DeviceIdProvider is sent as the phoneNumber argument.
        dataRepository.fetchNotifications(
            phoneNumber = DeviceIdProvider.getDeviceId(context),
            onSuccess = {cslist: List<Notification> ->
                Logger.log("[${cslist.size} notifs]")
                dataRepository.saveNotifications(cslist)
                notifyNotifications(true, cslist)
            },
            onError = {e ->
                Logger.logError(e)
                notifyNotifications(false, arrayListOf())
            }
        )
    }

    open fun updateCustomerOrders() {
        Logger.trace()

        // Fixed arguments pageOffset 1, max 10 and isQr true; no later pages are requested here.
        dataRepository.fetchCustomerOrders(
            pageOffset = 1,
            max = 10,
            isQr = true,
            onSuccess = {cslist: List<PaymentResult> ->
                Logger.log("[${cslist.size} paymentResults]")
                dataRepository.saveCustomerOrders(cslist)
                notifyCustomerOrders(true, cslist)
            },
            onError = {e ->
                Logger.logError(e)
                notifyCustomerOrders(false, arrayListOf())
            }
        )
    }

    open fun updateCustomerDeals() {
        Logger.trace()

        // Only the product list inside CustomerProduct is saved; no notify method is called on
        // either path, and an error is only logged.
        dataRepository.fetchCustomerDeals(
            onSuccess = { customerProduct: CustomerProduct ->
                Logger.log("[${customerProduct.getProducts().size} customerDeals]")
                dataRepository.saveCustomerDeals(customerProduct.getProducts())
            },
            onError = { e ->
                Logger.logError(e)
            }
        )
    }


}
