package com.microsoft.clarity.dp

import com.webengage.sdk.android.WebEngage
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The event tracker: events and screen views go to the analytics service (WebEngage).
 */
@Singleton
open class EventTracker @Inject constructor() {

    /**
     * An event of [category] with its [action] and, when given, a [label].
     */
    fun B(category: String, action: String, label: String? = null) {
        val attributes = linkedMapOf<String, Any>(ACTION to action)
        if (label != null) attributes[LABEL] = label
        WebEngage.get().analytics().track(category, attributes)
    }

    /**
     * A screen view: the screen's name and the class that shows it.
     */
    fun b0(screenName: String?, className: String?) {
        WebEngage.get().analytics().screenNavigated(screenName ?: className ?: return)
    }

    /** An event of [category] with its [action] and, when given, a [label] (the older receivers' name for B). */
    fun sendEvent(category: String, action: String, label: String? = null) = B(category, action, label)

    /** A screen view of [activity] under [screenName] (the older screens' name for b0). */
    fun trackScreen(screenName: String?, activity: android.app.Activity) = b0(screenName, activity.javaClass.simpleName)

    /** The signed-in user's mobile number, as the analytics service's user attribute. */
    fun o(mobile: String) = WebEngage.get().user().setPhoneNumber(mobile)

    /** Signing in finished. */
    fun l() = track("sign_in_completed")

    /** A page of the account section viewed, by its name. */
    fun k(page: String) = track("page_viewed", "page" to page)

    /** A sign-in ([isNewUser]: a sign-up) from [source] by [method], with the customer's details. */
    fun m(firstName: String?, lastName: String?, mobile: String?, email: String?, isNewUser: Boolean, source: String,
          credit: String?, bankCardsCount: String?, method: String) =
        track(if (isNewUser) "sign_up" else "login", "first_name" to firstName, "last_name" to lastName,
            "mobile" to mobile, "email" to email, "source" to source, "credit" to credit,
            "bank_cards_count" to bankCardsCount, "method" to method)

    /** A chain store page was shown: the chain store, its number of branches and its cities. */
    fun u(chainStoreId: String, chainName: String, storeCount: String, cities: List<com.ixlemex.ixlemex.data.model.City>) =
        track("chain_store_viewed", "chain_store_id" to chainStoreId, "chain_store_name" to chainName,
            "store_count" to storeCount, "cities" to cities.joinToString { it.name.orEmpty() })

    /** An item was chosen on a page: its category and the item, each by name and id. */
    fun t(itemCategory: String?, itemCategoryId: String?, itemName: String?, itemId: String?) =
        track("item_selected", "item_category" to itemCategory, "item_category_id" to itemCategoryId,
            "item_name" to itemName, "item_id" to itemId)

    /** The signed-in user's name, mobile number and e-mail, as the analytics service's user attributes. */
    fun f0(firstName: String?, lastName: String?, mobile: String?, email: String?) {
        val user = WebEngage.get().user()
        firstName?.let { user.setFirstName(it) }
        lastName?.let { user.setLastName(it) }
        mobile?.let { user.setPhoneNumber(it) }
        email?.let { user.setEmail(it) }
    }

    /** A step of the sign-in code for [mobile] and how it went. */
    fun n(mobile: String?, status: String) = track("otp", "mobile" to mobile, "status" to status)

    /** A step of signing in ([action]) for a mobile number or an e-mail. */
    fun p(mobile: String?, email: String?, action: String) = track("auth_action", "mobile" to mobile, "email" to email, "action" to action)

    /** How signing in with Google went ([status]). */
    fun C(status: String) = track("google_login", "status" to status)

    /** The customer's count of bank cards, as the analytics service's user attribute. */
    fun T(cardCount: String) = track("bank_cards_count", "count" to cardCount)

    /** The sign-in page viewed. */
    fun q() = d0("login page")

    /** A screen opened, by its name. */
    fun d0(screenName: String) = sendEvent(SCREEN_OPENED, "screen" to screenName)

    /** Near me: a collection picked, at the user's location. */
    fun I(categoryId: String, categoryName: String, lat: String?, lon: String?) =
        sendEvent(NEAR_ME_COLLECTION, "category_id" to categoryId, "category_name" to categoryName, "lat" to lat, "lon" to lon)

