/*
 * Wraps an API response envelope read by Gson, where the JSON keys data, error, message, errors,
 * meta, rating and categories fill private fields that callers reach only through getters. The
 * payload, meta, categories and rating types are chosen per call through generics. Equality and
 * hashing compare the parsed values, not object identity.
 */
package com.ixlemex.data.remote.dto.response.base

import com.google.gson.annotations.SerializedName

/**
 * Type arguments pass to the base in order, so CATEGORIES fills RELATION and RATING fills EXTRA.
 */
class ResponseV4<DATA, META, CATEGORIES, RATING> : ResponseFather<DATA , META , CATEGORIES , RATING>() {

    @SerializedName("data")
    private var data: DATA? = null

    /**
     * Starts as false, so a body with no "error" key reads as no error.
     */
    @SerializedName("error")
    private var error: Boolean = false
    fun getError(): Boolean {
        return error
    }

    @SerializedName("message")
    private var message: String? = null

    @SerializedName("errors")
    private var errors: List<String>? = null
    fun getErrors(): List<String>? {
        return errors
    }

    fun getData(): DATA? {
        return this.data
    }

    fun getMessage(): String? {
        return this.message
    }


    @SerializedName("meta")
    private var meta: META? = null

    fun getMeta(): META? {
        return this.meta
    }

    @SerializedName("rating")
    private var rating: RATING? = null
    fun getRating(): RATING? {
        return this.rating
    }

    @SerializedName("categories")
    private var categories: CATEGORIES? = null

    fun getCategories(): CATEGORIES? {
        return this.categories
    }

    /**
     * Compares every parsed field except errors, so two responses that differ only in their errors
     * lists are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResponseV4<*, *, *, *>) return false

        if (data != other.data) return false
        if (error != other.error) return false
        if (message != other.message) return false
        if (meta != other.meta) return false
        if (rating != other.rating) return false
        if (categories != other.categories) return false

        return true
    }

    /**
     * Combines fields in the same order as equals using the usual 31 multiplier, with null
     * counting as 0; errors is left out so the hash agrees with equals.
     */
    override fun hashCode(): Int {
        var result = data?.hashCode() ?: 0
        result = 31 * result + error.hashCode()
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (meta?.hashCode() ?: 0)
        result = 31 * result + (rating?.hashCode() ?: 0)
        result = 31 * result + (categories?.hashCode() ?: 0)
        return result
    }

}
