package com.microsoft.clarity.op

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.ixlemex.domain.entity.basket.BasketEntity
import com.ixlemex.ixlemex.R

/**
 * The moves of the basket page: a.a() to checkout with the basket shown.
 */
class BasketFragmentDirections {
    companion object a {
        fun a(basketEntity: BasketEntity?): NavDirections = object : NavDirections {
            override val actionId: Int = R.id.action_basketFragment_to_checkoutFragment

            override val arguments = bundleOf("basketEntity" to basketEntity)
        }
    }
}
