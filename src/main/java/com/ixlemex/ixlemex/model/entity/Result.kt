/*
 * Holds a response's status, message, cart, addresses, payment methods and shipping methods, and
 * hands them to CheckoutPreferences or a DataRepository. Each save method calls the matching clear
 * first, then saves only when the needed data is present and returns false otherwise, so the clear
 * call runs even when nothing is saved. The two overloads of saveCart and of
 * saveShippingMethodSetToCart run the same steps against either target.
 */
package com.ixlemex.ixlemex.model.entity

import com.microsoft.clarity.po.b as DataRepository
import com.ixlemex.ixlemex.data.preferences.CheckoutPreferences
import com.ixlemex.ixlemex.data.model.Address
import com.microsoft.clarity.uv.Logger

class Result {

    var status = true
    var message: String? = null
    var cart_info: Cart? = null
    var addresses: List<Address>? = null

    /**
     * Nullable backing list; paymentMethods replaces null with an empty list and keeps it.
     */
    private var payment_list: MutableList<PaymentMethod>? = null
    private var shipping_methods: MutableList<Shipping.ShippingMethod>? = null
    var like: String? = null
        private set

    val paymentMethods: List<PaymentMethod>
        get() {
            if (payment_list == null) {
                payment_list = ArrayList()
            }

            return payment_list!!
        }

    val shippingMethods: List<Shipping.ShippingMethod>
        get() {
            if (shipping_methods == null) {
                shipping_methods = ArrayList()
            }

            return shipping_methods!!
        }

    fun saveCart(preferences: CheckoutPreferences): Boolean {
        Logger.log()
        preferences.clearCart()

        // A null cart returns false after the clear call, with nothing saved.
        val cart = cart_info ?: return false

        preferences.saveCart(cart)
        return true
    }

    fun saveCart(dataRepository: DataRepository): Boolean {
        Logger.log()
        dataRepository.clearCart()

        val cart = cart_info ?: return false

        dataRepository.saveCart(cart)
        return true
    }

    fun saveAddresses(preferences: CheckoutPreferences): Boolean {
        Logger.log()
        preferences.clearAddresses()

        val addresses = addresses ?: return false

        preferences.saveAddresses(addresses)
        return true
    }

    fun savePaymentMethods(preferences: CheckoutPreferences): Boolean {
        Logger.log()
        preferences.clearPaymentMethods()

        // Reads the backing list directly, so null returns false while an empty list is still
        // saved and returns true.
        val payments = payment_list ?: return false

        preferences.savePaymentMethods(payments)
        return true
    }

    /**
     * Returns false unless the payment list is non-empty, a cart is present, shipping methods are
     * non-empty and some total is a grand total but not a subtotal. Then only the first shipping
     * method is saved; with one payment method, a grand-total line and two shipping methods, the
     * first is saved and true is returned.
     */
    fun saveShippingMethodSetToCart(preferences: CheckoutPreferences): Boolean {
        Logger.log()
        preferences.clearShippingMethod()

        val cart = cart_info

        // The payment list is checked before the cart or shipping methods, even though only a
        // shipping method is saved.
        if (payment_list == null || payment_list!!.isEmpty()) {
            return false
        }

        if (cart == null) {
            return false
        } else if (shippingMethods.isEmpty()) {
            return false
        }

        val hasGrandTotal = cart.getTotals().any { total -> !total.isSubTotal() && total.isGrandTotal() }
        return if (hasGrandTotal) {
            preferences.saveShippingMethod(shippingMethods[0])
            true
        } else {
            false
        }
    }

    /**
     * Same checks and result as the CheckoutPreferences overload, with the clear and save calls
     * going to dataRepository.
     */
    fun saveShippingMethodSetToCart(dataRepository: DataRepository): Boolean {
        Logger.log()
        dataRepository.clearShippingMethod()

        val cart = cart_info

        if (payment_list == null || payment_list!!.isEmpty()) {
            return false
        }

        if (cart == null) {
            return false
        } else if (shippingMethods.isEmpty()) {
            return false
        }

        val hasGrandTotal = cart.getTotals().any { total -> !total.isSubTotal() && total.isGrandTotal() }
        return if (hasGrandTotal) {
            dataRepository.saveShippingMethod(shippingMethods[0])
            true
        } else {
            false
        }
    }
}
