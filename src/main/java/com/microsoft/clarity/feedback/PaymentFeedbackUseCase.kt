/*
 * Works with the comment API and the local feedback-state table. getPendingFeedbackId() reads the
 * pending record's chain store id, submitFeedback() posts a comment and rate for an id, and
 * doNotShowAgain() stores a record with hasUnsentFeedback set false. Database work runs on
 * Dispatchers.IO.
 */
package com.microsoft.clarity.feedback

import com.ixlemex.data.commons.DataConverters
import com.ixlemex.data.local.IxlemexDatabase
import com.ixlemex.data.local.data.fintech.FintechFeedbackStateData
import com.ixlemex.data.remote.api.CommentifyApi
import com.ixlemex.data.remote.dto.request.fintech.feedback.FintechFeedbackReqDTO
import com.ixlemex.data.remote.network.IxlemexNetwork
import com.ixlemex.domain.entity.common.AppResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * The feedback on an in-store payment, kept per chain store (its payee id): the one still to be
 * given, sending it, and not asking for it again.
 */
class PaymentFeedbackUseCase @Inject constructor(network: IxlemexNetwork, database: IxlemexDatabase) {
    private val api = network.create(CommentifyApi::class.java)
    /**
     * The DAO comes from the injected database and the API client from the network, each made once
     * per instance.
     */
    private val dao = database.getFintechFeedbackStateDao()

    /**
     * Returns null when the DAO has no pending record.
     */
    suspend fun getPendingFeedbackId(): Long? = withContext(Dispatchers.IO) { dao.getPending()?.chainStoreId }

    suspend fun submitFeedback(id: Long, comment: String, rate: Short): AppResult<Unit> {
        val response = DataConverters.createFromV4Response(api.submitFeedbackForPayment(id, FintechFeedbackReqDTO(comment, rate)))
        // Only the error flag decides the result. On error, the response's message and code go
        // into AppResult.Error; otherwise the data is dropped and Success(Unit) is returned.
        return if (response.error) AppResult.Error(response.message, response.code) else AppResult.Success(Unit)
    }

    suspend fun doNotShowAgain(id: Long) = withContext(Dispatchers.IO) {
        // Stores the id with hasUnsentFeedback set false.
        dao.insert(FintechFeedbackStateData(id, hasUnsentFeedback = false))
    }
}
