/*
 * Fetches a product's questions through p().r(productId) and exposes them in questionsLiveData,
 * which the activity observes via getQuestions. Each loadQuestions call first calls F0 on the
 * navigator returned by r(). When the request answers, it then calls one of V, S or Y on it, and
 * only the Y path stores a new list.
 */
package com.ixlemex.ixlemex.ui.activity.productquestion

import androidx.lifecycle.MutableLiveData
import com.microsoft.clarity.gt.ProductQuestionsNavigator
import com.microsoft.clarity.iv.BaseViewModel
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiResponse
import com.ixlemex.ixlemex.data.model.ProductQuestion
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ProductQuestionsViewModel @Inject constructor(
    dataRepository: com.microsoft.clarity.po.b,
    schedulerProvider: com.microsoft.clarity.ip.SchedulerProvider,
    eventTracker: com.microsoft.clarity.dp.EventTracker
) : BaseViewModel<ProductQuestionsNavigator>(dataRepository, schedulerProvider, eventTracker) {

    companion object {
        private val TAG: String = ProductQuestionsViewModel::class.java.simpleName
    }

    private val questionsLiveData: MutableLiveData<List<ProductQuestion>> = MutableLiveData()

    fun disposeRequests() {
        p().d1()
    }

    fun getQuestions() = questionsLiveData

    /**
     * r() must be non-null here and in both callbacks, or the !! throws. The subscription is added
     * to o() rather than kept in a field.
     */
    fun loadQuestions(productId: String) {
        val that = this
        r()!!.F0()

        o().add(
            p().r(productId).subscribeOn(s().b())
                .observeOn(s().a()).subscribe(
                    { questions: ApiResponse<List<ProductQuestion>> ->
                        run {
                            com.microsoft.clarity.uv.Logger.b(TAG, "getComments : {$productId} success")
                            // An answer that carries an error is a failed load (V). Null and
                            // empty results both go to S and leave questionsLiveData unchanged,
                            // so observers never receive an empty list.
                            if (questions.error != null) {
                                r()!!.V()
                            } else if (questions.result == null || questions.result!!.isEmpty()) {
                                r()!!.S()
                            } else {
                                // LiveData setValue notifies active observers before it returns,
                                // so the activity's list is refilled before Y updates the views.
                                questionsLiveData.value =
                                    questions.result
                                r()!!.Y()
                            }
                        }
                    },
                    { throwable: Throwable? ->
                        run {
                            // Falls back to a fixed text when the throwable or its message is
                            // null. With productId "42" it logs getComments failed: {42} failed;
                            // the braces are literal because $productId sits inside them.
                            com.microsoft.clarity.uv.Logger.b(
                                TAG, if (throwable != null && throwable.message != null) {
                                    throwable.message!!
                                } else {
                                    "getComments failed: {$productId} failed"
                                }
                            )
                            // that is the view model itself; inside a Kotlin lambda this already
                            // refers to the same object.
                            that.r()!!.V()
                        }
                    }
                )
        )
    }
}
