package com.ixlemex.ixlemex.data.model.entity

/**
 * All five values are required at construction and none may be null.
 */
class ResetCustomerPassword (
        var token: String,
        var contact: String,
        var verify_code: String,
        var password: String,
        var passwordConfirm: String) {
    /** The new-password page's form: its reset token is the code that was sent, and stands for it. */
    constructor(token: String, contact: String, password: String, passwordConfirm: String) :
        this(token, contact, token, password, passwordConfirm)
}