    /** Near me: the location asked for again. */
    fun J(lat: String?, lon: String?) = sendEvent(NEAR_ME_LOCATION, "lat" to lat, "lon" to lon)

    /** Near me: the map opened. */
    fun K(lat: String?, lon: String?) = sendEvent(NEAR_ME_MAP, "lat" to lat, "lon" to lon)

    /** Near me: the offline-cashback switch turned, which opens the map's categories. */
    fun L() = sendEvent(NEAR_ME_MAP)

    /** A vendor shown in a list ([view]) at [location]. */
    fun H(view: String, name: String, id: String, location: String) =
        sendEvent(VENDOR_VIEWED, "view" to view, "vendor_name" to name, "vendor_id" to id, "location" to location)

    // the near-me page's older names of the calls above and below
    fun trackCategoryClick(categoryId: String, categoryName: String, lat: String?, lon: String?) = I(categoryId, categoryName, lat, lon)

    fun trackFilter(lat: String?, lon: String?) = J(lat, lon)

    /** Near me: the vendors sorted by [sort], at [location]. */
    fun trackSort(sort: String?, location: String?) = sendEvent(NEAR_ME_SORT, "sort" to sort, "location" to location)

    /** Near me: the search opened. */
    fun trackSearch() = sendEvent(NEAR_ME_SEARCH)

    fun trackView(view: String, name: String, id: String, location: String) = H(view, name, id, location)

    fun trackVendor(
        vendorId: String?, vendorName: String?, cityName: String?, position: Long, vendorRate: String?,
        quickCashBackRate: String?, offlineCashBackRate: String?, hasOfflineCashBack: Boolean?, listType: Int
    ) = M(vendorId, vendorName, cityName, position, vendorRate, quickCashBackRate, offlineCashBackRate, hasOfflineCashBack, listType)

    fun trackSelection(categoryId: Long?, lat: String?, lon: String?) = N(categoryId, lat, lon)

    fun trackScreen(screenName: String?, className: String?) = b0(screenName, className)

    fun trackNearMeScreen(screenName: String) = d0(screenName)

    /** A vendor tapped in a list, with what the list showed of it. */
    fun M(
        vendorId: String?, vendorName: String?, cityName: String?, position: Long, vendorRate: String?,
        quickCashBackRate: String?, offlineCashBackRate: String?, hasOfflineCashBack: Boolean?, listType: Int
    ) = sendEvent(
        VENDOR_CLICKED, "vendor_id" to vendorId, "vendor_name" to vendorName, "city" to cityName,
        "position" to position, "vendor_rate" to vendorRate, "quick_cashback_rate" to quickCashBackRate,
        "offline_cashback_rate" to offlineCashBackRate, "has_offline_cashback" to hasOfflineCashBack,
        "list_type" to listType
    )

    /** Near me: the collections loaded, with the one picked. */
    fun N(categoryId: Long?, lat: String?, lon: String?) =
        sendEvent(NEAR_ME_COLLECTIONS, "category_id" to categoryId, "lat" to lat, "lon" to lon)

    /** The cashback page opened. */
    fun S() = sendEvent(CASHBACK_OPENED)

    /** A step of the cashback intro shown. */
    fun Q(step: String) = sendEvent(CASHBACK_INTRO_STEP, "step" to step)

    /** A page viewed, by its name. */
    fun F(pageName: String) = sendEvent(PAGE_VIEWED, "page" to pageName)

    /** An action on a page's item or promotion, with what is known of it. */
    fun D(
        action: String?, category: String?, itemId: String?, itemName: String?, itemListName: String?,
        itemListId: String?, index: String?, locationId: String?, promotionId: String?, promotionName: String?,
        creative: String?, success: Boolean?, value: String?, pageName: String, category2: String?, category3: String?
    ) = sendEvent(
        action ?: PAGE_ACTION, "category" to category, "item_id" to itemId, "item_name" to itemName,
        "item_list_name" to itemListName, "item_list_id" to itemListId, "index" to index, "location_id" to locationId,
        "promotion_id" to promotionId, "promotion_name" to promotionName, "creative" to creative, "success" to success,
        "value" to value, "page" to pageName, "category2" to category2, "category3" to category3
    )

