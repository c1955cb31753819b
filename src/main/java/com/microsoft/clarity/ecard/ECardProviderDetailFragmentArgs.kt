package com.microsoft.clarity.ecard

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The provider screen's arguments: the provider's id and its type (its slug in the URL).
 */
class ECardProviderDetailFragmentArgs(val providerId: Long, val providerSlug: String) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putLong(KEY_PROVIDER_ID, providerId)
        putString(KEY_PROVIDER_SLUG, providerSlug)
    }

    companion object {
        const val KEY_PROVIDER_ID = "providerId"
        const val KEY_PROVIDER_SLUG = "providerSlug"

        @JvmStatic
        fun fromBundle(bundle: Bundle): ECardProviderDetailFragmentArgs =
            ECardProviderDetailFragmentArgs(bundle.getLong(KEY_PROVIDER_ID), requireNotNull(bundle.getString(KEY_PROVIDER_SLUG)))
    }
}
