/*
 * Serializable result of a login, pairing a session id with user details.
 */
package com.ixlemex.domain.entity.authentication

import java.io.Serializable

data class LoginResultEntity(
    val sessionId: String,
    val userId: Int?,
    val name: String,
    val mobile: String,
    val mail: String?,
) : Serializable