    private fun sendEvent(event: String, vararg attributes: Pair<String, Any?>) {
        val values = linkedMapOf<String, Any>()
        attributes.forEach { (key, value) -> if (value != null) values[key] = value }
        WebEngage.get().analytics().track(event, values)
    }

    /** A vendor page opened. */
    fun h0(vendorId: String, vendorName: String, town: String?, rate: String, cashback: Boolean?, productsCount: String) =
        track("vendor_viewed", "vendor_id" to vendorId, "vendor_name" to vendorName, "town" to town, "rate" to rate,
            "cashback" to cashback, "products_count" to productsCount)

    /** On a vendor page: V share, W bookmark, X call, G more products. */
    fun V(vendorId: String?, vendorName: String?) = track("vendor_shared", "vendor_id" to vendorId, "vendor_name" to vendorName)

    fun W(vendorId: String?, vendorName: String?) = track("vendor_bookmarked", "vendor_id" to vendorId, "vendor_name" to vendorName)

    fun X(vendorId: String?, vendorName: String?) = track("vendor_called", "vendor_id" to vendorId, "vendor_name" to vendorName)

    fun G(vendorId: String?, vendorName: String?) = track("vendor_products_opened", "vendor_id" to vendorId, "vendor_name" to vendorName)

    /** A category of a vendor's services picked. */
    fun g0(vendorName: String, categoryName: String, vendorTitle: String?) =
        track("vendor_category_selected", "vendor_name" to vendorName, "category_name" to categoryName, "vendor_title" to vendorTitle)

    /** A vendor's product tapped, and each product of a list shown. */
    fun e0(vendorId: String?, productId: String, productName: String, priceRegular: String, priceDeal: String, vendorName: String?) =
        track("product_clicked", "vendor_id" to vendorId, "product_id" to productId, "product_name" to productName,
            "price_regular" to priceRegular, "price_deal" to priceDeal, "vendor_name" to vendorName)

    fun Z(productName: String, productId: String, priceDeal: String, discount: String) =
        track("product_listed", "product_name" to productName, "product_id" to productId, "price_deal" to priceDeal, "discount" to discount)

    /** A deal added to or taken from the wishlist: [action] is the event, [source] the screen. */
    fun j(productId: String?, productName: String?, categoryId: String, priceDeal: String, action: String, source: String) =
        track(action, "product_id" to productId, "product_name" to productName, "category_id" to categoryId,
            "price_deal" to priceDeal, "source" to source)

    /** A product added to (Y) or taken from (a0) the basket. */
    fun Y(priceRegular: String, priceDeal: String, discount: Int, count: Int, categoryId: String, vendorName: String?,
          vendorId: String, town: String?, productId: String, productName: String, cashback: Boolean, dealEnd: String, source: String) =
        track("basket_increased", *basketAttributes(priceRegular, priceDeal, discount, count, categoryId, vendorName, vendorId, town,
            productId, productName, cashback, dealEnd, source))

    fun a0(priceRegular: String, priceDeal: String, discount: Int, count: Int, categoryId: String, vendorName: String?,
           vendorId: String, town: String?, productId: String, productName: String, cashback: Boolean, dealEnd: String, source: String) =
        track("basket_decreased", *basketAttributes(priceRegular, priceDeal, discount, count, categoryId, vendorName, vendorId, town,
            productId, productName, cashback, dealEnd, source))

    /** Y and a0 under the older cart list's names, for a deal whose vendor, id, name or end may be missing. */
    fun trackIncreaseQuantity(priceRegular: String, priceDeal: String, discount: Int, count: Int, categoryId: String, vendorName: String?,
                              vendorId: String?, town: String?, productId: String?, productName: String?, cashback: Boolean, dealEnd: String?, source: String) =
        Y(priceRegular, priceDeal, discount, count, categoryId, vendorName, vendorId.orEmpty(), town, productId.orEmpty(), productName.orEmpty(), cashback, dealEnd.orEmpty(), source)

    fun trackDecreaseQuantity(priceRegular: String, priceDeal: String, discount: Int?, count: Int, categoryId: String, vendorName: String?,
                              vendorId: String?, town: String?, productId: String?, productName: String?, cashback: Boolean, dealEnd: String?, source: String) =
        a0(priceRegular, priceDeal, discount ?: 0, count, categoryId, vendorName, vendorId.orEmpty(), town, productId.orEmpty(), productName.orEmpty(), cashback, dealEnd.orEmpty(), source)

