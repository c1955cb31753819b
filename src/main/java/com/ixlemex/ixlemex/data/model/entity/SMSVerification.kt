/*
 * Holds a mobile number and code, with an optional password defaulting to null.
 */
package com.ixlemex.ixlemex.data.model.entity

class SMSVerification  (var mobile: String,
                        var code: String,
                        var password: String? = null)
