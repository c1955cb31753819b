/*
 * Serializable value holding a login state and an optional timer in milliseconds.
 */
package com.ixlemex.domain.entity.authentication

import com.ixlemex.domain.entity.enums.LoginStateEnum

import java.io.Serializable

data class LoginInitEntity(
    val timerInMillis: Long?, val loginStateEnum: LoginStateEnum
) : Serializable
