/*
 * Backs a screen that lists the user's coupon products, filtered by a selectable status and loaded
 * in pages of 35. Status chips and product rows are bound through ItemBinding objects. Their click
 * listeners either switch the filter or pass the tapped product on as a one-shot event. Every load
 * goes through fetchMyIxlemexList, which sets the paging offset, cancels any earlier collection
 * and hands each emitted AppResult to handleResult, which merges the products into
 * productsLiveData. Paging stops once a later page comes back empty: offset becomes null, so
 * further next-page requests return early.
 */
package com.ixlemex.ixlemex.ui.activity.mytakhfifan.mytakhfifanlist

import androidx.lifecycle.viewModelScope
import me.tatarka.bindingcollectionadapter2.ItemBinding
import com.microsoft.clarity.iv.BaseCoroutineViewModel as BaseViewModel
import com.microsoft.clarity.iv.SingleLiveEvent as ObservableFlowValue
import com.microsoft.clarity.po.b as DataRepository
import androidx.lifecycle.MutableLiveData
import com.microsoft.clarity.xv.ItemClickListener as ClickListener
import com.microsoft.clarity.zn.GetCouponsStatusUseCase
import com.microsoft.clarity.zn.GetMyTakhfifanUseCase
import com.ixlemex.domain.entity.common.AppResult
import com.ixlemex.domain.entity.enums.IxlemexCouponStatusEnum
import com.ixlemex.domain.entity.mytakhfifan.MyIxlemexEnity
import com.ixlemex.domain.entity.mytakhfifan.MyIxlemexProductEntity
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.EndlessScrollHandler
import com.ixlemex.ixlemex.exception.UserNotLoggedInException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MyIxlemexViewModel @Inject constructor(
    private val couponsStatusUseCase: GetCouponsStatusUseCase,
    private val myIxlemexUseCase: GetMyTakhfifanUseCase,
    private val dataRepository: DataRepository
) : BaseViewModel(), EndlessScrollHandler.EndlessScrollListener {

    /**
     * Holds the running list collection so that a new request can cancel it before its results are
     * appended to a list that has just been reset.
     */
    private var fetchJob: Job? = null
    private val couponsClickListener = object : ClickListener {
        override fun a(any: Any?) {
            // A click on the status that is already selected is ignored. Otherwise paging restarts
            // at offset 0 with an empty list, and the statuses are fetched again so that their
            // isSelected flags follow the new choice.
            if (any is IxlemexCouponStatusEnum && any != selectedStatus) {
                offset = 0
                selectedStatus = any
                productsLiveData.value?.clear()
                fetchCouponsStatus()
                x(true)
                fetchMyIxlemexList(false)
            }
        }
    }
    private val productClickListener = object : ClickListener {
        override fun a(any: Any?) {
            if (any is MyIxlemexProductEntity) {
                productClickEvents.setValue(any)
            }
        }
    }
    private val reviewClickListener = object : ClickListener {
        override fun a(any: Any?) {
            if (any is MyIxlemexProductEntity) {
                reviewClickEvents.setValue(any)
            }
        }
    }
    /**
     * Product rows carry both the product listener and the review listener as binding extras, so
     * one layout can raise either event.
     */
    private val productAdapter =
        ItemBinding.of<MyIxlemexProductEntity>(
            2,
            R.layout.item_new_my_ixlemex
        )
            .bindExtra(10, productClickListener)
            .bindExtra(19, reviewClickListener)
    private val statusAdapter =
        ItemBinding.of<IxlemexCouponStatusEnum>(
            2,
            R.layout.item_my_ixlemex_status
        )
            .bindExtra(10, couponsClickListener)
    /**
     * Start index of the next page to request; null marks that the last page has been reached.
     */
    private var offset: Int? = 0
    private var selectedStatus = IxlemexCouponStatusEnum.All
    private val couponsStatusLiveData = MutableLiveData<List<IxlemexCouponStatusEnum>>(arrayListOf())
    private val productsLiveData = MutableLiveData<ArrayList<MyIxlemexProductEntity>>(arrayListOf())

    private val productClickEvents = ObservableFlowValue<MyIxlemexProductEntity>()
    private val reviewClickEvents = ObservableFlowValue<MyIxlemexProductEntity>()
    private val loginRequiredEvent = ObservableFlowValue<Unit>()

    /**
     * Appends the products of every entity that has any to the current list instead of replacing
     * it, so successive pages accumulate.
     */
    private fun applyProductEntities(items: List<MyIxlemexEnity>?) {
        val data = productsLiveData.value ?: ArrayList()
        val newData = items?.filter { it.products.isNotEmpty() }?.map { it.products } ?: listOf()
        newData.forEach {
            data.addAll(it)
        }
        // keep only the first product of each order item
        val seen = HashSet<Any?>()
        val uniqueList = ArrayList<MyIxlemexProductEntity>()
        // HashSet.add returns false for an orderItemId already seen, so ids [5, 5, 7] keep the
        // first 5 and the 7.
        data.filterTo(uniqueList) { seen.add(it.orderItemId) }
        productsLiveData.setValue(ArrayList(uniqueList))
        // Passes whether the merged list is empty on to u.
        productsLiveData.value.let {
            u(it?.isEmpty() == true)
        }
    }

    fun fetchCouponsStatus() {
        viewModelScope.launch {
            couponsStatusUseCase.getStatuses().collect {
                updateCouponsStatus(it)
            }
        }
    }

    /**
     * Marks a status as selected when its value equals the current selection's value. The entries
     * are changed in place, and the same objects are published.
     */
    private fun updateCouponsStatus(statuses: List<IxlemexCouponStatusEnum>) {
        val updated = statuses.map {
            it.isSelected = it.value == selectedStatus.value
            it
        }
        couponsStatusLiveData.setValue(updated)
    }

    private fun handleResult(result: AppResult<List<MyIxlemexEnity>>) {
        when (result) {
            is AppResult.Loading -> {
                u(false)
                // x(true) is passed only when a Loading result carries no data.
                if (result.data == null) {
                    x(true)
                }
            }

            is AppResult.Success -> {
                applyProductEntities(result.data)
                x(false)
                w(false)
            }

            is AppResult.SuccessEmpty -> {
                // an empty later page ends paging; an empty first page empties the list
                if (offset == null || offset == 0) {
                    productsLiveData.setValue(arrayListOf())
                    u(true)
                } else {
                    // For example, after pages at offsets 0 and 35, an empty page at 70 sets
                    // offset to null.
                    offset = null
                }
                x(false)
                w(false)
            }

            is AppResult.Error -> {
                v(result.message)
                x(false)
            }

        }
    }

    val couponsStatus: MutableLiveData<List<IxlemexCouponStatusEnum>>
        get() = couponsStatusLiveData

    val products: MutableLiveData<ArrayList<MyIxlemexProductEntity>>
        get() = productsLiveData

    val productAdapterProperty: ItemBinding<MyIxlemexProductEntity>
        get() = productAdapter

    val productClickEventsProperty: ObservableFlowValue<MyIxlemexProductEntity>
        get() = productClickEvents

    val loginRequiredEventProperty: ObservableFlowValue<Unit>
        get() = loginRequiredEvent

    val reviewClickEventsProperty: ObservableFlowValue<MyIxlemexProductEntity>
        get() = reviewClickEvents

    val statusAdapter_: ItemBinding<IxlemexCouponStatusEnum>
        get() = statusAdapter

    /**
     * True when d1() returns normally and false when it throws UserNotLoggedInException; any other
     * exception from d1() reaches the caller.
     */
    val isUserLoggedIn: Boolean
        get() = try {
            dataRepository.d1()
            true
        } catch (ex: UserNotLoggedInException) {
            false
        }

    /**
     * Reloads from the first page for a signed-in user; otherwise calls q() on the login-required
     * event and fetches nothing.
     */
    fun onRefresh() {
        if (isUserLoggedIn) {
            fetchMyIxlemexList(false)
        } else {
            loginRequiredEvent.q()
        }
    }

    val userLabel: String
        get() = dataRepository.e0()

    /**
     * With next false, the offset and the list are reset. With next true, the offset grows by the
     * page size of 35, so 0 becomes 35 and then 70. A null offset stays null, and the call returns
     * at the elvis check.
     */
    fun fetchMyIxlemexList(next: Boolean = false) {
        if (!next) {
            offset = 0
            productsLiveData.value?.clear()
        }
        if (next) {
            offset = offset?.plus(35)
        }
        offset ?: return

        // x(true) is passed only for the first page; later pages skip it.
        if (offset == 0) {
            x(true)
        }
        u(false)
        fetchJob?.cancel()

        fetchJob = viewModelScope.launch {
            val customerID = dataRepository.d1().customerID!!
            // Requests a page of 35, the same step that advances offset, with offset falling back
            // to 0 if it has become null.
            myIxlemexUseCase(
                customerID,
                selectedStatus,
                offset ?: 0,
                35
            ).collect {
                handleResult(it)
            }
        }
    }

    fun onLoginClicked() {
        loginRequiredEvent.q()
    }

    override fun hideLazyLoadingView() {
        w(false)
    }

    /**
     * The handler argument is unused; each scroll to the end requests the next page.
     */
    override fun scrolledToNextPage(nextScrolledHandler: EndlessScrollHandler.NextPageScrolledHandler) {
        fetchMyIxlemexList(true)
    }

    override fun showLazyLoadingView() {
        w(true)
    }

    companion object
}
