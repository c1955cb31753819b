/*
 * Serializable response saying whether a stat and push id were recorded, plus contact id.
 */
package com.ixlemex.ixlemex.data.model

import java.io.Serializable

class MauticResponseModel : Serializable {

    var stat_recorded: Boolean? = null
    var contact_id :String? = null
    var push_id_recorded :String? = null
}
