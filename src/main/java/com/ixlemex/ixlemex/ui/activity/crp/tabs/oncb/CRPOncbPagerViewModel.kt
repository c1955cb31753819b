/*
 * Loads a paged list of online cashback vendors for one category and exposes it to the UI as
 * LiveData. loadCategory builds the request from the given slug and canonical, and loadVendors
 * starts collecting the use case's paging flow in viewModelScope. Every page snapshot goes through
 * vendorsEmitter into vendorsLiveData. Each new load cancels the previous collection first, so
 * only the latest category's pages reach the LiveData.
 */
package com.ixlemex.ixlemex.ui.activity.crp.tabs.oncb

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.microsoft.clarity.iv.BaseCoroutineViewModel as BaseViewModel
import com.microsoft.clarity.usecase.GetOnlineCashbackVendorUseCase
import com.ixlemex.domain.entity.crp.vendor.OnlineCashbackRequestsDetails
import com.ixlemex.domain.entity.crp.vendor.OnlineCashbackVendorEntity
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

@HiltViewModel
class CRPOncbPagerViewModel @Inject constructor(
    private val getOnlineCashbackVendorUseCase: GetOnlineCashbackVendorUseCase,
) : BaseViewModel() {

    private var slug: String? = null
    private var canonical: String? = null

    private val vendorsLiveData: MutableLiveData<PagingData<OnlineCashbackVendorEntity>> = MutableLiveData()


    /**
     * Returns the same LiveData instance on every call, so an observer attached once keeps
     * receiving every later category load.
     */
    fun getVendors() = vendorsLiveData

    /**
     * Sets value, which must run on the main thread; this holds because viewModelScope runs on the
     * main dispatcher by default.
     */
    private val vendorsEmitter = object : FlowCollector<PagingData<OnlineCashbackVendorEntity>> {

        override suspend fun emit(value: PagingData<OnlineCashbackVendorEntity>) {
            vendorsLiveData.value = value
        }

    }

    private var vendorsJob: Job? = null

    private fun loadVendors(details: OnlineCashbackRequestsDetails) {
        // Without this cancel, an older category's flow could keep writing pages over the new one;
        // on the first call the job is null and nothing is cancelled.
        vendorsJob?.cancel()
        vendorsJob = viewModelScope.launch {
            // cachedIn keeps loaded pages in this job's scope, so a new collector gets them without
            // fetching again.
            getOnlineCashbackVendorUseCase(details).cachedIn(this).collect(vendorsEmitter)
        }
    }


    fun loadCategory(canonical: String, slug: String) {
        this.canonical = canonical
        this.slug = slug
        // The arguments cross over here: slug becomes the request's collection and canonical
        // becomes its path.
        loadVendors(OnlineCashbackRequestsDetails(collection = slug, path = canonical))
    }
}
