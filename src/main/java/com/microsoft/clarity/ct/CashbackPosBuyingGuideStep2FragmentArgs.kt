/*
 * Carries the vendor's POS list into the second guide step. fromBundle reads the list back out of
 * the navigation Bundle, and a() hands it to the screen.
 */
package com.microsoft.clarity.ct

import android.os.Bundle
import androidx.navigation.NavArgs
import com.ixlemex.ixlemex.data.model.entity.PaymentTypesItem

/**
 * The second POS guide step's argument: a() the vendor's POS list.
 */
class CashbackPosBuyingGuideStep2FragmentArgs(private val posesList: Array<PaymentTypesItem>) : NavArgs {
    fun a(): Array<PaymentTypesItem> = posesList

    companion object {
        const val KEY_POSES_LIST = "posesList"

        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): CashbackPosBuyingGuideStep2FragmentArgs {
            bundle.classLoader = CashbackPosBuyingGuideStep2FragmentArgs::class.java.classLoader
            // A missing key makes requireNotNull throw IllegalArgumentException. Each element is
            // then cast, so an entry that is not a PaymentTypesItem throws ClassCastException.
            val items = requireNotNull(bundle.getParcelableArray(KEY_POSES_LIST))
            return CashbackPosBuyingGuideStep2FragmentArgs(Array(items.size) { items[it] as PaymentTypesItem })
        }
    }
}
