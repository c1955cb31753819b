/*
 * Drives a vendor screen. refreshVendorData checks the session through the data repository, loads
 * the customer's bank cards when logged in, and always loads the vendor. A successful vendor load
 * then triggers the top-reviews load and, for deal-discount vendors, the basket count and
 * per-vendor basket totals. Results reach the view through MutableLiveData for bound state and
 * SingleLiveEvent for one-shot actions, and item clicks return through listener objects attached
 * to the ItemBinding fields. Most client actions read the current vendorLiveData value, so until a
 * vendor has loaded they emit null or take their message branch.
 */
package com.ixlemex.ixlemex.ui.activity.ofcb.vendor

import androidx.lifecycle.viewModelScope
import me.tatarka.bindingcollectionadapter2.ItemBinding
import com.microsoft.clarity.iv.BaseCoroutineViewModel
import com.microsoft.clarity.iv.SingleLiveEvent
import com.microsoft.clarity.po.b
import androidx.lifecycle.MutableLiveData
import com.ixlemex.domain.entity.bank.card.BankCardEntity
import com.ixlemex.domain.entity.common.AppResult
import com.ixlemex.domain.entity.general.FacilityEntity
import com.ixlemex.domain.entity.general.FeaturesEntity
import com.ixlemex.domain.entity.general.GalleryEntity
import com.ixlemex.domain.entity.review.ReviewItemEntity
import com.ixlemex.domain.entity.review.ReviewsEntity
import com.ixlemex.domain.entity.vendor.VendorEntity
import com.ixlemex.domain.entity.vendor.VendorPaymentTypeEntity
import com.ixlemex.domain.entity.vendor.VendorServiceTimeEntity
import com.ixlemex.domain.entity.vendor.category.VendorCategoryChildrenEntity
import com.ixlemex.domain.entity.vendor.category.VendorCategoryEntity
import com.ixlemex.ixlemex.BR
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.exception.UserNotLoggedInException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import java.text.NumberFormat
import java.util.Locale
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * All dependencies come from Hilt injection. The base class supplies x, v and q, which the loaders
 * call around each request.
 */
