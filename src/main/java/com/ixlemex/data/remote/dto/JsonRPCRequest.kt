package com.ixlemex.data.remote.dto

/**
 * Request structure for JSON-RPC endpoints
 */
data class JsonRPCRequest(
    val id: Int?,
    val method: String,
    val params: List<Any>?
)
