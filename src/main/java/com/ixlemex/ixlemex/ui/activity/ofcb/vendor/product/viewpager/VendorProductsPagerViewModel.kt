/*
 * Loads a vendor's products into a LiveData list that feeds a data-bound item layout, and keeps
 * each product's basket count in step with the basket. fetchCategoryProducts picks one of four
 * use-case flows from isFirstPage and subCategoryId, then replaces or appends to the list
 * depending on offset. scrolledToNextPage replays the last remembered arguments so the
 * endless-scroll handler can load further pages. Item clicks go through updateProductCount, which
 * writes the basket, adjusts the local count and sends a debounced analytics event. Basket changes
 * made elsewhere reach the list only after observeBasketChanges has been called.
 */
package com.ixlemex.ixlemex.ui.activity.ofcb.vendor.product.viewpager

import android.annotation.SuppressLint
import androidx.lifecycle.viewModelScope
import me.tatarka.bindingcollectionadapter2.ItemBinding
import com.microsoft.clarity.iv.BaseCoroutineViewModel
import com.microsoft.clarity.iv.SingleLiveEvent
import androidx.lifecycle.MutableLiveData
import com.ixlemex.domain.entity.common.AppResult
import com.ixlemex.domain.entity.vendor.VendorEntity
import com.ixlemex.domain.entity.vendor.product.VendorProductEntity
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.EndlessScrollHandler
import java.text.SimpleDateFormat
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class VendorProductsPagerViewModel @Inject constructor(
    private val getVendorUseCase: com.microsoft.clarity.mo.GetVendorUseCase,
    private val manageBasketUseCase: com.microsoft.clarity.hm.ManageBasketUseCase,
    private val getSelectedCityUseCase: com.microsoft.clarity.om.GetSelectedCityUseCase,
    private val dataRepository: com.microsoft.clarity.po.b,
    private val eventTracker: com.microsoft.clarity.dp.EventTracker
) : BaseCoroutineViewModel(), EndlessScrollHandler.EndlessScrollListener {

  companion object {
    /**
     * Page size for paged requests; a response with fewer items than this ends pagination.
     */
    private const val PAGE_SIZE = 35
  }

  /**
   * Every update assigns a new ArrayList so observers see a new reference, but the entity objects
   * inside are reused and mutated in place.
   */
  val products = MutableLiveData<ArrayList<VendorProductEntity>>()
  val refreshEvents = SingleLiveEvent<Unit>()
  val productClickEvents = SingleLiveEvent<VendorProductEntity>()

  /**
   * Holds at most one pending analytics job per productId; a new click on the same product cancels
   * the earlier one.
   */
  private val basketJobs = hashMapOf<Long, Job>()
  var vendor: VendorEntity? = null

  // ---- State ----
  var offset = 0
  /**
   * offset counts items already loaded by paged requests and grows by PAGE_SIZE only after a full
   * page; hasMorePages turns false after a short, empty or first-page response.
   */
  var hasMorePages = true

  /**
   * These hold the arguments of the latest fetchCategoryProducts call, which scrolledToNextPage
   * replays; lastSubCategoryId is also sent as the category in basket events.
   */
  private var lastVendorId: Long? = null
  private var lastSubCategoryId: Long? = null
  private var lastIsFirstPage: Boolean? = null
  /**
   * Each new fetch cancels this one, so at most one product request is being collected.
   */
  private var fetchJob: Job? = null

  // ---------------- Listeners ----------------

  private val onAddClicked = object : com.microsoft.clarity.xv.ItemClickListener {
    // Add passes isIncrement = true, so sendBasketEvent always reports an increase, while the plus
    // button lets the count and delta decide.
    override fun a(data: Any?) {
      if (data is VendorProductEntity) updateProductCount(data, 1, isIncrement = true)
    }
  }

  private val onIncreaseClicked = object : com.microsoft.clarity.xv.ItemClickListener {
    override fun a(data: Any?) {
      if (data is VendorProductEntity) updateProductCount(data, 1)
    }
  }

  private val onDecreaseClicked = object : com.microsoft.clarity.xv.ItemClickListener {
    override fun a(data: Any?) {
      if (data is VendorProductEntity) updateProductCount(data, -1)
    }
  }

  private val onProductClicked = object : com.microsoft.clarity.xv.ItemClickListener {
    override fun a(data: Any?) {
      if (data is VendorProductEntity) {
        productClickEvents.setValue(data)
        // vendor may still be null here, in which case its id and name are passed as null.
        eventTracker.e0(
            vendor?.vendorId?.toString(),
            data.productId.toString(),
            data.name,
            data.priceRegular.toString(),
            data.priceDeal.toString(),
            vendor?.name
        )
      }
    }
  }

  /**
   * The integer keys are binding-variable ids in the item layout: 2 receives the product and the
   * others receive the four click listeners.
   */
  val productListPayload: ItemBinding<VendorProductEntity> =
      ItemBinding.of<VendorProductEntity>(2, R.layout.item_vendor_product)
          .bindExtra(6, onAddClicked)
          .bindExtra(20, onProductClicked)
          .bindExtra(8, onIncreaseClicked)
          .bindExtra(7, onDecreaseClicked)

  // ---------------- Events -----------------

  @SuppressLint("SimpleDateFormat")
  private fun trackBasketIncrease(product: VendorProductEntity) {
    // A new formatter is made per call, so jobs running in parallel never share one
    // SimpleDateFormat.
    val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    // With no vendor set this yields the text "null", as lastSubCategoryId does below, whereas
    // vendorTitle stays a real null.
    val vendorId = vendor?.vendorId.toString()
    val vendorCat = lastSubCategoryId.toString()
    val vendorTitle = vendor?.name

    // The third argument is the absolute price gap, e.g. regular 120 and deal 90 give 30; a
    // missing deal end date is sent as an empty string.
    eventTracker.Y(
        product.priceRegular.toString(),
        product.priceDeal.toString(),
        abs(product.priceRegular - product.priceDeal),
        product.basketCount,
        vendorCat,
        vendorTitle,
        vendorId,
        vendor?.district,
        product.productId.toString(),
        product.name,
        vendor?.hasOfflineCashback ?: false,
        product.dealDateTo?.let { df.format(it) } ?: "",
        "cartlist",
    )
  }

  @SuppressLint("SimpleDateFormat")
  private fun trackBasketDecrease(product: VendorProductEntity) {
    val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    // Builds the same arguments as trackBasketIncrease; only the tracker call differs.
    val vendorId = vendor?.vendorId.toString()
    val vendorCat = lastSubCategoryId.toString()
    val vendorTitle = vendor?.name

    eventTracker.a0(
        product.priceRegular.toString(),
        product.priceDeal.toString(),
        abs(product.priceRegular - product.priceDeal),
        product.basketCount,
        vendorCat,
        vendorTitle,
        vendorId,
        vendor?.district,
        product.productId.toString(),
        product.name,
        vendor?.hasOfflineCashback ?: false,
        product.dealDateTo?.let { df.format(it) } ?: "",
        "cartlist",
    )
  }

  private fun trackProductList(products: List<VendorProductEntity>?) {
    // A null list sends nothing; otherwise there is one call per product.
    products?.forEach { p ->
      eventTracker.Z(
          p.name,
          p.productId.toString(),
          p.priceDeal.toString(),
          p.dealDiscount.toString()
      )
    }
  }

  // ---------------- Business Logic -----------------

  private fun applyBasketCount(product: VendorProductEntity, delta: Int) {
    // Counts change on the existing entity objects and the new ArrayList only wraps them; a
    // product missing from the list changes nothing, and a null list becomes an empty one.
    val updated = products.getValue()?.map { p ->
      if (p.productId == product.productId) {
        p.basketCount += delta
        p
      } else p
    } ?: emptyList()

    products.setValue(ArrayList(updated))
  }

  private fun sendBasketEvent(product: VendorProductEntity, delta: Int, isIncrement: Boolean) {
    // Because the earlier job is cancelled and replaced under the same id, three clicks within 650
    // ms send a single event, built from the product's state after the last click.
    basketJobs[product.productId]?.cancel()
    basketJobs[product.productId] = GlobalScope.launch {
      // debounce repeated clicks on the same product
      delay(650)

      if (isIncrement) {
        trackBasketIncrease(product)
      } else {
        // For non-add clicks the count read after the delay decides first: a count below 1 is
        // always a decrease, e.g. going from 1 to 0; otherwise the sign of delta picks the event.
        if (product.basketCount < 1) trackBasketDecrease(product)
        else if (delta > 0) trackBasketIncrease(product)
        else if (delta < 0) trackBasketDecrease(product)
      }
    }
  }

  private fun syncBasketCounts() {
    viewModelScope.launch {
      val list = products.getValue()
      // There is nothing to reconcile until a page has loaded.
      if (list.isNullOrEmpty()) return@launch

      try {
        val basket = manageBasketUseCase.a()
        val counts = hashMapOf<Long, Int>()

        // Maps productId to count, skipping zero counts; products absent from this map are then
        // set to 0.
        basket.items.forEach { item ->
          val product = item.product
          if (product.basketCount != 0)
            counts[product.productId] = product.basketCount
        }

        products.setValue(
            products.getValue()?.map {
              val c = counts[it.productId] ?: 0
              it.basketCount = c
              // initialBasketCount is reset to the synced value, so it holds the basket state as
              // of the last sync.
              it.initialBasketCount = it.basketCount
              it
            }?.let { ArrayList(it) })
      } catch (ex: Exception) {
        ex.printStackTrace()
      }
    }
  }

  fun observeBasketChanges() {
    viewModelScope.launch {
      // Loading and Success that carry data both start a full resync, each in its own coroutine;
      // Error passes the message to v, or a fixed text when the message is null.
      manageBasketUseCase
          .c()
          .collect { result ->
            when (result) {
              is AppResult.Error -> v(result.message ?: "خطایی رخ داده است")
              is AppResult.Loading -> if (result.data != null) syncBasketCounts()
              is AppResult.Success -> if (result.data != null) syncBasketCounts()
              else -> {}
            }
          }
    }
  }

  // ---------------- API -----------------

  fun fetchCategoryProducts(
      vendorId: Long,
      subCategoryId: Long? = null,
      isFirstPage: Boolean,
      nextScrolledHandler: EndlessScrollHandler.NextPageScrolledHandler? = null
  ) {
    // scrolledToNextPage passes -1 when no fetch has happened yet, so this path reports an error
    // instead of requesting.
    if (vendorId == -1L)
        return v("خطایی رخ داده است")

    fetchJob?.cancel()
    // x(true) is called only for an initial load into an empty list; any other case calls w(true).
    if (offset == 0) {
      if ((products.getValue()?.size ?: 0) == 0) x(true)
      else w(true)
    } else w(true)

    lastVendorId = vendorId
    lastSubCategoryId = subCategoryId
    lastIsFirstPage = isFirstPage

    fetchJob =
        viewModelScope.launch {
          // a subcategory id of -8745 is handled like no subcategory
          val flow =
              when {
                // First-page requests send no size or offset; later pages send PAGE_SIZE and the
                // current offset.
                isFirstPage -> {
                  if (subCategoryId != null && subCategoryId != -8745L)
                      getVendorUseCase.c(vendorId, subCategoryId)
                  else
                      getVendorUseCase.a(vendorId)
                }

                else -> {
                  if (subCategoryId != null && subCategoryId != -8745L)
                      getVendorUseCase.b(vendorId, subCategoryId, PAGE_SIZE, offset)
                  else
                      getVendorUseCase.d(vendorId, PAGE_SIZE, offset)
                }
              }

          flow
              .flowOn(Dispatchers.Default)
              .collect { result ->
                when (result) {
                  is AppResult.Success -> {

                    // Offset 0 replaces the list and any other offset appends to it, e.g. offset
                    // 35 plus 35 new items gives 70 entries.
                    if (offset == 0) products.setValue(ArrayList(result.data ?: emptyList()))
                    else products.setValue(
                        ArrayList(products.getValue() ?: emptyList()).also {
                          it.addAll(result.data ?: emptyList())
                        })

                    x(false)
                    u(false)
                    w(false)

                    // Only paged requests advance offset: a full page of 35 moves it from 0 to 35
                    // and reports more pages, while a shorter page or any first-page response ends
                    // pagination and passes true to the handler.
                    if (!isFirstPage && hasMorePages) {
                      val size = result.data?.size ?: 0
                      if (size >= PAGE_SIZE) {
                        offset += PAGE_SIZE
                        hasMorePages = true
                        nextScrolledHandler?.onScrolledToNextPageSuccessfully(false)
                      } else {
                        hasMorePages = false
                        nextScrolledHandler?.onScrolledToNextPageSuccessfully(true)
                      }
                    }
                    else {
                      hasMorePages = false
                      nextScrolledHandler?.onScrolledToNextPageSuccessfully(true)
                    }

                    trackProductList(result.data)
                  }

                  is AppResult.Error -> v("خطایی رخ داده است")
                  is AppResult.SuccessEmpty ->
                      if (isFirstPage || products.getValue().isNullOrEmpty()) {
                        products.setValue(ArrayList())
                        x(false)
                        w(false)
                        u(true)
                      } else if (!isFirstPage) {
                        hasMorePages = false
                        nextScrolledHandler?.onScrolledToNextPageSuccessfully(true)
                      }

                  else -> Unit
                }
              }
        }
  }

  // ---------------- Basket updates ----------------

  fun updateProductCount(product: VendorProductEntity, delta: Int, isIncrement: Boolean = false) {
    viewModelScope.launch {
      withContext(Dispatchers.IO) {
        // The basket write finishes before the local count changes and refreshEvents fires; the
        // flag is true for add clicks and positive deltas.
        manageBasketUseCase.h(product, isIncrement || delta > 0)
      }
      applyBasketCount(product, delta)
      refreshEvents.q()
    }

    // This runs at once, not after the write, so the debounce delay starts at the click.
    sendBasketEvent(product, delta, isIncrement)
  }

  // ---------------- Pagination Interface -----------------

  override fun showLazyLoadingView() {
  }

  /**
   * These are the same x and w calls a successful fetch makes.
   */
  override fun hideLazyLoadingView() {
    x(false)
    w(false)
  }

  override fun scrolledToNextPage(nextScrolledHandler: EndlessScrollHandler.NextPageScrolledHandler) {
    // Without an earlier fetch, vendorId falls back to -1 and the request is refused; isFirstPage
    // falls back to true.
    val vendorId = lastVendorId ?: -1L
    val subCategoryId = lastSubCategoryId
    val isFirstPage = lastIsFirstPage ?: true
    fetchCategoryProducts(vendorId, subCategoryId, isFirstPage, nextScrolledHandler)
  }
}
