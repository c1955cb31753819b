package com.ixlemex.domain.entity.creditify.enrolment

import java.io.Serializable

/**
 * Represents the user's personal information collected during Creditify enrolment.
 */
data class CreditifyUserInfoEntity(
    val fullName: String,
    val nationalCode: String,
    val mobile: String,
    val birthDate: String
): Serializable
