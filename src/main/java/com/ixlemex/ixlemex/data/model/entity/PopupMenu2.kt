/*
 * Holds a popup message whose entity type and value describe what it points to. The getters
 * replace a null type or value with an empty string and store it. The three checks compare the
 * type case-insensitively against Product, Category and URL.
 */
package com.ixlemex.ixlemex.data.model.entity

class PopupMenu2 {

    var status: String? = null
    private var entity_value: String? = null
    private var entity_type: String? = null
    var type: String? = null
    var image: String? = null
    var message_id: String? = null
    var title: String? = null

    /**
     * Once this has been called, the field is no longer null, so later calls return the stored
     * empty string.
     */
    fun getEntityValue(): String {
        if (entity_value == null) {
            entity_value = ""
        }
        return entity_value!!
    }

    fun getEntityType(): String {
        if (entity_type == null) {
            entity_type = ""
        }
        return entity_type!!
    }

    /**
     * Reads the raw field rather than the getter, so a null type makes all three checks false.
     */
    val isProduct: Boolean
        get() = entity_type.equals("Product", ignoreCase = true)

    val isCategory: Boolean
        get() = entity_type.equals("Category", ignoreCase = true)

    val isUrl: Boolean
        get() = entity_type.equals("URL", ignoreCase = true)
}
