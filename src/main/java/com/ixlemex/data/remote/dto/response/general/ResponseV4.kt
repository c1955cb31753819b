/*
 * Generic response envelope that Gson fills from six JSON keys. Both equals and hashCode use all
 * six fields, so equal envelopes hash alike.
 */
package com.ixlemex.data.remote.dto.response.general

import com.google.gson.annotations.SerializedName

class ResponseV4<DATA, META, CATEGORIES, RATING> : ResponseFather<DATA, META, CATEGORIES, RATING>() {

    @SerializedName("categories")
    var categories: CATEGORIES? = null
        /**
         * Private setters leave assignment to Gson's reflection, so callers can only read these
         * fields.
         */
        private set


    @SerializedName("data")
    var data: DATA? = null
        private set


    @SerializedName("error")
    var error: Boolean = false
        private set


    @SerializedName("message")
    var message: String? = null
        private set


    @SerializedName("meta")
    var meta: META? = null
        private set


    @SerializedName("rating")
    var rating: RATING? = null
        private set

    /**
     * The star-projected type check lets envelopes with different type arguments count as equal
     * when their field values match.
     */
    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other !is ResponseV4<*, *, *, *>) return false

        when {
            data != other.data -> return false
            error != other.error -> return false
            message != other.message -> return false
            meta != other.meta -> return false
            rating != other.rating -> return false
            categories != other.categories -> return false
        }

        return true

    }

    /**
     * Starts from data's hash, or 0 when it is null, then folds in each field as 31 * result +
     * hash, using the same field set that equals checks.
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
