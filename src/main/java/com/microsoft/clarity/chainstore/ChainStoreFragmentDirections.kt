package com.microsoft.clarity.chainstore

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixlemex.ixlemex.R

/**
 * Where the chain store page goes: another chain store page.
 */
object ChainStoreFragmentDirections {
    fun actionToChainStore(id: Long): NavDirections = object : NavDirections {
        override val actionId: Int = R.id.action_to_chainStore

        override val arguments: Bundle = Bundle().apply { putLong(ChainStoreFragmentArgs.ID, id) }
    }
}