    /** A failed call ([call]) with its [status] and [message]. */
    fun trackFailure(call: String, status: String, message: String?, label: String?) =
        track("call_failed", "call" to call, "status" to status, "message" to message, "label" to label)

    /** Deals shown on (impression) or chosen from (click) the list of [page]. */
    fun trackDealsImpression(deals: List<com.ixlemex.ixlemex.data.model.entity.Deal>, page: String) =
        track("deals_impression", "page" to page, "product_ids" to deals.joinToString { it.productId.orEmpty() })

    fun trackDealsClick(deals: List<com.ixlemex.ixlemex.data.model.entity.Deal>, page: String) =
        track("deals_click", "page" to page, "product_ids" to deals.joinToString { it.productId.orEmpty() })

    private fun basketAttributes(priceRegular: String, priceDeal: String, discount: Int, count: Int, categoryId: String,
                                 vendorName: String?, vendorId: String, town: String?, productId: String, productName: String,
                                 cashback: Boolean, dealEnd: String, source: String) = arrayOf<Pair<String, Any?>>(
        "price_regular" to priceRegular, "price_deal" to priceDeal, "discount" to discount, "count" to count,
        "category_id" to categoryId, "vendor_name" to vendorName, "vendor_id" to vendorId, "town" to town,
        "product_id" to productId, "product_name" to productName, "cashback" to cashback, "deal_end" to dealEnd, "source" to source)

    /** The customer's wallet credit and the part of it that can be cashed out. */
    fun l0(credit: String, cashableCredit: String) = track("user_credit", "credit" to credit, "cashable_credit" to cashableCredit)

    /** An event with no attributes under [event]. */
    fun trackEvent(event: String) = track(event)

    /** An event of [category] with its [action] (the older screens' name for B). */
    fun trackEvent(category: String, action: String) = B(category, action)

    /** Something ([content]) shared, of [type]. */
    fun trackShare(content: String, type: String) = track("shared", "content" to content, "type" to type)

    /** The page now shown, by its name: a screen view under that name. */
    fun setPageName(pageName: String) = b0(pageName, null)

    /** A product ([productId], of [type]) shared. */
    fun trackProduct(productId: String, type: String) = track("product_shared", "product_id" to productId, "type" to type)

    /** A vendor's phone number tapped. */
    fun trackVendor(vendorId: String?, vendorName: String?, district: String?) =
        track("vendor_phone_clicked", "vendor_id" to vendorId, "vendor_name" to vendorName, "district" to district)

    /** A review marked as useful. */
    fun trackUsefulRate(ratingId: String) = track("review_useful", "rating_id" to ratingId)

    /** A screen shown (d) and closed (e), by its class. */
    fun d(activity: android.app.Activity) = b0(null, activity.javaClass.simpleName)

    fun e(activity: android.app.Activity) = track("screen_closed", "screen" to activity.javaClass.simpleName)

    /** The customer's wallet credit and its cashable part. */
    fun i0(credit: String, cashable: String) = track("wallet_credit", "credit" to credit, "cashable" to cashable)

    /** A cashout request was accepted: the amount sent. */
    fun trackCashoutSuccess(amount: String) = track("cashout_success", "amount" to amount)

    private fun track(event: String, vararg attributes: Pair<String, Any?>) {
        val values = linkedMapOf<String, Any>()
        attributes.forEach { (key, value) -> if (value != null) values[key] = value }
        WebEngage.get().analytics().track(event, values)
    }

    /** In-store payment: a chain store picked, a wallet charge's outcome, the charge started (e). */
    fun trackChainStoreClick(chainStore: com.ixlemex.domain.entity.fintech.chainstore.FintechChainStoreEntity) =
        track("fintech_chain_store_clicked", "chain_store_id" to chainStore.id, "chain_store_name" to chainStore.name)

    fun trackWalletChargeSuccess(charge: com.ixlemex.domain.entity.fintech.wallet.charge.track.TrackWalletChargeEntity?) =
        track("wallet_charge_succeeded", "amount" to charge?.amount)

    fun trackWalletChargeFailure(charge: com.ixlemex.domain.entity.fintech.wallet.charge.track.TrackWalletChargeEntity?) =
        track("wallet_charge_failed", "amount" to charge?.amount, "status" to charge?.status?.name)

