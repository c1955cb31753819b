/*
 * Holds an activation result and an optional redirect URL, and is Serializable so it can travel in
 * a Bundle or Intent extra.
 */
package com.ixlemex.domain.entity.profile.paymentmethods.result

import java.io.Serializable

data class MethodActivationResultEntity(
    val result : Boolean?,
    val redirectUrl: String?
): Serializable
