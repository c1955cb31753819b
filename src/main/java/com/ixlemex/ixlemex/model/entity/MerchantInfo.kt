/*
 * Holds five non-null, private merchant contact strings, set once at construction.
 */
package com.ixlemex.ixlemex.model.entity

class MerchantInfo(private val name: String, private val email: String, private val comment: String, private val telephone: String, private val company: String)
