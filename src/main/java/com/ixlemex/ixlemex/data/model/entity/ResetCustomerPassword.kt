package com.ixlemex.ixlemex.data.model.entity

/**
 * All five values are required at construction and none may be null.
 */
class ResetCustomerPassword (
        var token: String,
        var contact: String,
        var verify_code: String,
        var password: String,
        var passwordConfirm: String)
