/*
 * Holds nullable like and dislike values, both null until set.
 */
package com.ixlemex.ixlemex.data.model

data class Usefulness(
    var like: Long? = null,
    var dislike: Long? = null
)
