package com.ixlemex.ixlemex.data.repository

import android.content.Context
import com.google.gson.Gson
import com.ixlemex.ixlemex.data.model.LastOrder
import com.ixlemex.ixlemex.data.model.entity.BankTransferOrder
import com.microsoft.clarity.po.b
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The order store of the payment screens: the order just placed (the customer's last order, from
 * the server), the bank-transfer orders kept on the device until they are paid, and the basket kept
 * on the device, cleared once the order is paid.
 */
@Singleton
class OrderRepository @Inject constructor(
    @ApplicationContext context: Context,
    private val dataRepository: b,
) {
    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    /** The grand total of the last order loaded; null until one arrives. */
    var totalAmount: String? = null
        private set

    fun loadLastOrder(onSuccess: (LastOrder) -> Unit, onError: (Throwable) -> Unit) =
        dataRepository.getLastOrder({ order ->
            totalAmount = order.grand_total
            onSuccess(order)
        }, onError)

    /** Keeps [order] under its id, until it is paid by bank transfer. */
    fun saveOrder(order: BankTransferOrder) =
        preferences.edit().putString(order.orderId, Gson().toJson(order)).apply()

    /** Forgets the basket and payment methods kept on the device. */
    fun clearBasket() {
        dataRepository.clearCartCache()
        dataRepository.clearPaymentMethods()
    }

    fun onPaymentSucceeded() = clearBasket()

    companion object {
        private const val PREFERENCES = "bank_transfer_orders"

        /** The bank-transfer orders kept on the device (the older orders list reads them). */
        fun savedOrders(context: Context): List<com.ixlemex.ixlemex.data.db.entity.BankTransferOrder> =
            context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).all.values.map {
                Gson().fromJson(it as String, com.ixlemex.ixlemex.data.db.entity.BankTransferOrder::class.java)
            }
    }
}
