package com.ixlemex.ixlemex.ui.activity.payment

import com.ixlemex.ixlemex.data.repository.OrderRepository
import com.microsoft.clarity.dp.EventTracker
import javax.inject.Inject

/** A screen of the checkout's end: it reaches the order store and the event tracker. */
abstract class BaseCheckoutActivity : BaseGeneralActivity() {
    @Inject
    lateinit var orderRepository: OrderRepository

    val eventTracker: EventTracker
        get() = eventTracker()
}
