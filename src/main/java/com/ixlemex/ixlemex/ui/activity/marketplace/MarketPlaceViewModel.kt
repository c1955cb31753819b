package com.ixlemex.ixlemex.ui.activity.marketplace

import androidx.lifecycle.ViewModel
import com.ixlemex.ixlemex.data.model.entity.marketplace.VendorList
import com.ixlemex.ixlemex.data.model.entity.marketplace.VendorRating
import com.ixlemex.ixlemex.data.model.entity.marketplace.vendorproducts.VendorProducts
import com.microsoft.clarity.po.b
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * What the marketplace's pages share (one per MarketPlaceHomeActivity): the category picked on the
 * categories page (the repository keeps it) whose vendors are listed, and the vendor picked there
 * (its id is the search query) whose products and rating show.
 */
@HiltViewModel
class MarketPlaceViewModel @Inject constructor(private val repository: b) : ViewModel() {
    var searchQuery: String? = null

    /** The picked category, whose vendors the vendors page lists (the call names it vendorId). */
    fun vendorId(): String? = repository.getSelectedCategoryId()

    fun selectVendor(vendorId: String) {
        searchQuery = vendorId
    }

    fun loadVendors(categoryId: Int, offset: Int, limit: Int, onSuccess: (List<VendorList>) -> Unit, onFailure: (Throwable) -> Unit) =
        repository.loadCategoryVendors(categoryId, offset, limit, onSuccess, onFailure)

    fun loadDeals(vendorId: Int, offset: Int, limit: Int, filterGrouped: Boolean,
                  onSuccess: (List<VendorProducts>) -> Unit, onFailure: (Throwable) -> Unit) =
        repository.loadVendorProducts(vendorId, offset, limit, filterGrouped, onSuccess, onFailure)

    fun loadVendorRating(vendorId: Int, onSuccess: (VendorRating) -> Unit, onFailure: (Throwable) -> Unit) =
        repository.loadVendorRating(vendorId, onSuccess, onFailure)
}
