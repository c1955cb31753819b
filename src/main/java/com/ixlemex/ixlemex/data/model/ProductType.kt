/*
 * Models a typed deep-link target whose info is built by Reader, which Gson uses for this class
 * through JsonAdapter. The type string picks the concrete class for info: product maps to Deal and
 * category maps to Category. isProduct and isCategory compare type against the same constants,
 * case-sensitively.
 */
package com.ixlemex.ixlemex.data.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.JsonAdapter
import com.ixlemex.ixlemex.data.model.entity.Category
import com.ixlemex.ixlemex.data.model.entity.Deal
import java.lang.reflect.Type

@JsonAdapter(ProductType.Reader::class)
class ProductType {

    var type: String? = null
    var info: DeepLinkingEntity? = null

    fun isCategory(): Boolean {
        return type == TYPE_CATEGORY
    }

    fun isProduct(): Boolean {
        return type == TYPE_PRODUCT
    }

    constructor(type: String, info: DeepLinkingEntity) {
        this.type = type
        this.info = info
    }

    constructor()

    /** Reads [info] as the class its [type] names, a deal or a category (Gson can't build the interface itself). */
    class Reader : JsonDeserializer<ProductType> {
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): ProductType =
            ProductType().apply {
                type = json.asJsonObject.get("type")?.asString
                // A missing type, or any other value, finds no entry here, so info stays null
                // while type keeps the raw string.
                val entity = mapOf(TYPE_PRODUCT to Deal::class.java, TYPE_CATEGORY to Category::class.java)[type]
                info = entity?.let { context.deserialize<DeepLinkingEntity>(json.asJsonObject.get("info"), it) }
            }
    }

    companion object {
        val TYPE_PRODUCT = "product"
        val TYPE_CATEGORY = "category"
    }

}
