/*
 * Holds the state of a payment feedback screen: a rating starting at 0.0, a comment, and the
 * feedback id and do-not-show flag given by setFeedbackInfo. Submitting sends these to
 * PaymentFeedbackUseCase in viewModelScope, and on success emits submitSuccessEvent and asks the
 * use case not to show this feedback again. Dismissing emits dismissEvent and makes the same
 * do-not-show call only when the flag was true. setFeedbackInfo must run first; otherwise submit
 * stops at the input check and dismiss makes no use-case call.
 */
package com.ixlemex.ixlemex.ui.activity.fintech.feedback

import androidx.lifecycle.viewModelScope
import com.microsoft.clarity.iv.BaseCoroutineViewModel as BaseViewModel
import com.microsoft.clarity.iv.SingleLiveEvent as ObservableFlowValue
import com.microsoft.clarity.feedback.PaymentFeedbackUseCase
import androidx.lifecycle.MutableLiveData
import com.ixlemex.domain.entity.common.AppResult
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PaymentFeedbackViewModel @Inject constructor(
    private val paymentFeedbackUseCase: PaymentFeedbackUseCase,
) : BaseViewModel() {

    val rating = MutableLiveData(0.0f)
    val comment = MutableLiveData<String>()
    private var feedbackId: Long? = null
    private var doNotShowAgain: Boolean? = null

    val submitSuccessEvent = ObservableFlowValue<Boolean>()
    val dismissEvent = ObservableFlowValue<Unit>()
    val closeEvent = ObservableFlowValue<Unit>()

    fun setFeedbackInfo(id: Long, doNotShow: Boolean) {
        feedbackId = id
        doNotShowAgain = doNotShow
    }

    fun onDismiss() {
        dismissEvent.q()
        if (doNotShowAgain == true) {
            doNotShowAgain()
        }
    }

    fun onClose() {
        closeEvent.q()
    }

    fun onSubmitComment() {
        // comment has no initial value, so submitting before any text is entered stops here even
        // with a rating set, while rating starts at 0.0 and is non-null unless set to null.
        if (feedbackId == null || comment.getValue() == null || rating.getValue() == null) {
            v("خطا در اطلاعات ورودی")
            return
        }
        viewModelScope.launch {
            // The float rating is truncated toward zero before narrowing, so 3.7 becomes 3 and is
            // sent as Short 3.
            when (val result = paymentFeedbackUseCase.submitFeedback(feedbackId!!, comment.getValue()!!, rating.getValue()!!.toInt().toShort())) {
                is AppResult.Success -> {
                    submitSuccessEvent.setValue(true)
                    // This runs after every successful submit, whatever doNotShowAgain holds.
                    paymentFeedbackUseCase.doNotShowAgain(feedbackId!!)
                    x(false)
                }
                is AppResult.Error -> {
                    v(result.message)
                    x(false)
                }
                else -> {}
            }
        }
    }

    fun setRating(value: Float) {
        rating.setValue(value)
    }

    private fun doNotShowAgain() {
        viewModelScope.launch {
            // let skips the use-case call when setFeedbackInfo was never called.
            feedbackId?.let {
                paymentFeedbackUseCase.doNotShowAgain(it)
            }
        }
    }
}
