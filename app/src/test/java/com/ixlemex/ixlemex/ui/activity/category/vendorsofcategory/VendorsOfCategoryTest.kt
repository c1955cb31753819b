/*
 * Checks GetVendorsOfCategoryUseCase against the backend SignedIn runs, and that a vendor entity
 * survives Java serialization. The use case returns a flow; runBlocking with toList collects all
 * of it and only the last emission is asserted, so any earlier emissions are ignored.
 */
package com.ixlemex.ixlemex.ui.activity.category.vendorsofcategory

import com.ixlemex.data.remote.network.IxlemexNetwork
import com.ixlemex.domain.entity.category.VendorsInCategoryRequestDetail
import com.ixlemex.domain.entity.common.AppResult
import com.ixlemex.domain.entity.vendorsofcategory.VendorsOfCategoryEntity
import com.ixlemex.domain.entity.vendorsofcategory.VendorsOfCategoryMetaEntity
import com.ixlemex.ixlemex.ui.activity.SignedIn
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A category's vendors as its page first asks for them: no filter chosen yet. */
@RunWith(RobolectricTestRunner::class)
class VendorsOfCategoryTest {
    @Test
    fun aCategoryWithNoFilterChosenListsItsVendors() {
        val signedIn = SignedIn()
        try {
            val vendors = com.microsoft.clarity.no.GetVendorsOfCategoryUseCase(IxlemexNetwork(signedIn.backend.baseUrl()), signedIn.repository)
            // Only slug and path are given; every other field of the request keeps its default.
            val answer = runBlocking { vendors.a(VendorsInCategoryRequestDetail(slug = "cafes", path = "/restaurants/cafes")).toList() }.last()
            // The cast fails the test unless the last emission is AppResult.Success; the vendors
            // are read from the first component of its data.
            assertEquals(listOf("Sample Cafe"), (answer as AppResult.Success).data.first.map { it.name })
        } finally {
            signedIn.stop()
        }
    }

    @Test
    fun aVendorWithItsListsMetaGoesThroughSerializationAndBack() {
        val vendor = VendorsOfCategoryEntity(1, "Sample Cafe", image = null, metaData = VendorsOfCategoryMetaEntity(2))
        // writeObject throws unless the entity and its meta entity are Serializable; the
        // round-tripped copy must then compare equal to the original.
        val bytes = java.io.ByteArrayOutputStream().also { java.io.ObjectOutputStream(it).writeObject(vendor) }.toByteArray()
        assertEquals(vendor, java.io.ObjectInputStream(bytes.inputStream()).readObject())
    }
}
