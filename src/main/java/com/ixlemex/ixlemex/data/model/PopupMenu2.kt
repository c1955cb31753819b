/*
 * Holds a popup's display fields and the entity it links to, with null-safe accessors and
 * case-insensitive checks of the entity type.
 */
package com.ixlemex.ixlemex.data.model

class PopupMenu2 {
    var title: String? = null
    var image: String? = null
    var status: String? = null
    var message_id: String? = null
    var type: String? = null
    private var entity_type: String? = null
    val entityType: String
        get() {
            if (entity_type == null)
                entity_type = ""
            return entity_type!!
        }
    private var entity_value: String? = null

    val entityValue: String
        get() {
            if (entity_value == null)
                entity_value = ""
            return entity_value!!
        }

    /**
     * These checks read the raw field, so a null entity_type makes each of them false.
     */
    val isProduct: Boolean
        get() = entity_type.equals("Product", ignoreCase = true)

    val isCategory: Boolean
        get() = entity_type.equals("Category", ignoreCase = true)

    val isUrl: Boolean
        get() = entity_type.equals("URL", ignoreCase = true)
}
