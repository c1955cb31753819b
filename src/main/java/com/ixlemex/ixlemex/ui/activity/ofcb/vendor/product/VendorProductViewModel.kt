/*
 * Holds the vendor and the selected category for the product screen as LiveData and provides the
 * item binding for the category list. loadVendor seeds both values from the navigation arguments.
 * A tap on a category item goes through the click listener to selectCategory, which sets the
 * category, flags the matching vendor service and re-emits the vendor so observers refresh.
 */
package com.ixlemex.ixlemex.ui.activity.ofcb.vendor.product

import me.tatarka.bindingcollectionadapter2.ItemBinding
import com.microsoft.clarity.iv.BaseCoroutineViewModel
import com.microsoft.clarity.iv.SingleLiveEvent
import androidx.lifecycle.MutableLiveData
import com.microsoft.clarity.xv.ItemClickListener
import com.ixlemex.domain.entity.vendor.VendorEntity
import com.ixlemex.domain.entity.vendor.category.VendorCategoryChildrenEntity
import com.ixlemex.domain.entity.vendor.category.VendorCategoryEntity
import com.ixlemex.ixlemex.R

class VendorProductViewModel : BaseCoroutineViewModel() {
    val selectedVendorLiveData = MutableLiveData<VendorEntity>()
    val selectedCategoryLiveData = MutableLiveData<VendorCategoryChildrenEntity>()
    /**
     * Clicks on items of any other type are ignored.
     */
    private val categoryClickListener = object : ItemClickListener {
        override fun a(item: Any?) {
            if (item is VendorCategoryChildrenEntity) {
                selectCategory(item)
            }
        }
    }

    // 2 and 10 are data binding variable ids of the item layout
    val categoryItems: ItemBinding<VendorCategoryChildrenEntity> =
        ItemBinding
            .of<VendorCategoryChildrenEntity>(2, R.layout.item_vendor_category)
            .bindExtra(10, categoryClickListener)

    val backPressedEvent: SingleLiveEvent<Unit> = SingleLiveEvent()


    fun loadVendor(vendor: VendorEntity, categoryIndex: Int?, subCategoryIndex: Int?) {
        selectedVendorLiveData.value = vendor
        // Example: null selects the first child of the all category; an index of 1 with services
        // present selects vendorServices[1]; with no services, the selected category is left as it
        // was. subCategoryIndex is not used here.
        if (categoryIndex == null) {
            // no category index given: select the "all" category
            val allCategory = VendorCategoryEntity.createAllCategory()
            selectedCategoryLiveData.value = allCategory.children!![0]
        } else if (vendor.vendorServices.isNotEmpty()) {
            selectedCategoryLiveData.value = vendor.vendorServices[categoryIndex!!]

        }
    }

    fun goBack() {
        q().q()
    }

    fun emitBackPressed() {
        backPressedEvent.q()
    }

    fun emitBackPressedAgain() {
        backPressedEvent.q()
    }

    fun selectCategory(category: VendorCategoryChildrenEntity) {
        selectedCategoryLiveData.value = category
        selectedVendorLiveData.apply {
            // apply changes the existing service objects in place. Only services whose id equals
            // the clicked id become selected. Example: ids 5, 7, 9 with category id 7 give false,
            // true, false.
            val updatedServices = value?.vendorServices?.map { service ->
                service.apply { isSelected = id == category.id }
            }?.toMutableList()
            value?.vendorServices=ArrayList(updatedServices?:ArrayList())
            // Setting the same instance still dispatches, so observers of selectedVendorLiveData
            // run again with the new flags.
            setValue(value)
        }
    }

}
