/*
 * Pairs a question with its answer, each a Comment holding a date, name and text as strings.
 */
package com.ixlemex.ixlemex.data.model.entity

class ProductQuestion {


    var question: Comment? = null
    var answer: Comment? = null

    inner class Comment {

        var date: String? = null
        var name: String? = null
        var text: String? = null
    }
}
