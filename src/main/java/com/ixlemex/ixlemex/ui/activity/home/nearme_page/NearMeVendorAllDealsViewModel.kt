/*
 * Fetches a vendor's deals on the io scheduler and handles the result on the main thread. A
 * non-empty result is published to dealsLiveData and then showDeals is called. A null or empty
 * result only calls showEmpty, so dealsLiveData keeps any earlier list. A failure calls onError
 * and then showError. Each subscription is added to compositeDisposable.
 */
package com.ixlemex.ixlemex.ui.activity.home.nearme_page

import androidx.lifecycle.MutableLiveData
import com.ixlemex.ixlemex.R
import com.microsoft.clarity.dp.EventTracker
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiV4Data
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiV4Response
import com.ixlemex.ixlemex.data.model.entity.ShortDeal
import com.microsoft.clarity.po.b as DataRepository
import com.microsoft.clarity.ip.SchedulerProvider
import com.ixlemex.ixlemex.ui.base.BaseView
import com.microsoft.clarity.iv.BaseViewModel
import com.microsoft.clarity.uv.Logger
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NearMeVendorAllDealsViewModel @Inject constructor(
    dataRepository: DataRepository,
    schedulerProvider: SchedulerProvider,
    eventTracker: EventTracker
) : BaseViewModel<BaseView>(dataRepository, schedulerProvider, eventTracker) {

    /**
     * Written only with non-empty lists; the fragment observes it to rebuild its adapter.
     */
    val dealsLiveData = MutableLiveData<List<ApiV4Data<ShortDeal>>>()

    fun loadDealsByVendor(vendorId: Long) {
        compositeDisposable.add(
            dataRepository.getNearMeDealsByVendor(vendorId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(
                    { apiResponse: ApiV4Response<List<ApiV4Data<ShortDeal>>> ->
                        Logger.log(
                            TAG,
                            "nearMe deals of vendor : {" + apiResponse.data?.size + "} number of deals "
                        )
                        // For example, a response whose data is null or has size 0 ends here, and
                        // the list panel stays hidden.
                        if (apiResponse.data.isNullOrEmpty()) {
                            view?.showEmpty()
                        } else {
                            // Setting value on the main thread notifies active observers at once,
                            // so the adapter is rebuilt before the list panel is shown.
                            dealsLiveData.value = apiResponse.data
                            view?.showDeals()
                        }
                    },
                    { throwable: Throwable ->
                        view?.onError(R.string.error_in_api_call, throwable)
                        // Shows the error panel, where the retry button calls loadDealsByVendor
                        // again.
                        view?.showError()
                    }
                )
        )
    }

    companion object {
        /**
         * Log tag, taken from the class's simple name.
         */
        private val TAG = NearMeVendorAllDealsViewModel::class.java.simpleName
    }
}
