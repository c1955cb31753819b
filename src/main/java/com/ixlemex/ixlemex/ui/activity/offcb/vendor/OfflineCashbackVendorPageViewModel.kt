/*
 * Backs an offline cashback vendor page. loadVendorInfo fetches one vendor by id on the s().b()
 * scheduler and handles the result on s().a(). A response with data is stored in responseData, and
 * the result is reported through exactly one of onVendorLoaded, onVendorEmpty or onLoadError on
 * r(). vendorId is read back from that stored response. The two ItemBindings feed feature and
 * facility rows to list bindings.
 */
package com.ixlemex.ixlemex.ui.activity.offcb.vendor

import androidx.lifecycle.MutableLiveData
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.entity.Facilities
import com.ixlemex.ixlemex.data.model.entity.Feature
import com.ixlemex.ixlemex.data.model.entity.OfflineCashbackVendorResponse
import com.ixlemex.ixlemex.exception.UserNotLoggedInException
import com.ixlemex.ixlemex.ui.base.BaseFragmentContract
import com.microsoft.clarity.uv.Logger
import me.tatarka.bindingcollectionadapter2.ItemBinding
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OfflineCashbackVendorPageViewModel @Inject constructor(dataRepository: com.microsoft.clarity.po.b, schedulerProvider: com.microsoft.clarity.ip.SchedulerProvider, eventTracker: com.microsoft.clarity.dp.EventTracker) :
    com.microsoft.clarity.iv.BaseViewModel<LoadingView>(dataRepository, schedulerProvider, eventTracker) {
    /**
     * This is null until a response with error false and non-null data has been stored. After
     * that, it keeps the last successful vendor's id, even when later loads fail.
     */
    val vendorId: String?
        get() = responseData.value?.data?.id

    /**
     * This is only written on a successful load with data, so an empty or failed load leaves any
     * previous response in place.
     */
    val responseData = MutableLiveData<OfflineCashbackVendorResponse>()

    /**
     * This is true when p().d1() returns normally and false only on UserNotLoggedInException. Any
     * other exception is not caught and reaches the caller.
     */
    val isAvailable: Boolean
        get() = try { p().d1(); true } catch (e: UserNotLoggedInException) { false }

    // 3 is the generated binding variable id
    val featureItemBinding = ItemBinding.of<Feature>(3, R.layout.item_feature)
    val facilitiesItemBinding = ItemBinding.of<Facilities>(3, R.layout.item_facilities)

    /**
     * r() is cast to BaseFragmentContract before anything is fetched. Every result path
     * dereferences r() with !!, so a null r() throws inside the callback.
     */
    fun loadVendorInfo(vendorId: String) {
        (r() as BaseFragmentContract).showLoading()
        // The subscription is handed to o() rather than kept locally, so this method returns
        // before the response arrives.
        o().add(
            p().getOfflineCashbackVendor(vendorId)
                .subscribeOn(s().b())
                .observeOn(s().a())
                .subscribe({ response ->
                    Logger.log(TAG, "Vendor info response : {" + response.data + "}")
                    // The error flag wins: error true gives onLoadError even when data is present.
                    // Error false with null data gives onVendorEmpty.
                    if (!response.error) {
                        if (response.data != null) {
                            responseData.value = response
                            r()!!.onVendorLoaded()
                        } else {
                            r()!!.onVendorEmpty()
                        }
                    } else {
                        r()!!.onLoadError()
                    }
                }) { error -> Logger.log(TAG, "vendor info response :" + error.message)
                    r()!!.onLoadError()
                }

        )
    }

    fun attach(view: LoadingView) = v(view)

    /**
     * Both arguments must be non-null. A null throws NullPointerException before q().B is reached.
     */
    fun trackEvent(categoryName: String?, actionName: String?) {
        q().B(categoryName!!, actionName!!)
    }

    companion object {
        private val TAG = OfflineCashbackVendorPageViewModel::class.java.simpleName
    }

}
