package com.microsoft.clarity.chainstore

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The chain store page's argument: the id of the chain store, -1 when none is given.
 */
data class ChainStoreFragmentArgs(val id: Long) : NavArgs {
    companion object {
        const val ID = "id"

        @JvmStatic
        fun fromBundle(bundle: Bundle) = ChainStoreFragmentArgs(bundle.getLong(ID, -1L))
    }
}
