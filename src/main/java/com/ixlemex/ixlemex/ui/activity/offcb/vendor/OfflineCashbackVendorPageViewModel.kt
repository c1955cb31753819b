package com.ixlemex.ixlemex.ui.activity.offcb.vendor

import androidx.lifecycle.MutableLiveData
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.entity.Facilities
import com.ixlemex.ixlemex.data.model.entity.Feature
import com.ixlemex.ixlemex.data.model.entity.OfflineCashbackVendorResponse
import com.ixlemex.ixlemex.repository.DataRepository
import com.ixlemex.ixlemex.tracking.EventTracker
import com.ixlemex.ixlemex.scheduler.SchedulerProvider
import com.ixlemex.ixlemex.ui.base.BaseFragmentContract
import com.ixlemex.ixlemex.ui.base.BaseViewModel
import com.ixlemex.ixlemex.utils.Logger
import me.tatarka.bindingcollectionadapter2.ItemBinding

class OfflineCashbackVendorPageViewModel(dataRepository: DataRepository, schedulerProvider: SchedulerProvider, eventTracker: EventTracker) :
    BaseViewModel<LoadingView>(dataRepository, schedulerProvider, eventTracker) {
    val vendorId: String?
        get() = dc.getVendorId()

    val responseData = MutableLiveData<OfflineCashbackVendorResponse>()

    val isAvailable: Boolean
        get() = dc.isAvailable()

    // 3 is the generated binding variable id
    val featureItemBinding = ItemBinding.of<Feature>(3, R.layout.item_feature)
    val facilitiesItemBinding = ItemBinding.of<Facilities>(3, R.layout.item_facilities)

    /**
     * Shows loading first; every outcome (success, empty, error flag or stream failure) then ends
     * in exactly one mView callback.
     */
    fun loadVendorInfo(vendorId: String) {
        (mView as BaseFragmentContract).showLoading()
        mCompositeDisposable.add(
            dc.getOfflineCashbackVendor(vendorId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    Logger.log(TAG, "Vendor info response : {" + response.data + "}")
                    // The error flag wins even when data is present; only non-error, non-null data
                    // is stored in responseData before onVendorLoaded.
                    if (!response.error) {
                        if (response.data != null) {
                            responseData.value = response
                            mView!!.onVendorLoaded()
                        } else {
                            mView!!.onVendorEmpty()
                        }
                    } else {
                        mView!!.onLoadError()
                    }
                }) { error -> Logger.log(TAG, "vendor info response :" + error.message)
                    mView!!.onLoadError()
                }

        )
    }

    fun trackEvent(categoryName: String?, actionName: String?) {
        trackingHelper.trackEvent(categoryName!!, actionName!!)
    }

    companion object {
        private val TAG = OfflineCashbackVendorPageViewModel::class.java.simpleName
    }

}