    fun e(amount: Int, walletId: String) = track("wallet_charge_started", "amount" to amount, "wallet_id" to walletId)

    /** In-store payment: a method picked for a chain store, confirmed, and the payment's outcome. */
    fun selectPaymentMethod(
        method: com.ixlemex.domain.entity.fintech.paymethod.FintechPaymentMethodBaseEntity,
        chainStore: com.ixlemex.domain.entity.fintech.chainstore.FintechChainStoreEntity
    ) = track("payment_method_selected", "method" to method.name, "chain_store_id" to chainStore.id, "chain_store_name" to chainStore.name)

    fun confirmPayment() = track("payment_method_confirmed")

    fun trackSuccess(result: com.ixlemex.domain.entity.fintech.result.FintechPayResultEntity) =
        track("in_store_payment_succeeded", "amount" to result.payAmount, "cashback" to result.cashbackAmount, "payee_id" to result.payeeId)

    fun trackFailure(result: com.ixlemex.domain.entity.fintech.result.FintechPayResultEntity?) =
        track("in_store_payment_failed", "amount" to result?.payAmount, "status" to result?.status?.value)

    /** A category's vendor list shown: its name, slug and how many vendors it has. */
    fun s(categoryName: String, slug: String, total: String, label: String) =
        track("category_viewed", "category_name" to categoryName, "slug" to slug, "total" to total, "label" to label)

    /** Search: a query made, with how many vendors it found, on a page. */
    fun c0(query: String, total: String, pageName: String) =
        track("search", "query" to query, "total" to total, "page_name" to pageName)

    /** Search: a query made on the older search tabs, with what it searched ("deal"). */
    fun logSearch(query: String, kind: String) = track("search", "query" to query, "page_name" to kind)

    /** Search: the filters a search was narrowed with. */
    fun E(category: String?, categoryId: String?, brand: String?, brandId: String?, avgAmount: String?, status: String?,
          city: String?, region: String?, topViewers: String?, open: String?, order: String?, viaBS: Boolean?,
          variant: String?, pageName: String) =
        track("search_filtered", "category" to category, "category_id" to categoryId, "brand" to brand, "brand_id" to brandId,
            "avg_amount" to avgAmount, "status" to status, "city" to city, "region" to region, "top_viewers" to topViewers,
            "open" to open, "order" to order, "via_bs" to viaBS, "variant" to variant, "page_name" to pageName)

    /** The basket and checkout: what the basket holds, its page seen and sent on, sign-in asked from it. */
    fun trackCartItems(items: List<com.ixlemex.domain.entity.basket.BasketProductEntity>) =
        track("cart_items", "product_ids" to items.map { it.product.productId }.toString(), "count" to items.size)

    fun sendCartViewEvent(count: Int, page: String) = track("cart_viewed", "count" to count, "page" to page)

    fun sendCartSubmitEvent(page: String) = track("cart_submitted", "page" to page)

    fun sendAuthClickEvent(page: String) = track("auth_clicked", "page" to page)

    fun trackPageView(grandTotal: String, totalSavings: String, page: String) =
        track(PAGE_VIEWED, "page" to page, "grand_total" to grandTotal, "total_savings" to totalSavings)

    fun trackPaymentMethod(method: String?, discounted: Boolean, partial: Boolean) =
        track("cart_payment_method", "method" to method, "discounted" to discounted, "partial" to partial)

    fun trackEcommerceEvent(order: Any?, productIds: String, event: String, value: Double, coupon: String, transactionId: String,
                            items: List<com.ixlemex.domain.entity.basket.BasketProductEntity>?) =
        track(event, "order" to order?.toString(), "product_ids" to productIds, "value" to value, "coupon" to coupon,
            "transaction_id" to transactionId, "count" to items?.size)

    /** A finished checkout: the order, its value, how it was paid and its id. */
    fun v(order: Any?, productIds: String?, event: String, value: Double, paymentMethod: String?, transactionId: String?, coupon: String?) =
        track(event, "order" to order?.toString(), "product_ids" to productIds, "value" to value, "payment_method" to paymentMethod,
            "transaction_id" to transactionId, "coupon" to coupon)

    /** An event of [category] with its [action] and [label]; the value is not sent. */
    fun O(category: String, action: String, label: String?, value: Any?) = B(category, action, label)

