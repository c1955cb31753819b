/*
 * Serves the in-store payment landing as a flow by handing three steps to networkBoundResource: a
 * read of the stored rows, where only the first row is turned into the entity, a call to the
 * server, and a step that stores the server's landing. The remote and local steps build the same
 * entity, so a stored landing and a fresh one look alike to callers.
 */
package com.microsoft.clarity.pn

import com.ixlemex.data.commons.IxlemexNetworkBoundResources
import com.ixlemex.data.local.dao.FintechDao
import com.ixlemex.data.local.data.fintech.FintechLandingData
import com.ixlemex.data.remote.api.FintechApi
import com.ixlemex.domain.entity.common.AppResult
import com.ixlemex.domain.entity.fintech.landing.FintechLandingEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * The in-store payment landing: the stored one first, then the server's, which is stored.
 */
class GetFintechLandingUseCase @Inject constructor(
    private val fintechApi: FintechApi,
    private val fintechDao: FintechDao
) {
    fun getLanding(): Flow<AppResult<FintechLandingEntity?>> =
        IxlemexNetworkBoundResources.networkBoundResource(
            fetchFromLocal = { fintechDao.getLanding().map { rows -> rows.firstOrNull()?.toEntity() } },
            fetchFromRemote = { remote() },
            saveRemoteData = { landing ->
                landing?.let {
                    // Clearing before inserting keeps at most one row, the one fetchFromLocal's
                    // firstOrNull reads. A null landing leaves the stored row as it was.
                    withContext(Dispatchers.IO) {
                        fintechDao.clear()
                        fintechDao.insert(FintechLandingData(it.id, it.title, it.description, it.isCurrentUserOnboarded))
                    }
                }
            }
        )

    private fun remote(): Flow<AppResult<FintechLandingEntity?>> = flow {
        val response = fintechApi.getFintechLanding()
        val data = response.body()?.getData()
        // A failed status and a successful body with no data both become an Error carrying the
        // HTTP message and code.
        if (!response.isSuccessful || data == null) {
            emit(AppResult.Error(response.message(), response.code()))
        } else {
            val attributes = data.attributes
            // The id comes from data.id parsed as a Long, then attributes.id, then 0. For example,
            // "abc" with attributes.id 7 gives 7.
            emit(
                AppResult.Success(
                    FintechLandingEntity(
                        id = data.id?.toLongOrNull() ?: attributes?.id ?: 0,
                        title = attributes?.title ?: "",
                        description = attributes?.description ?: "",
                        isCurrentUserOnboarded = attributes?.currentUserOnboarded ?: false
                    )
                )
            )
        }
    }

    private fun FintechLandingData.toEntity() = FintechLandingEntity(id, title, description, isCurrentUserOnboarded)
}
