/*
 * Login request with a username plus an optional password and verify code, both null by default.
 */
package com.ixlemex.ixlemex.data.model

class CustomerLogin(
	var username: String?,
	var password: String? = null,
	var verify_code: String? = null
)
