/*
 * Moves the bought product entity into and out of a Bundle as a Serializable.
 */
package com.microsoft.clarity.args

import android.os.Bundle
import androidx.navigation.NavArgs
import com.ixlemex.domain.entity.mytakhfifan.MyIxlemexProductEntity

/**
 * The bought product's screen argument: the product whose coupons it lists.
 */
class MyTakhfifanDetailFragmentArgs(val productId: MyIxlemexProductEntity) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putSerializable(KEY_PRODUCT, productId) }

    companion object {
        /**
         * The key is named productId but holds the whole entity, matching the property.
         */
        const val KEY_PRODUCT = "productId"

        /**
         * A missing or null entry throws IllegalArgumentException.
         */
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): MyTakhfifanDetailFragmentArgs =
            MyTakhfifanDetailFragmentArgs(requireNotNull(bundle.getSerializable(KEY_PRODUCT) as MyIxlemexProductEntity?))
    }
}