    /** The same, under the name the choices screen calls. */
    fun logEvent(category: String, action: String, label: String?, value: Any? = null) = O(category, action, label, value)

    /** A deal added to the basket from [source]: its name, id, prices, saving and count. */
    fun logAddToCart(name: String?, productId: String?, priceRegular: String, priceDeal: String, savings: Int?, quantity: Int, source: String) =
        track("add_to_cart", "name" to name, "product_id" to productId, "price_regular" to priceRegular, "price_deal" to priceDeal,
            "savings" to savings, "quantity" to quantity, "source" to source)

    /** The same two, under the names the credit screen calls. */
    fun addToCart(name: String?, productId: String?, priceRegular: String, priceDeal: String, savings: Int?, quantity: Int, source: String) =
        logAddToCart(name, productId, priceRegular, priceDeal, savings, quantity, source)

    /** The older basket's and configure screen's names: a deal added to or taken from the basket, a finished checkout, a call's status. */
    fun trackAddToCart(name: String?, productId: String?, priceRegular: String, priceDeal: String, savings: String, quantity: Int, source: String) =
        logAddToCart(name, productId, priceRegular, priceDeal, savings.toIntOrNull(), quantity, source)

    fun trackRemoveFromCart(name: String?, productId: String?, priceRegular: String, priceDeal: String, savings: String, quantity: Int) =
        track("remove_from_cart", "name" to name, "product_id" to productId, "price_regular" to priceRegular, "price_deal" to priceDeal,
            "savings" to savings.toIntOrNull(), "quantity" to quantity)

    fun trackCheckout(order: Any?, productIds: String, event: String, grandTotal: String, paymentMethod: String) =
        v(order, productIds, event, grandTotal.toDoubleOrNull() ?: 0.0, paymentMethod, null, null)

    /** An API call's outcome, success or failure, as the older screens report it. */
    fun trackApiStatus(call: String, status: String, message: String?, label: String?) =
        track("api_status", "call" to call, "status" to status, "message" to message, "label" to label)

    fun trackNetworkStatus(call: String, status: String, message: String?, label: String?) = trackApiStatus(call, status, message, label)

    fun trackEvent(category: String, action: String, label: String?) = B(category, action, label)

    fun sendEvent(category: String, action: String, label: String?, value: Any?) = O(category, action, label, value)

    /** The shopping page's taps: the item's kind, id and name on [pageName] (as D with only these). */
    fun trackEvent(category: String?, itemId: String?, itemName: String, pageName: String) =
        D(null, category, itemId, itemName, null, null, null, null, null, null, null, null, null, pageName, null, null)

    /** The tracker keeps no event state between pages (each event goes out whole), so there is nothing to clear. */
    fun clear() {}

    /** A screen came into view (onStart) and went out of it (onStop). */
    fun trackScreenStart(activity: android.app.Activity) = sendEvent(SCREEN_OPENED, "screen" to activity.javaClass.simpleName)

    fun trackScreenStop(activity: android.app.Activity) = e(activity)

    companion object {
        /** B() with its default arguments, as compiled callers reach it: B(tracker, category, action, label, value, mask, marker). */
        @JvmStatic
        fun B(tracker: EventTracker, category: String, action: String, label: String?, value: Any?, mask: Int, marker: Any?) =
            tracker.B(category, action, label)

        private const val ACTION = "action"
        private const val LABEL = "label"
        private const val SCREEN_OPENED = "screen_opened"
        private const val NEAR_ME_COLLECTION = "near_me_collection_selected"
        private const val NEAR_ME_COLLECTIONS = "near_me_collections"
        private const val NEAR_ME_LOCATION = "near_me_location"
        private const val NEAR_ME_MAP = "near_me_map"
        private const val NEAR_ME_SORT = "near_me_sort"
        private const val NEAR_ME_SEARCH = "near_me_search"
        private const val VENDOR_VIEWED = "vendor_viewed"
        private const val VENDOR_CLICKED = "vendor_clicked"
        private const val CASHBACK_OPENED = "cashback_opened"
        private const val CASHBACK_INTRO_STEP = "cashback_intro_step"
        private const val PAGE_VIEWED = "page_viewed"
        private const val PAGE_ACTION = "page_action"
    }
}
