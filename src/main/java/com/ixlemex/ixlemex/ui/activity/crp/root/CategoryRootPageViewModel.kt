package com.ixlemex.ixlemex.ui.activity.crp.root

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.microsoft.clarity.iv.BaseCoroutineViewModel
import com.microsoft.clarity.iv.SingleLiveEvent
import com.microsoft.clarity.po.b
import androidx.lifecycle.MutableLiveData
import com.ixlemex.domain.entity.common.AppResult
import com.ixlemex.domain.entity.crp.CategoryRootPageEntity
import com.ixlemex.domain.entity.enums.CRPPagesEnum
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class CategoryRootPageViewModel @Inject constructor(
    private val categoryRootPageUseCase: com.microsoft.clarity.wm.GetCategoryRootPageUseCase,
    private val dataRepository: b,
    private val eventTracker: com.microsoft.clarity.dp.EventTracker
) : BaseCoroutineViewModel() {
    /**
     * Holds the fetch in flight so that each new fetch can cancel the previous one before it
     * starts.
     */
    private var job: Job? = null
    private var slug: String? = null
    private var canonical: String? = null
    private var filter: String? = null
    val rootPage = MutableLiveData<CategoryRootPageEntity>()

    val refreshEvent = SingleLiveEvent<Unit>()

    val messageEvent = SingleLiveEvent<String>()

    val city: String?
        get() = dataRepository.e0()

    /**
     * Reads slug, filter and canonical from the fields, so load must set them first. An empty or
     * null slug skips the request and passes a fixed message to v instead.
     */
    private fun fetchCategoryRootPage() {
        if (slug.isNullOrEmpty()) {
            v("خطا در اطلاعات")
        } else {
            // Cancelling here means only the latest request's result reaches rootPage.
            job?.cancel()
            x(true)
            job = viewModelScope.launch {
                // Error sends its message to v and Success publishes its data, and both then call
                // x(false). Any other result does nothing.
                when (val result = categoryRootPageUseCase.b(slug!!, filter, canonical)) {
                    is AppResult.Error -> {
                        v(result.message)
                        x(false)
                    }

                    is AppResult.Success -> {
                        // setValue is called inside viewModelScope, which runs on the main
                        // dispatcher by default.
                        rootPage.setValue(result.data)
                        x(false)
                    }
                    else -> {}
                }
            }
        }
    }


    val selectedId = SingleLiveEvent<Long>()

    /**
     * Overwrites any earlier canonical and slug, then fetches at once.
     */
    fun load(canonical: String, slug: String) {
        this.canonical = canonical
        this.slug = slug
        fetchCategoryRootPage()
    }

    fun cancelJobs() {
        q().q()
    }

    private var pageType = MutableLiveData<CRPPagesEnum>()

    /**
     * Maps tab positions to page types: 0 is Core, 1 is OfflineCashback and 2 is OnlineCashback.
     * Any other index, such as 3 or -1, stores null.
     */
    fun selectPageType(index: Int) {
        val type = when (index) {
            0 -> CRPPagesEnum.Core
            1 -> CRPPagesEnum.OfflineCashback
            2 -> CRPPagesEnum.OnlineCashback
            else -> null
        }
        pageType.setValue(type)
    }

    /**
     * Records the screen view before firing refreshEvent.
     */
    fun refresh() {
        trackScreen()
        refreshEvent.q()
    }

    fun trackScreen() {
        eventTracker.d0("category_root_page")
    }

    companion object
}
