package com.ixlemex.ixlemex.ui.activity.chainstore

import com.microsoft.clarity.chainstore.ChainStoreFragmentArgs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A category root page's move to a chain store hands the chain store page the id it reads. */
@RunWith(RobolectricTestRunner::class)
class ChainStoreArgsTest {
    @Test
    fun theRootPageHandsTheChainStoreItsId() {
        assertEquals(42L, ChainStoreFragmentArgs.fromBundle(com.microsoft.clarity.mq.CategoryRootPageFragmentDirections.a(42L).arguments).id)
    }
}
