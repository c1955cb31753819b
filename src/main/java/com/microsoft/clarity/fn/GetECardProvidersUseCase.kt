/*
 * Serves the e-card provider list to paging as a flow, loading fifteen providers per page by
 * offset from the e-card API with an optional title filter. Each page's items are mapped into
 * entities, and the companion's colour helper is also used by the provider detail use case.
 */
package com.microsoft.clarity.fn

import android.graphics.Color
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.ixlemex.data.commons.DataConverters
import com.ixlemex.data.remote.api.ECardApi
import com.ixlemex.data.remote.network.IxlemexNetwork
import com.ixlemex.domain.entity.ecard.providers.ECardProvidersEntity
import com.ixlemex.domain.entity.enums.ECardProviderTypeEnum
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * The e-card providers, page by page, filtered by title: a(title).
 */
class GetECardProvidersUseCase @Inject constructor(network: IxlemexNetwork) {
    private val api = network.create(ECardApi::class.java)

    fun a(title: String?): Flow<PagingData<ECardProvidersEntity>> =
        Pager(PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false)) { ProvidersPagingSource(title) }.flow

    private inner class ProvidersPagingSource(private val title: String?) : PagingSource<Int, ECardProvidersEntity>() {
        /**
         * Returning null makes every refresh start again from offset 0.
         */
        override fun getRefreshKey(state: PagingState<Int, ECardProvidersEntity>): Int? = null

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ECardProvidersEntity> {
            // The key is the offset of the page's first item; the first load has none and starts
            // at 0.
            val offset = params.key ?: 0
            val response = try {
                DataConverters.createFromV4Response(api.getECardProviders(limit = PAGE_SIZE, offset = offset, title = title))
            } catch (e: Exception) {
                return LoadResult.Error(e)
            }
            // A response flagged as an error becomes a load error carrying the response's message.
            if (response.error) return LoadResult.Error(IllegalStateException(response.message))
            // Items without attributes, or with neither an id in the attributes nor a numeric
            // top-level id, are dropped.
            val providers = response.data.orEmpty().mapNotNull { data ->
                val provider = data.attributes ?: return@mapNotNull null
                ECardProvidersEntity(
                    id = provider.id ?: data.id?.toLongOrNull() ?: return@mapNotNull null,
                    title = provider.title ?: "",
                    icon = provider.icon,
                    maxCashbackPercent = provider.maxCashbackPercent,
                    maxDiscountPercent = provider.maxDiscountPercent,
                    color = color(provider.color),
                    type = ECardProviderTypeEnum.fromType(provider.type ?: data.type ?: "")
                )
            }
            // The next key is judged on the raw item count, not the mapped one, so dropped items
            // do not end paging early; e.g. 15 items at offset 30 give next key 45, while 9 items
            // end the list. The previous key is null because pages load only forward.
            return LoadResult.Page(providers, null, if (response.data.orEmpty().size < PAGE_SIZE) null else offset + PAGE_SIZE)
        }
    }

    companion object {
        private const val PAGE_SIZE = 15

        /** A provider's "#RRGGBB" colour; black where it is missing or unreadable. */
        fun color(value: String?): Int = try {
            Color.parseColor(value)
        } catch (e: Exception) {
            Color.BLACK
        }
    }
}
