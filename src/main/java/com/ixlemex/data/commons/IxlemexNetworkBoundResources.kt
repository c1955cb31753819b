/*
 * Wraps a local data flow and an optional remote fetch into one cold flow of AppResult states. It
 * emits Loading first, then reads a single local snapshot to decide whether to go remote. If not,
 * it mirrors the local flow as Success. If so, each remote result is handled in turn: successful
 * data is saved, and then the local flow is observed again, so emitted data comes from the local
 * store.
 */
package com.ixlemex.data.commons

import android.util.Log
import com.google.gson.Gson
import com.ixlemex.domain.entity.common.AppResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

object IxlemexNetworkBoundResources {
    fun <AppEntity> networkBoundResource(
        fetchFromLocal: () -> Flow<AppEntity>,
        shouldFetchFromRemote: (AppEntity) -> Boolean = { true },
        fetchFromRemote: suspend () -> Flow<AppResult<AppEntity>>,
        saveRemoteData: suspend (AppEntity) -> Unit = {  },
    ): Flow<AppResult<AppEntity>> = flow {
        emit(AppResult.Loading(null))
        // first() takes only the current snapshot; the local flow is collected again later to
        // follow updates.
        val localData = fetchFromLocal().first()
        Log.d("NetworkBoundResources", "local data: ${Gson().toJson(localData)}")

        if (shouldFetchFromRemote(localData).not()) {
            Log.d("NetworkBoundResources", "Emitting without remote")
            emitAll(fetchFromLocal().map { AppResult.Success(it) })
        } else {
            Log.d("NetworkBoundResources", "fetching from remote started")
            // Loading carries the local snapshot so callers can show it while the remote call
            // runs.
            emit(AppResult.Loading(localData))
            fetchFromRemote().collect { serviceResponse ->
                Log.d("NetworkBoundResources", "serviceResponse: ${Gson().toJson(serviceResponse)}")
                when (serviceResponse) {
                    is AppResult.Success -> {
                        serviceResponse.data?.let {
                            Log.d("NetworkBoundResources", "Save Remote Data to db")
                            // The save runs before the local flow is re-read, so the emitted
                            // Success reflects the stored data; a null payload skips the save.
                            saveRemoteData(it)
                        }
                        // emitAll suspends until the local flow completes, so later remote results
                        // are handled only after that.
                        emitAll(
                            fetchFromLocal().map {
                                AppResult.Success(
                                    it
                                )
                            })
                    }

                    is AppResult.Error -> {
                        emitAll(
                            fetchFromLocal().map {
                                // Keeps the remote message and status code, but attaches each
                                // local value as the data.
                                AppResult.Error(
                                    serviceResponse.message,
                                    serviceResponse.statusCode,
                                    it
                                )
                            }
                        )
                    }

                    is AppResult.SuccessEmpty -> emit(AppResult.SuccessEmpty())
                    else -> emit(serviceResponse)
                }
            }
        }
    }
}
