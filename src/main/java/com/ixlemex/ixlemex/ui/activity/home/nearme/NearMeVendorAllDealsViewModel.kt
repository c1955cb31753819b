/*
 * Fetches a vendor's deals and reports the result in two ways: a non-empty list goes into the
 * deals LiveData, and the outcome goes to r() as S, V or Y. loadVendorDeals subscribes p().y0 on
 * s().b(), receives on s().a(), and passes the subscription to o().add.
 */
package com.ixlemex.ixlemex.ui.activity.home.nearme

import com.microsoft.clarity.iv.BaseNavigator
import androidx.lifecycle.MutableLiveData
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiV4Data
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiV4Response
import com.ixlemex.ixlemex.data.model.entity.ShortDeal
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NearMeVendorAllDealsViewModel @Inject constructor(
    dataRepository: com.microsoft.clarity.po.b,
    schedulerProvider: com.microsoft.clarity.ip.SchedulerProvider,
    eventTracker: com.microsoft.clarity.dp.EventTracker
) : com.microsoft.clarity.iv.BaseViewModel<BaseNavigator>(
    dataRepository,
    schedulerProvider,
    eventTracker
) {

    /**
     * Set only for a non-empty result; an empty or failed fetch keeps the previous value.
     */
    val deals = MutableLiveData<List<ApiV4Data<ShortDeal>>>()

    private fun onDealsError(throwable: Throwable) {
        // Both calls tolerate a null r().
        r()?.L0(R.string.error_in_api_call, throwable)
        r()?.V()
    }

    private fun onDealsLoaded(apiResponse: ApiV4Response<List<ApiV4Data<ShortDeal>>>) {
        com.microsoft.clarity.uv.Logger.b(
            TAG,
            "nearMe deals of vendor : {${apiResponse.data?.size.toString()}} number of deals "
        )
        // Null and empty data both lead to S without touching deals; e.g. 0 items give S, 4 items
        // give setValue then Y.
        if (apiResponse.data.isNullOrEmpty()) {
            r()?.S()
        } else {
            // LiveData.setValue must run on the main thread, so s().a() has to deliver there;
            // active observers run inside this call, so the adapter is attached before Y.
            deals.setValue(apiResponse.data)
            r()?.Y()
        }
    }

    fun loadVendorDeals(vendorId: Long) {
        // Each call adds a new subscription without cancelling earlier ones, so after two quick
        // retries both results arrive and the later one sets deals last.
        o().add(
            p().y0(vendorId)
                .subscribeOn(s().b())
                .observeOn(s().a())
                .subscribe(
                    { apiResponse ->
                        onDealsLoaded(apiResponse)
                    },
                    { throwable ->
                        onDealsError(throwable)
                    }
                )
        )
    }

    companion object {
        private val TAG = NearMeVendorAllDealsViewModel::class.java.simpleName
    }
}
