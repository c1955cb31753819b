package com.ixlemex.data.remote.dto

/**
 * Generic wrapper for ALL remote responses
 * Represents the standard API response format
 *
 * @param DATA The type of the main data payload
 * @param META The type of metadata (if applicable)
 * @param CATEGORIES The type of categories data (if applicable)
 *
 * @property data The main response data of type DATA
 * @property error Indicates if an error occurred during the request
 * @property message Human-readable message returned by the server
 * @property meta Additional metadata about the response (if applicable)
 * @property categories Categories data (if applicable)
 */
data class AppApiResponse<DATA, META, CATEGORIES,EXTRA>(
    val data: DATA? = null,
    val error: Boolean = false,
    val message: String? = null,
    val meta: META? = null,
    val categories: CATEGORIES? = null,
    val rating: EXTRA? = null,
    val code: Int? = null
)
