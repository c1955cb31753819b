/*
 * Holds name and thumbnail strings; image is typed Any, so callers must cast it.
 */
package com.ixlemex.ixlemex.data.model.entity

import java.io.Serializable

class SubCategory : Serializable {


    var name: String? = null

    var image: Any? = null

    var thumbnail: String? = null
}
