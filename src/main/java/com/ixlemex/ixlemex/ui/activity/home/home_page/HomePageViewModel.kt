/*
 * The home page view model loads the sections on an IO scheduler, delivers them on the UI
 * scheduler, sorts them by position and publishes them through LiveData. Each step reports
 * loading, empty, content or error to the navigator. Other methods pass repository values through,
 * send analytics, and turn a thrown not-logged-in exception into a boolean.
 */
package com.ixlemex.ixlemex.ui.activity.home.home_page

import androidx.lifecycle.MutableLiveData
import com.microsoft.clarity.dp.EventTracker
import com.ixlemex.ixlemex.data.model.entity.HomePageResponse
import com.ixlemex.ixlemex.exception.UserNotLoggedInException
import com.microsoft.clarity.po.b as DataRepository
import com.microsoft.clarity.ip.SchedulerProvider
import com.microsoft.clarity.iv.BaseViewModel
import com.microsoft.clarity.uv.Logger

class HomePageViewModel(
  dataRepository: DataRepository,
  schedulerProvider: SchedulerProvider,
  eventTracker: EventTracker
) : BaseViewModel<HomePageListener>(dataRepository, schedulerProvider, eventTracker) {

  companion object {
    private val TAG = HomePageViewModel::class.java.simpleName

    @JvmStatic
    fun getTag(): String {
      return TAG
    }
  }

  private val homePageResponses: MutableLiveData<List<HomePageResponse>> = MutableLiveData()

  /**
   * Read from the repository on every access rather than cached, so it always shows the current
   * count.
   */
  val cartCount: Int
    get() = dataRepository.getCartCount()

  fun getHomePageResponses(): MutableLiveData<List<HomePageResponse>> {
    return homePageResponses
  }

  /**
   * navigator must be attached before this call, because every state callback dereferences it with
   * !!.
   */
  fun loadHomePage(page: String?) {
    navigator!!.showLoading()

    // Adding the subscription to compositeDisposable keeps it tracked with the view model's other
    // subscriptions, and the error lambda after it sends any failure to showError.
    compositeDisposable.add(dataRepository.getHomePage(page)
      .subscribeOn(schedulerProvider.io())
      .observeOn(schedulerProvider.ui())
      .subscribe({ apiResponse ->
        val data = apiResponse.data
        Logger.d(
          HomePageViewModel.TAG,
          "home response : {" + data?.size.toString() + "} number of records "
        )
        // A null list and an empty list both lead to the empty state, so content is shown only
        // when at least one section came back.
        if (data.isNullOrEmpty()) {
          navigator!!.showEmpty()
        } else {
          // setValue is allowed here only because observeOn moved delivery to the UI scheduler.
          homePageResponses.setValue(data.sortedWith(PositionComparator()))
          navigator!!.showContent()
        }
      }) { navigator!!.showError() })
  }

  fun getUserId(): String = dataRepository.getUserId()

  fun getUserPhone(): String = dataRepository.getUserPhone()

  fun trackHomeEvent(
    action: String,
    sectionTitle: String?,
    name: String,
    elementID: String?,
    source: String
  ) {
    // A page-level event under the "Home Page" category is sent first, then the element click with
    // its id and source.
    eventTracker.trackEvent("Home Page", action, sectionTitle)
    eventTracker.trackElementClick(elementID, sectionTitle, name, source)
  }

  /**
   * checkUserLoggedIn reports a logged-out user by throwing; only UserNotLoggedInException becomes
   * false, and any other exception still propagates.
   */
  fun isUserLoggedIn(): Boolean {
    return try {
      dataRepository.checkUserLoggedIn()
      true
    } catch (e: UserNotLoggedInException) {
      false
    }
  }
}
