/*
 * Holds a region's name, code and id, which are read-only from outside.
 */
package com.ixlemex.ixlemex.data.model.entity

class Region {
    var name: String? = null
        private set
    var code: String? = null
        private set
    var region_id: String? = null
        private set

}