@HiltViewModel
class VendorViewModel @Inject constructor(
    private val vendorUseCase: com.microsoft.clarity.mo.GetVendorUseCase,
    private val reviewsUseCase: com.microsoft.clarity.ho.GetReviewsUseCase,
    private val bankCardUseCase: com.microsoft.clarity.im.GetBankCardsUseCase,
    private val dataRepository: b,
    private val basketUseCase: com.microsoft.clarity.hm.ManageBasketUseCase,
    private val eventTracker: com.microsoft.clarity.dp.EventTracker
) : BaseCoroutineViewModel() {

    val reviewsLiveData = MutableLiveData<ReviewsEntity>()
    val categoryLiveData = MutableLiveData<VendorCategoryChildrenEntity>()
    val vendorLiveData = MutableLiveData<VendorEntity>()
    val bankCardsLiveData = MutableLiveData<List<BankCardEntity>>()
    /**
     * Starts at 1 and is written only by setItemCount, which stores the given count plus one.
     */
    val itemCountLiveData = MutableLiveData(1)
    /**
     * Starts false so observers see a value before the first refresh. refreshVendorData overwrites
     * it with the result of isLoggedIn.
     */
    val loggedInLiveData = SingleLiveEvent<Boolean>().apply { setValue(false) }
    val openVendorEvent = SingleLiveEvent<VendorEntity?>()
    val vendorDetailEvent = SingleLiveEvent<VendorEntity?>()
    val shareEvent = SingleLiveEvent<Unit?>()
    val reviewEvent = SingleLiveEvent<Unit?>()
    val refreshEvent = SingleLiveEvent<Unit?>()
    val proceedEvent = SingleLiveEvent<Unit?>()
    val checkoutEvent = SingleLiveEvent<Unit?>()
    val loginRequiredEvent = SingleLiveEvent<Unit?>()
    /**
     * The pair holds the whole gallery list plus the clicked item, so the viewer can open at that
     * item within the list.
     */
    val userGalleryEvent = SingleLiveEvent<Pair<List<GalleryEntity>, GalleryEntity>>()
    val bankCardClickEvent = SingleLiveEvent<BankCardEntity>()
    val bankCardSelectedEvent = SingleLiveEvent<Unit>()
    val videoGalleryLiveData = SingleLiveEvent<List<GalleryEntity>>()
    val imageGalleryEvent = SingleLiveEvent<Pair<List<GalleryEntity>, GalleryEntity>>()
    val refreshBasketEvent = SingleLiveEvent<Unit?>()
    val selectedVendorEvent = SingleLiveEvent<VendorEntity>()
    val phoneNumberEvent = SingleLiveEvent<String>()
    /**
     * Filled by openLocation with longitude first and latitude second.
     */
    val locationLiveData = SingleLiveEvent<Pair<Double, Double>>()
    /**
     * Set true only when a logged-in refresh starts the bank card load. It is set back to false in
     * every branch of that load and in the logged-out branch of refreshVendorData.
     */
    val refreshingLiveData = SingleLiveEvent<Boolean>().apply { setValue(false) }
    val categorySelectedLiveData = MutableLiveData<Boolean>(false)
    val hasDealDiscountLiveData = MutableLiveData<Boolean>(false)
    val hasBasketLiveData = MutableLiveData<Boolean>(false)
    val reviewsLoadingLiveData = SingleLiveEvent<Boolean>()
    val bankCardsLoadingLiveData = SingleLiveEvent<Boolean>()
    val vendorLoadingLiveData = SingleLiveEvent<Boolean>()
    val itemCountTextLiveData = MutableLiveData<String>()
    val hasItemsLiveData = MutableLiveData<Boolean>()
    val basketCountLiveData = MutableLiveData<String>()
    val basketPriceLiveData = MutableLiveData<String>()

    /**
     * Each loader cancels its previous job before launching a new one, so only the latest request
     * writes its LiveData.
     */
    private var vendorJob: Job? = null
    private var reviewsJob: Job? = null
    private var bankCardsJob: Job? = null

    /**
     * Items that are not a GalleryEntity are ignored. With no vendor loaded, the event carries an
     * empty list together with the clicked item.
     */
    private val userGalleryClickListener = object : com.microsoft.clarity.xv.ItemClickListener {
        override fun a(item: Any?) {
            if (item is GalleryEntity)
                userGalleryEvent.setValue(Pair(vendorLiveData.getValue()?.userGallery.orEmpty(), item))
        }
    }

    private val bankCardClickListener = object : com.microsoft.clarity.xv.ItemClickListener {
        override fun a(item: Any?) {
            if (item is BankCardEntity) bankCardClickEvent.setValue(item)
        }
    }

    /**
     * Routes category chip clicks into selectCategory, the same path used when the view calls it
     * directly.
     */
    private val categoryClickListener = object : com.microsoft.clarity.xv.ItemClickListener {
        override fun a(item: Any?) {
            if (item is VendorCategoryChildrenEntity) selectCategory(item)
        }
    }
    private val imageGalleryClickListener = object : com.microsoft.clarity.xv.ItemClickListener {
        override fun a(item: Any?) {
            if (item is GalleryEntity)
                imageGalleryEvent.setValue(Pair(vendorLiveData.getValue()?.imageGallery.orEmpty(), item))
        }
    }
    private val phoneNumberClickListener = object : com.microsoft.clarity.xv.ItemClickListener {
        override fun a(item: Any?) {
            if (item is String)
                phoneNumberEvent.setValue(item)
        }
    }

    /**
     * The loading flag is raised before the old job is cancelled. d1 and the non-null assertion on
     * customerID both run inside the coroutine, outside the flow's catch, so callers first confirm
     * a session, as refreshVendorData does through isLoggedIn.
     */
    private fun fetchBankCards() {
        bankCardsLoadingLiveData.setValue(true)
        bankCardsJob?.cancel()
        bankCardsJob = viewModelScope.launch {
            val customerId = dataRepository.d1().customerID!!
            bankCardUseCase.b(customerId)
                .catch { error ->
                    bankCardsLoadingLiveData.setValue(false)
                    refreshingLiveData.setValue(false)
                    error.message?.takeIf { it.isNotBlank() }?.let { v(it) }
                }
                .collect { result ->
                    when (result) {
                        is AppResult.Success -> {
                            bankCardsLoadingLiveData.setValue(false)
                            val cards = result.data
                            // A null or empty card list publishes null rather than an empty list,
                            // matching the SuccessEmpty and Error branches. Observers therefore
                            // only ever see a non-empty list or null.
                            if (!cards.isNullOrEmpty()) {
                                bankCardsLiveData.setValue(cards)
                                refreshingLiveData.setValue(false)
                            } else {
                                refreshingLiveData.setValue(false)
                                bankCardsLiveData.setValue(null)
                            }
                        }

                        is AppResult.SuccessEmpty -> {
                            bankCardsLoadingLiveData.setValue(false)
                            refreshingLiveData.setValue(false)
                            bankCardsLiveData.setValue(null)
                        }

                        is AppResult.Error -> {
                            bankCardsLoadingLiveData.setValue(false)
                            refreshingLiveData.setValue(false)
                            result.message?.takeIf { it.isNotBlank() }?.let { v(it) }
                            bankCardsLiveData.setValue(null)
                        }

                        else -> {
                            bankCardsLoadingLiveData.setValue(false)
                            refreshingLiveData.setValue(false)
                        }
                    }
                }
        }
    }

    /**
     * Called only from a successful vendor load, with that vendor's id.
     */
    private fun fetchTopReviews(id: Long) {
        reviewsLoadingLiveData.setValue(true)

        reviewsJob?.cancel()
        reviewsJob = viewModelScope.launch {
            reviewsUseCase.a(id).collect { result ->
                when (result) {
                    is AppResult.Success -> {
                        // Success with a non-empty reviewsList publishes the data as is. Success
                        // with null data or an empty list publishes a fresh ReviewsEntity()
                        // instead, while SuccessEmpty and Error publish null.
                        reviewsLiveData.setValue(
                            result.data?.reviewsList?.takeIf { it.isNotEmpty() }?.let {
                                result.data
                            } ?: ReviewsEntity()
                        )
                        reviewsLoadingLiveData.setValue(false)
                    }

                    is AppResult.SuccessEmpty -> {
                        reviewsLoadingLiveData.setValue(false)
                        reviewsLiveData.setValue(null)
                    }

                    is AppResult.Error -> {
                        result.message?.takeIf { it.isNotBlank() }?.let { msg ->
                            if (result.statusCode != 404) {
                                v(msg)
                            }
                        }

                        reviewsLoadingLiveData.setValue(false)
                        reviewsLiveData.setValue(null)
                    }

                    else -> {
                        reviewsLoadingLiveData.setValue(false)
                    }
                }
            }
        }
    }

    private fun fetchVendor(vendorId: Long) {
        // x(true) is paired with x(false) in the Success, SuccessEmpty and Error branches. Any
        // other result type leaves it as set here.
        x(true)
        vendorJob?.cancel()
        vendorJob = viewModelScope.launch {
            vendorUseCase.getVendor(vendorId).collect { result ->
                when (result) {
                    is AppResult.Success -> {
                        vendorLiveData.setValue(result.data)
                        // Whenever the vendor has categories, the selection resets to the first
                        // child of the all-category entity and the selected flag goes false. Each
                        // reload therefore starts unfiltered.
                        if (result.data?.categories.orEmpty().isNotEmpty()) {
                            categorySelectedLiveData.setValue(false)

                            categoryLiveData.setValue(
                                VendorCategoryEntity.createAllCategory().children!!.get(0)
                            )
                        }
                        // The basket updates run only for deal-discount vendors, and only after
                        // vendorLiveData is set, because updateBasketDataForVendor reads the
                        // vendor id from it.
                        if (result.data?.getHasDealDiscount() == true) {
                            updateBasketItemCount()
                            updateBasketDataForVendor()
                        }
                        hasDealDiscountLiveData.setValue(result.data?.getHasDealDiscount() == true)
                        x(false)
                        // Kotlin's toString on a null receiver yields the text "null". The id,
                        // rate and product count therefore always arrive as non-null strings,
                        // while a null name reaches the non-null assertion in logVendorEvent.
                        logVendorEvent(
                            id = result.data?.vendorId.toString(),
                            name = result.data?.name,
                            town = result.data?.district,
                            rate = result.data?.rate.toString(),
                            cashback = result.data?.hasOfflineCashback,
                            productsCount = result.data?.activeProductCount.toString()
                        )
                        // Reviews load only after a successful vendor load, so a failed vendor
                        // fetch leaves reviewsLiveData as it was.
                        fetchTopReviews(vendorId)
                    }

                    is AppResult.SuccessEmpty -> {
                        // An empty success is handled as a failure. It shows a fixed message and
                        // publishes a null vendor.
                        v("خطایی رخ داده است")
                        x(false)
                        q().q()
                        vendorLiveData.setValue(null)
                    }

                    is AppResult.Error -> {
                        // The server message is shown when present and non-blank; otherwise the
                        // same fixed text as the empty branch is used.
                        if (result.message?.isNotBlank() == true) {
                            v(result.message)
                        } else {
                            v("خطایی رخ داده است")
                        }
                        q().q()
                        x(false)
                        vendorLiveData.setValue(null)
                    }

                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Asserts id and name non-null before handing everything to the event tracker. Town and
     * cashback may pass through as null.
     */
    private fun logVendorEvent(
        id: String?,
        name: String?,
        town: String?,
        rate: String,
        cashback: Boolean?,
        productsCount: String
    ) {
        eventTracker.h0(id!!, name!!, town, rate, cashback, productsCount)
    }

    /**
     * Read from the repository on every access, not cached.
     */
    val customerPhoneNumber: String
        get() = dataRepository.e0()


    /**
     * Bindings without bindExtra have no click handling. The others pass their listener to the
     * item layout as binding variable 10.
     */
    val serviceTimeAdapter =
        ItemBinding.of<VendorServiceTimeEntity>(BR.item, R.layout.item_vendor_service_time)
    val bankCardAdapter =
        ItemBinding.of<BankCardEntity>(BR.item, R.layout.item_vendor_bank_card)
            .bindExtra(10, bankCardClickListener)
    val paymentTypeAdapter =
        ItemBinding.of<VendorPaymentTypeEntity>(BR.item, R.layout.item_bank_pos_in_vendor)
    val featureAdapter =
        ItemBinding.of<FeaturesEntity>(BR.item, R.layout.item_vendor_feature)
    val facilityAdapter =
        ItemBinding.of<FacilityEntity>(BR.item, R.layout.item_vendor_facilities)
    val reviewAdapter =
        ItemBinding.of<ReviewItemEntity>(BR.item, R.layout.item_vendor_reviews)
    val imageVideoGalleryAdapter =
        ItemBinding.of<GalleryEntity>(BR.item, R.layout.item_vendor_image_video_gallery)
            .bindExtra(10, userGalleryClickListener)

    val categoryAdapter =
        ItemBinding.of<VendorCategoryChildrenEntity>(BR.item, R.layout.item_vendor_category)
            .bindExtra(10, categoryClickListener)
    val imageAdapter =
        ItemBinding.of<GalleryEntity>(BR.item, R.layout.item_vendor_image)
            .bindExtra(10, imageGalleryClickListener)

    val phoneNumberAdapter =
        ItemBinding.of<String>(BR.item, R.layout.item_vendor_phone_number)
            .bindExtra(10, phoneNumberClickListener)

    /* Client actions */

    fun notifyRefresh() {
        refreshEvent.q()
    }

    /**
     * Example: setItemCount(2) stores 3 in itemCountLiveData.
     */
    fun setItemCount(count: Int) {
        itemCountLiveData.setValue(count + 1)
    }

    fun openVendor() {
        openVendorEvent.setValue(vendorLiveData.getValue())
    }

    /**
     * Only UserNotLoggedInException from d1 maps to false. Any other exception propagates to the
     * caller.
     */
    fun isLoggedIn(): Boolean {
        return try {
            dataRepository.d1()
            true
        } catch (e: UserNotLoggedInException) {
            false
        }
    }

    fun openVendorDetail() {
        vendorDetailEvent.setValue(vendorLiveData.getValue())
    }

    /**
     * With no vendor loaded, the tracker receives nulls and the share event still fires.
     */
    fun shareVendor() {
        val vendorStringId = vendorLiveData.getValue()?.vendorId?.toString()
        eventTracker.V(vendorStringId, vendorLiveData.getValue()?.name)
        shareEvent.q()
    }

    fun bookmarkVendor() {
        val vendorStringId = vendorLiveData.getValue()?.vendorId?.toString()
        eventTracker.W(vendorStringId, vendorLiveData.getValue()?.name)
        bankCardSelectedEvent.q()
    }

    fun stopVendorLoading() {
        q().q()
    }

    fun notifyRefreshBasket() {
        refreshBasketEvent.q()
    }

    fun notifyBasketRefreshed() {
        refreshBasketEvent.q()
    }

    /**
     * Any category id other than -8745 marks the selection as active. Example: choosing id 5 when
     * the services have ids 3 and 5 leaves only id 5 with isSelected true.
     */
    fun selectCategory(category: VendorCategoryChildrenEntity) {
        categoryLiveData.setValue(category)
        categorySelectedLiveData.setValue(category.id != -8745L)
        val currentVendor = vendorLiveData.getValue()
        // The service flags change on the existing objects, and the same vendor instance is set
        // again so observers are notified. With no vendor loaded, this writes null.
        vendorLiveData.setValue(
            currentVendor?.apply {
                vendorServices =
                    ArrayList(vendorServices.orEmpty().map {
                        it.apply { isSelected = (it.id == category.id) }
                    })
            }
        )
        eventTracker.g0(
            vendorLiveData.getValue()?.name.orEmpty(),
            category.name,
            vendorLiveData.getValue()?.name
        )
    }

    fun openLocation() {
        if (vendorLiveData.getValue()?.getHasLocation() == true) {
            // Relies on getHasLocation being true only when both coordinates are non-null;
            // otherwise the assertions throw.
            locationLiveData.setValue(
                Pair(
                    vendorLiveData.getValue()?.longitude!!,
                    vendorLiveData.getValue()?.latitude!!
                )
            )
        } else
            v("مختصاتی ثبت نشده است")
    }

    fun proceedToCheckout() {
        // Same login gate as routeBasketAction, but it fires proceedEvent instead of
        // checkoutEvent.
        if (isLoggedIn()) proceedEvent.q() else loginRequiredEvent.q()
    }

    fun notifyProceed() {
        proceedEvent.q()
    }

    fun selectVendor() {
        // The null check keeps selectedVendorEvent from receiving null. The event tracker runs
        // only in this branch.
        if (vendorLiveData.getValue() != null) {
            selectedVendorEvent.setValue(vendorLiveData.getValue())
            eventTracker.G(
                vendorLiveData.getValue()?.vendorId?.toString(),
                vendorLiveData.getValue()?.name
            )
        } else
            v("خطا در نمایش محصولات بیشتر")
    }

    fun showVideoGallery() {
        // The gallery is emitted only when getHasVideo is true; otherwise a fixed message is shown
        // via v.
        if (vendorLiveData.getValue()?.getHasVideo() == true)
            videoGalleryLiveData.setValue(vendorLiveData.getValue()?.videoGallery)
        else
            v("ویدئو ندارد")
    }

    fun callVendor() {
        // Logs the tracker event with the vendor's id and name (null when none is loaded) before
        // firing reviewEvent.
        eventTracker.X(
            vendorLiveData.getValue()?.vendorId?.toString(),
            vendorLiveData.getValue()?.name
        )
        reviewEvent.q()
    }

    fun routeBasketAction() {
        if (isLoggedIn()) checkoutEvent.q() else loginRequiredEvent.q()
    }

    /**
     * Does nothing without a loaded vendor. The basket read and the summing run on the IO
     * dispatcher, counting only items whose vendorProductId equals the vendor's id.
     */
    fun updateBasketDataForVendor() {
        if (vendorLiveData.getValue() != null) {
            val currentVendorId = vendorLiveData.getValue()!!.vendorId
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    var itemCount = 0
                    var totalPrice = 0f

                    val basket = basketUseCase.a()
                    basket.items.forEach { goods ->
                        if (goods.product.vendorProductId == currentVendorId) {
                            // Example: items priced 1500 with count 2 and 300 with count 1 give
                            // itemCount 3 and totalPrice 3300.
                            itemCount += goods.product.basketCount
                            totalPrice += goods.product.priceDeal.toFloat() * goods.product.basketCount
                        }
                    }

                    // LiveData.setValue must run on the main thread, so the results are published
                    // from here.
                    withContext(Dispatchers.Main) {
                        if (itemCount > 0) {
                            basketCountLiveData.setValue(itemCount.toString())

                            val priceStr = totalPrice.toInt().toString()
                            // Totals with more than three integer digits get US grouping with the
                            // comma replaced. Example: 3300 becomes 3،300, while 300 is printed as
                            // is. The currency word is appended in both cases.
                            val finalPrice = if (priceStr.length > 3) {
                                NumberFormat.getNumberInstance(Locale.US)
                                    .format(totalPrice).replace(",", "،") + " تومان"
                            } else {
                                "$priceStr تومان"
                            }

                            basketPriceLiveData.setValue(finalPrice)
                            hasBasketLiveData.setValue(true)
                        } else {
                            hasBasketLiveData.setValue(false)
                        }
                    }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        hasBasketLiveData.setValue(false)
                    }
                }
            }
        }
    }

    /**
     * viewModelScope runs on the main dispatcher, so setValue is called directly here.
     */
    fun updateBasketItemCount() {
        viewModelScope.launch {
            try {
                val itemCount = basketUseCase.b()
                hasItemsLiveData.setValue(itemCount != 0)
                // Counts above nine are capped as "+9". Example: 12 shows "+9", 4 shows "4", and 0
                // shows "0" with hasItems false.
                itemCountTextLiveData.setValue(if (itemCount > 9) "+9" else itemCount.toString())
            } catch (e: Exception) {
                // On failure only the text is reset; hasItemsLiveData keeps its previous value.
                itemCountTextLiveData.setValue("0")
            }
        }
    }

    /**
     * Entry point for loading or reloading the screen. Bank cards load only with a session, but
     * the vendor is fetched in both cases.
     */
    fun refreshVendorData(id: Long) {
        loggedInLiveData.setValue(isLoggedIn())
        if (loggedInLiveData.getValue() == true) {
            refreshingLiveData.setValue(true)
            fetchBankCards()
        } else {
            refreshingLiveData.setValue(false)
        }
        fetchVendor(id)
    }
}
