/*
 * Region id, code and name, settable only from inside the class.
 */
package com.ixlemex.ixlemex.model.entity

class Region {

    var region_id: String? = null
        private set
    var code: String? = null
        private set
    var name: String? = null
        private set

}
