/*
 * Holds an account owner's first and last name, both optional and null by default.
 */
package com.ixlemex.domain.entity.shaba

data class DepositOwnerEntity(
    val firstName: String? = null,
    val lastName: String? = null,
)
