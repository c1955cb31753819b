package com.ixlemex.ixlemex.ui.activity.category.category_deals

import f.b.p.e_2

/**
 * Shared stateless instance that discards every error. The type parameter is unused.
 */
internal class NoOpErrorConsumer<T> : e_2<Throwable> {
    override fun accept(e: Throwable) {
        // no-op
    }

    companion object {
        @JvmField
        val INSTANCE = NoOpErrorConsumer<Any>()
    }

}
