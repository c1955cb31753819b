/*
 * Holds a screen's category list and its selected parent, and turns list clicks into selection
 * changes or one-shot events. Two item bindings share click listeners that write to the same
 * LiveData and SingleLiveEvent fields that the getters expose. setInputParams fills the list and
 * the parent from the categories use case. fetchCartItemCount reads a count off the main thread
 * and publishes it on the main thread.
 */
package com.ixlemex.ixlemex.ui.activity.category.categorieslist.subcategories

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import me.tatarka.bindingcollectionadapter2.ItemBinding
import com.microsoft.clarity.iv.BaseCoroutineViewModel
import com.microsoft.clarity.iv.SingleLiveEvent
import androidx.lifecycle.MutableLiveData
import com.ixlemex.domain.entity.category.CategoryEntity
import com.ixlemex.domain.entity.category.ChildrenEntity
import com.ixlemex.domain.entity.common.AppResult
import com.ixlemex.ixlemex.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class SubCategoriesViewModel @Inject constructor(
    private val viewCategoriesUsecase: com.microsoft.clarity.jm.GetCategoriesUseCase,
    private val eventTracker: com.microsoft.clarity.dp.EventTracker,
    private val manageBasketUseCase: com.microsoft.clarity.hm.ManageBasketUseCase,
) : BaseCoroutineViewModel() {

    private val subCategories = MutableLiveData<List<CategoryEntity>>()
    private val parentCategory = MutableLiveData<CategoryEntity>()

    private val categoryClickListener = object : com.microsoft.clarity.xv.ItemClickListener {
        override fun a(item: Any?) {
            if (item is CategoryEntity) {
                when {
                    // A category with children becomes the parent and the selected row. Any other
                    // category goes out through categoryClickEvent.
                    item.hasChild -> {

                        parentCategory.setValue(item)
                        // Changes isSelected on the existing objects and sets it true only where
                        // the id matches. For example, with ids 1, 2 and 3 and a click on 2, the
                        // flags become false, true, false.
                        subCategories.setValue((subCategories.getValue() ?: emptyList()).map {
                            it.isSelected = it.id == item.id
                            it
                        })
                    }
                    item.hasChild -> {
                        childClickEvent.setValue(item.children!![0])
                    }
                    else -> {
                        categoryClickEvent.setValue(item)
                    }

                }
                // Runs after whichever branch was taken. The label is null when the id is null.
                trackEvent("on_category_clicked", item.id?.toString())
            }
        }
    }

    private val subCategoryClickListener = object : com.microsoft.clarity.xv.ItemClickListener {
        override fun a(item: Any?) {
            // Items that are not ChildrenEntity are ignored.
            if (item is ChildrenEntity) {
                childClickEvent.setValue(item)
            }
        }
    }

    // 2 and 10 are data-binding variable ids
    private val categoryBinding: ItemBinding<CategoryEntity> =
        ItemBinding.of<CategoryEntity>(2, R.layout.item_new_side_bar_category)
            .bindExtra(10, categoryClickListener)
    /**
     * Uses the same variable ids as categoryBinding but a different row layout and listener.
     */
    private val subCategoryBinding: ItemBinding<ChildrenEntity> =
        ItemBinding.of<ChildrenEntity>(2, R.layout.item_sub_category)
            .bindExtra(10, subCategoryClickListener)
    /**
     * Stays at 0 until fetchCartItemCount has finished.
     */
    private val cartItemCount = MutableLiveData(0)

    val categoryNavigation = SingleLiveEvent<CategoryEntity>()
    val selectedCategoryEvent = SingleLiveEvent<CategoryEntity>()
    val childNavigation = SingleLiveEvent<ChildrenEntity>()

    /**
     * Kept private but returned by getChildClickEvent. Both click listeners can emit to it.
     */
    private val childClickEvent = SingleLiveEvent<ChildrenEntity>()
    val categoryClickEvent = SingleLiveEvent<CategoryEntity>()

    fun emitParentCategory() {
        // Emits null if no parent has been set yet, for example before setInputParams succeeds.
        selectedCategoryEvent.setValue(parentCategory.getValue())
    }

    fun fetchCartItemCount() {
        viewModelScope.launch(Dispatchers.IO) {
            val count = manageBasketUseCase.b()
            // Switches back to Main because LiveData.setValue must be called on the main thread.
            withContext(Dispatchers.Main) {
                cartItemCount.setValue(count)
            }
        }
    }

    fun getSubCategories(): MutableLiveData<List<CategoryEntity>> {
        return subCategories
    }


    fun getCartItemCount(): MutableLiveData<Int> {
        return cartItemCount
    }

    fun getCategoryBinding(): ItemBinding<CategoryEntity> {
        return categoryBinding
    }

    fun getChildClickEvent(): SingleLiveEvent<ChildrenEntity> {
        return childClickEvent
    }

    fun getSubCategoryBinding(): ItemBinding<ChildrenEntity> {
        return subCategoryBinding
    }

    fun getParentCategory(): MutableLiveData<CategoryEntity> {
        return parentCategory
    }

    /**
     * Every tracked action uses "Sub Categories" as its first argument.
     */
    fun trackEvent(action: String, label: String? = null) {
        eventTracker.B("Sub Categories", action, label)
    }

    fun onFirstInit() {
        eventTracker.d0("subcategories")
    }

    fun setInputParams(id: Long) {
        x(true)
        viewModelScope.launch {
            // The else branch covers any AppResult other than Success and Error. Every branch
            // calls x(false).
            when (val result = viewCategoriesUsecase.c(id)) {
                is AppResult.Success -> {
                    val data = result.data
                    // Keeps only the categories that have children. For example, three categories
                    // where one has children leave a list of one. If data is null, both LiveData
                    // fields are set to null.
                    subCategories.setValue(data?.first?.filter { it.hasChild })
                    parentCategory.setValue(data?.second)
                    x(false)
                }
                is AppResult.Error -> {
                    v(result.message)
                    x(false)
                    q().q()
                }
                else -> {
                    x(false)
                    q().q()
                }
            }
        }
    }

}
