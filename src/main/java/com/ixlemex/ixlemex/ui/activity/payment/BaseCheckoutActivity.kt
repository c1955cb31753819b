package com.ixlemex.ixlemex.ui.activity.payment

import com.ixlemex.ixlemex.data.repository.OrderRepository
import javax.inject.Inject

/** A screen of the checkout's end: it reaches the order store (the event tracker is the base's getEventTracker). */
abstract class BaseCheckoutActivity : BaseGeneralActivity() {
    @Inject
    lateinit var orderRepository: OrderRepository
}
