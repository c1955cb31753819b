/*
 * Carries a merchant's name, email, comment, telephone and company as fixed private strings.
 */
package com.ixlemex.ixlemex.data.model

class MerchantInfo(

        private val name: String,

        private val email: String,

        private val comment: String,

        private val telephone: String,

        private val company: String

)
