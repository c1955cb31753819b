/*
 * Error consumer that discards every Throwable; the shared INSTANCE lets subscriptions ignore
 * failures without allocating one each.
 */
package com.ixlemex.ixlemex.ui.activity.category.category_deals

import io.reactivex.functions.Consumer

internal class NoOpErrorConsumer<T> : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        // no-op
    }

    companion object {
        @JvmField
        val INSTANCE = NoOpErrorConsumer<Any>()
    }

}
