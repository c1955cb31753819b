/*
 * Loads a product's coupons page by page and keeps one merged, numbered list in LiveData for a
 * bound list view. fetchItemCoupons cancels any running fetch, asks the use case for 10 coupons
 * starting at the current list size, and handles each AppResult it emits. Successful pages go to
 * updateData, which merges by id off the main thread and publishes on the main thread.
 * productLiveData must be set before a fetch, since it is read with !!.
 */
package com.ixlemex.ixlemex.ui.activity.mytakhfifan.detail

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import me.tatarka.bindingcollectionadapter2.ItemBinding
import com.microsoft.clarity.iv.BaseCoroutineViewModel
import com.microsoft.clarity.po.b
import com.microsoft.clarity.qm.GetItemCouponsUseCase
import com.ixlemex.domain.entity.common.AppResult
import com.ixlemex.domain.entity.mytakhfifan.MyIxlemexCouponEntity
import com.ixlemex.domain.entity.mytakhfifan.MyIxlemexProductEntity
import com.ixlemex.ixlemex.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MyIxlemexDetailViewModel @Inject constructor(
    private val getCouponItemUsecase: GetItemCouponsUseCase,
    private val dataRepository: b
) :
    BaseCoroutineViewModel() {

    /**
     * With false the list is cleared and hasMore reset, so the request starts at offset 0; with
     * true the next page is appended after the shown items.
     */
    fun fetchItemCoupons(isFridRefreshCurrentList: Boolean = false) {
        if (!isFridRefreshCurrentList) {
            couponsLiveData.value?.clear()
            hasMore = false
        }
        u(false)
        // Cancelling the previous job stops an older request from publishing after a newer one has
        // started.
        fetchJob?.cancel()
        // refresh indicator when items are already shown, loading indicator otherwise
        if ((couponsLiveData.value?.size ?: 0) > 0) w(true)
        else x(true)
        fetchJob = viewModelScope.launch {
            // The offset is the current list size, so with 20 coupons shown this asks for 10 more
            // starting at 20.
            getCouponItemUsecase.a(
                dataRepository.d1().customerID!!,
                productLiveData.value!!,
                couponsLiveData.value?.size ?: 0,
                10
            ).collect {
                when (it) {
                    is AppResult.Success -> updateData(it.data as ArrayList<MyIxlemexCouponEntity>?)
                    is AppResult.SuccessEmpty -> {
                        // An empty page sets hasMore, and u(true) is called only if nothing has
                        // been loaded at all.
                        hasMore = true
                        x(false)
                        w(false)
                        if (couponsLiveData.value?.isEmpty() == true)
                            u(true)
                    }

                    is AppResult.Loading -> {
                        // x(true) is called only when nothing is shown and the loading result
                        // carries no data either.
                        if (couponsLiveData.value?.isEmpty() == true && it.data.isNullOrEmpty())
                            x(true)
                    }

                    is AppResult.Error -> v(it.message)
                }
            }
        }
    }


    val couponAdapter = ItemBinding.of<MyIxlemexCouponEntity>(
        2,
        R.layout.item_my_ixlemex_coupon
    )
    val productLiveData = MutableLiveData<MyIxlemexProductEntity>()
    val couponsLiveData = MutableLiveData<ArrayList<MyIxlemexCouponEntity>>(arrayListOf())
    private var fetchJob: Job? = null
    var hasMore = false


    private suspend fun updateData(newItems: ArrayList<MyIxlemexCouponEntity>?) {
        // Copying the list before switching threads lets the merge work on a snapshot instead of
        // the live value.
        val current = ArrayList(couponsLiveData.value.orEmpty())
        withContext(Dispatchers.Default) {
            val list = current + newItems.orEmpty().distinct()

            // merge coupons sharing an id, filling missing values from later duplicates
            val uniqueListById = list.groupingBy { it.id }.reduce { _, original, couponItem ->
                original.copy(
                    id = original.id,
                    qrcode = original.qrcode ?: couponItem.qrcode,
                    status = original.status,
                    code = original.code ?: couponItem.code,
                    firstName = original.firstName ?: couponItem.firstName,
                    lastName = original.lastName ?: couponItem.lastName,
                    productId = original.productId ?: couponItem.productId
                )
            }.values
            // The grouped values keep first-seen order, so existing rows stay in place and new ids
            // follow.
            val items = ArrayList<MyIxlemexCouponEntity>()
            items.addAll(uniqueListById)
            // This changes the entities in place and discards the mapped list; three unique
            // coupons get rowNumber 1, 2, 3 and totalCount 3.
            items.mapIndexed { index, it ->
                it.rowNumber = index + 1
                it.totalCount = uniqueListById.size
                it
            }
            withContext(Dispatchers.Main) {
                couponsLiveData.value = items
                // For example, with totalCouponsCount 25 and 25 merged coupons, hasMore becomes
                // true.
                if (items.size == productLiveData.value?.totalCouponsCount) hasMore = true
                x(false)
                // w(false) is called one second later, and only when this page brought items.
                if (!newItems.isNullOrEmpty()){
                    Handler(Looper.getMainLooper()).postDelayed({
                        w(false)
                    },1000)
                }
            }
        }
    }
}
