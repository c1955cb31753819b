/*
 * Holds a region's code, name and id, readable anywhere but settable only inside the class.
 */
package com.ixlemex.ixlemex.data.model

class Region {

    var code: String? = null
        private set
    var name: String? = null
        private set
    var region_id: String? = null
        private set

}
