/*
 * Pairs a question with its answer, each a Comment holding a name, a date and a text.
 */
package com.ixlemex.ixlemex.data.model

class ProductQuestion {

    var question: Comment? = null
    var answer: Comment? = null

    inner class Comment {
        var name: String? = null
        var date: String? = null
        var text: String? = null
    }
}
