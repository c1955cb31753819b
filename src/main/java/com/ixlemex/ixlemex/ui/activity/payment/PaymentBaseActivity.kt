package com.ixlemex.ixlemex.ui.activity.payment

import com.ixlemex.ixlemex.core.base.BaseActivity
import com.ixlemex.ixlemex.data.repository.OrderRepository
import javax.inject.Inject

/** The base of the payment page: its screen view goes under its page name; it reaches the order store. */
abstract class PaymentBaseActivity : BaseActivity() {
    @Inject
    lateinit var orderRepository: OrderRepository

    abstract fun getPageName(): String

    override fun getScreenName(): String? = getPageName()

    fun dataManager(): OrderRepository = orderRepository
}
