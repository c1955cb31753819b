/*
 * Backs a categories list screen: fetchCategories chooses a category flow by isOFCBCategory and
 * collects it through CategoriesResultCollector, which writes categoriesLiveData and isLoading. A
 * row click goes to childCategoryEvent or leafCategoryEvent depending on hasChild, then logs a
 * tracking event. While cartBadgeCount is observed, each change of isOFCBCategory runs
 * fetchCategories again. Only one collection runs at a time, because each fetch cancels the job of
 * the one before.
 */
package com.ixlemex.ixlemex.ui.activity.category.categorieslist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.microsoft.clarity.dp.EventTracker
import com.microsoft.clarity.iv.BaseCoroutineViewModel as BaseViewModel
import com.microsoft.clarity.iv.SingleLiveEvent as ObservableFlowValue
import com.microsoft.clarity.hm.ManageBasketUseCase
import com.microsoft.clarity.jm.GetCategoriesUseCase as ViewCategoriesUseCase
import com.microsoft.clarity.xv.ItemClickListener as OnItemClickListener
import com.microsoft.clarity.po.b as DataRepository
import com.ixlemex.domain.entity.category.CategoryEntity
import com.ixlemex.domain.entity.common.AppResult
import com.ixlemex.ixlemex.BR
import com.ixlemex.ixlemex.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.tatarka.bindingcollectionadapter2.ItemBinding

@HiltViewModel
class CategoriesListViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    private val eventTracker: EventTracker,
    private val viewCategoriesUsecase: ViewCategoriesUseCase,
    private val manageBasketUseCase: ManageBasketUseCase
) : BaseViewModel() {
    /**
     * Holds the running collection so the next fetchCategories call can cancel it.
     */
    private var categoriesJob: Job? = null

    private val categoryClickListener = object : OnItemClickListener {
        // Items that are not a CategoryEntity are ignored. The click is tracked after routing,
        // with the category name as the label.
        override fun a(item: Any?) {
            (item as? CategoryEntity)?.let { category ->
                if (category.hasChild)
                    childCategoryEvent.setValue(category)
                else
                    leafCategoryEvent.setValue(category)

                trackEvent("on_category_clicked", category.name)
            }
        }
    }

    /**
     * Each row gets its category under BR.item and the same shared click listener under
     * BR.listener.
     */
    val categoryItems: ItemBinding<CategoryEntity> = ItemBinding
        .of<CategoryEntity>(BR.item, R.layout.item_category)
        .bindExtra(BR.listener, categoryClickListener)
    val categoriesLiveData = MutableLiveData<List<CategoryEntity>>()
    /**
     * Starts as true, so the screen shows loading until the first result arrives.
     */
    val isLoading = MutableLiveData(true)

    val cartItemCount: MutableLiveData<Int?> =
        MutableLiveData(0)

    val childCategoryEvent: ObservableFlowValue<CategoryEntity?> =
        ObservableFlowValue<CategoryEntity?>()
    val leafCategoryEvent: ObservableFlowValue<CategoryEntity?> =
        ObservableFlowValue<CategoryEntity?>()
    val navigateUpEvent: ObservableFlowValue<Unit?> = ObservableFlowValue<Unit?>()

    val refreshEvent: ObservableFlowValue<Unit?> = ObservableFlowValue<Unit?>()

    val isOFCBCategory = MutableLiveData(false)

    /**
     * switchMap calls onOfcbChanged on every change of isOFCBCategory while observed, including
     * its initial false value, so observing this LiveData also triggers the first fetch.
     */
    val cartBadgeCount: LiveData<Int> =
        isOFCBCategory.switchMap { onOfcbChanged(it) }

    private fun onOfcbChanged(isOfcb: Boolean?): LiveData<Int> {
        // Re-fetch categories when mode changes
        fetchCategories()
        return MutableLiveData(1)
    }

    /**
     * Loads the basket item count in the background and publishes it on the main thread.
     */
    fun fetchCartItemCount() {
        // The count is read on the IO dispatcher. Setting value must happen on the main thread, so
        // the result is switched back there.
        viewModelScope.launch(Dispatchers.IO) {
            val count = manageBasketUseCase.b()
            withContext(Dispatchers.Main) {
                cartItemCount.value = count
            }
        }
    }

    /**
     * Updates the categories list and the loading/empty/error state for each emitted result.
     */
    private inner class CategoriesResultCollector : FlowCollector<AppResult<List<CategoryEntity>>> {
        override suspend fun emit(value: AppResult<List<CategoryEntity>>) {
            handleResult(value)
        }

        /**
         * Success, and Loading that carries data, both keep only categories whose hasChild is
         * true. For example, a list of three with one leaf shows two rows. SuccessEmpty clears the
         * list. A null result changes nothing.
         */
        suspend fun handleResult(result: AppResult<List<CategoryEntity>>?) {
            when (result) {
                is AppResult.Success -> {
                    categoriesLiveData.value =
                        result.data?.filter { it.hasChild }?.toMutableList()

                    isLoading.value = false
                }

                is AppResult.SuccessEmpty -> {
                    categoriesLiveData.value = emptyList()
                    isLoading.value = false
                    u(true)
                }

                is AppResult.Loading -> {
                    u(false)
                    // With no cached data the spinner stays on. Otherwise the cached data is shown
                    // at once while loading goes on.
                    if (result.data.isNullOrEmpty()) {
                        isLoading.value = true
                    } else {
                        categoriesLiveData.value =
                            result.data?.filter { it.hasChild }
                        isLoading.value = false
                    }
                }

                is AppResult.Error -> {
                    // The list from any earlier result stays in place, and only loading is
                    // cleared.
                    v(result.message)
                    isLoading.value = false
                }

                null -> {}
            }
        }
    }

    fun fetchCategories() {
        // Cancel any previous collection so we never have two collectors updating the same LiveData
        categoriesJob?.cancel()
        categoriesJob = viewModelScope.launch {
            // A null or false value selects the regular categories. Only true selects the other
            // flow.
            val categoriesFlow = if (isOFCBCategory.value != true) {
                viewCategoriesUsecase.getCategories()
            } else {
                viewCategoriesUsecase.getOfcbCategories()
            }
            // Each launch gets a fresh collector. The coroutine suspends here until the flow ends
            // or the job is cancelled.
            categoriesFlow.collect(CategoriesResultCollector())
        }
    }

    fun getCachedCategoryKey(): String? {
        return dataRepository.e0()
    }

    fun onRefreshClicked() {
        refreshEvent.q()
    }

    fun onNavigateUpClicked() {
        navigateUpEvent.q()
    }

    fun trackEvent(action: String, label: String?) {
        // Every event from this screen uses the same category string.
        eventTracker.B("Categories list", action, label)
    }

    fun trackScreenView() {
        eventTracker.d0("categories_list")
    }
}
