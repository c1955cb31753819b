/*
 * Stores each checkout value as Gson JSON under its own key in the private "checkout" shared
 * preferences. Every save overwrites the key's previous value and every clear removes it. The
 * class has no read methods.
 */
package com.ixlemex.ixlemex.data.preferences

import android.content.Context
import com.google.gson.Gson
import com.ixlemex.ixlemex.data.model.Address
import com.ixlemex.ixlemex.model.entity.Cart
import com.ixlemex.ixlemex.model.entity.PaymentMethod
import com.ixlemex.ixlemex.model.entity.Shipping

/** The checkout's state kept on the device: the cart, the customer's addresses, the payment and shipping methods. */
class CheckoutPreferences(context: Context) {
    private val preferences = context.getSharedPreferences("checkout", Context.MODE_PRIVATE)
    private val gson = Gson()

    /**
     * apply() writes to disk in the background, but the in-memory preferences hold the new value
     * at once.
     */
    private fun put(key: String, value: Any) = preferences.edit().putString(key, gson.toJson(value)).apply()

    private fun clear(key: String) = preferences.edit().remove(key).apply()

    fun saveCart(cart: Cart) = put("cart", cart)

    fun clearCart() = clear("cart")

    /**
     * The whole list goes under one key, and an empty list is stored as [].
     */
    fun saveAddresses(addresses: List<Address>) = put("addresses", addresses)

    fun clearAddresses() = clear("addresses")

    fun savePaymentMethods(methods: List<PaymentMethod>) = put("payment_methods", methods)

    fun clearPaymentMethods() = clear("payment_methods")

    fun saveShippingMethod(method: Shipping.ShippingMethod) = put("shipping_method", method)

    fun clearShippingMethod() = clear("shipping_method")
}
