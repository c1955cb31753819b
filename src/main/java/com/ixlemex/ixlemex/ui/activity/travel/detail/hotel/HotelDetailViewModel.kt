/*
 * Runs the hotel detail search: searchHotel subscribes to p().searchHotels for the request and
 * routes the outcome to one of two companion handlers. On success with a non-empty list, the first
 * item's hotel goes into hotelLiveData, which the activity observes, and the object from r() is
 * told to show content. An empty list shows the empty state, and a failure shows the error state.
 */
package com.ixlemex.ixlemex.ui.activity.travel.detail.hotel

import androidx.lifecycle.MutableLiveData
import com.microsoft.clarity.iv.BaseViewModel
import com.microsoft.clarity.po.b as DataRepository
import com.microsoft.clarity.ip.SchedulerProvider
import com.microsoft.clarity.dp.EventTracker
import com.microsoft.clarity.uv.Logger as AppLogger
import com.microsoft.clarity.views.HotelDetailView
import com.ixlemex.ixlemex.data.model.HotelDetailResponse
import com.ixlemex.ixlemex.data.model.HotelsItem
import com.ixlemex.ixlemex.data.model.TravelApiResponse
import com.ixlemex.ixlemex.data.model.entity.HotelSearchRequestModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HotelDetailViewModel @Inject constructor(
        dataRepository: DataRepository,
        schedulerProvider: SchedulerProvider,
        eventTracker: EventTracker
) : BaseViewModel<HotelDetailView?>(dataRepository, schedulerProvider, eventTracker) {

    /**
     * Holds the latest hotel and is set only from onSearchSuccess.
     */
    val hotelLiveData: MutableLiveData<HotelsItem> = MutableLiveData()

    companion object {
        private val TAG: String = HotelDetailViewModel::class.java.simpleName

        private fun onSearchSuccess(viewModel: HotelDetailViewModel, apiResponse: TravelApiResponse<List<HotelDetailResponse>>) {
            // Requires a non-null response list. With three results only element 0's hotel is
            // published. Zero results call showEmpty and leave hotelLiveData unchanged.
            if (apiResponse.response?.size!! > 0 ) {
                AppLogger.logDebug(TAG, "hote detail is : {${(apiResponse.response as  List<HotelDetailResponse>?)?.getOrNull(0) }}")
                viewModel.hotelLiveData.value = (apiResponse.response as  List<HotelDetailResponse>?)!![0].hotel!!
                viewModel.r()!!.showContent()
            } else {
                viewModel.r()!!.showEmpty()
            }
        }

        private fun onSearchFailure(viewModel: HotelDetailViewModel, throwable: Throwable) {
            // The throwable is not inspected, so every failure shows the same error layout.
            viewModel.r()!!.showError()
        }
    }

    fun searchHotel(searchRequestRequest: HotelSearchRequestModel) {
        // The Disposable returned by subscribe is handed to o().add. subscribeOn and observeOn
        // take their schedulers from s().
        o().add(p().searchHotels(searchRequestRequest)
                .subscribeOn(s().b())
                .observeOn(s().a())
                .subscribe(
                        { result -> onSearchSuccess(this, result) },
                        { throwable -> onSearchFailure(this, throwable) }
                )
        )

    }

}
