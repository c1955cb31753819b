/*
 * Reads the customer's e-cards from the v4 API. g() wraps an offset-based paging source in a
 * Pager. Each load asks for PAGE_SIZE cards from an offset and gives the next offset while full
 * pages keep coming. invoke(id) fetches up to TRANSACTIONS_LIMIT of one card's transactions in a
 * single call from offset 0. Both paths drop entries that have no attributes.
 */
package com.microsoft.clarity.dn

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.ixlemex.data.commons.DataConverters
import com.ixlemex.data.commons.toAppResult
import com.ixlemex.data.remote.api.ECardApi
import com.ixlemex.data.remote.network.IxlemexNetwork
import com.ixlemex.domain.entity.common.AppResult
import com.ixlemex.domain.entity.ecard.transactions.ECardTransactionEntity
import com.ixlemex.domain.entity.ecard.used.UsedECardEntity
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * The customer's bought e-cards: g() page by page; invoke(id) one card's transactions.
 */
class GetUserECardsUseCase @Inject constructor(network: IxlemexNetwork) {
    private val api = network.create(ECardApi::class.java)

    fun g(): Flow<PagingData<UsedECardEntity>> =
        Pager(PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false)) { UsedECardsPagingSource() }.flow

    suspend operator fun invoke(id: Long): AppResult<List<ECardTransactionEntity>> =
        DataConverters.createFromV4Response(api.getECardTransactionList(id, TRANSACTIONS_LIMIT, 0)).toAppResult { list ->
            list.mapNotNull { data ->
                val transaction = data.attributes ?: return@mapNotNull null
                // The attribute's id wins, then the outer id as a Long, then 0, so a transaction
                // is never dropped for lacking an id.
                ECardTransactionEntity(transaction.id ?: data.id?.toLong() ?: 0, transaction.amount, transaction.createdAt, transaction.identifier)
            }
        }

    private inner class UsedECardsPagingSource : PagingSource<Int, UsedECardEntity>() {
        /**
         * With no refresh key, a refresh loads again from offset 0.
         */
        override fun getRefreshKey(state: PagingState<Int, UsedECardEntity>): Int? = null

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, UsedECardEntity> {
            val offset = params.key ?: 0
            val response = try {
                DataConverters.createFromV4Response(api.getUserECards(PAGE_SIZE, offset))
            } catch (e: Exception) {
                return LoadResult.Error(e)
            }
            // An answer flagged as an error becomes a failed page carrying the server's message.
            if (response.error) return LoadResult.Error(IllegalStateException(response.message))
            val cards = response.data.orEmpty().mapNotNull { data ->
                val card = data.attributes ?: return@mapNotNull null
                UsedECardEntity(
                    id = card.id ?: data.id?.toLong() ?: return@mapNotNull null,
                    title = card.title ?: "",
                    logo = card.icon,
                    amount = card.amount ?: 0,
                    remainingAmount = card.remainingAmount ?: 0,
                    expirationDate = card.expirationDate,
                    color = card.color
                )
            }
            // There is no previous key because paging only moves forward. The next key is based on
            // the row count before filtering: 15 rows at offset 30 lead to a load at 45, while 14
            // rows end the list even if some of them were dropped.
            return LoadResult.Page(cards, null, if (response.data.orEmpty().size < PAGE_SIZE) null else offset + PAGE_SIZE)
        }
    }

    private companion object {
        const val PAGE_SIZE = 15
        const val TRANSACTIONS_LIMIT = 100
    }
}
