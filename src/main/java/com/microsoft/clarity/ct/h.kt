package com.microsoft.clarity.ct

import android.os.Bundle
import androidx.navigation.NavArgs
import com.ixlemex.ixlemex.data.model.entity.PaymentTypesItem

/**
 * The second POS guide step's argument: a() the vendor's POS list.
 */
class h(private val posesList: Array<PaymentTypesItem>) : NavArgs {
    fun a(): Array<PaymentTypesItem> = posesList

    companion object {
        const val KEY_POSES_LIST = "posesList"

        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): h {
            bundle.classLoader = h::class.java.classLoader
            val items = requireNotNull(bundle.getParcelableArray(KEY_POSES_LIST))
            return h(Array(items.size) { items[it] as PaymentTypesItem })
        }
    }
}
