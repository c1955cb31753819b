/*
 * Maps each sort choice to the string the API uses for it, and maps such a string back to the
 * choice.
 */
package com.ixlemex.ixlemex.data.model

enum class SortType {
    None {
        override val apiString: String
            get() = ""
    },
    Popularity {
        override val apiString: String
            get() = "popularity"
    },
    Distance {
        override val apiString: String
            get() = "distance"
    },
    Expiration {
        override val apiString: String
            get() = "expiration"
    };

    /**
     * None's string is empty, so an empty code means no sorting.
     */
    abstract val apiString: String

    companion object {
        /**
         * Gets SortType enum from its apiString member.
         * @param code the apiString member
         * @return an object equivalent to that string
         */
        fun fromApiString(code: String): SortType {
            // Matching is exact and case-sensitive: "" gives None and "distance" gives Distance,
            // while "Distance" throws IllegalArgumentException.
            return if (code == None.apiString) None
            else if (code == Popularity.apiString) Popularity
            else if (code == Distance.apiString) Distance
            else if (code == Expiration.apiString) Expiration
            else {
                throw IllegalArgumentException("No sort type for $code")
            }
        }
    }
}
