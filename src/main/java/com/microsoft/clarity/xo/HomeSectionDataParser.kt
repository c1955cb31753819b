package com.microsoft.clarity.xo

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiV4Data

/**
 * Reads a home section's data (a JSON:API list of {id, type, attributes}) as items of [type].
 */
object HomeSectionDataParser {
    private val gson = Gson()

    @JvmStatic
    fun <T> a(data: JsonElement, type: Class<T>): List<ApiV4Data<T>> {
        if (!data.isJsonArray) return emptyList()
        val listType = TypeToken.getParameterized(
            List::class.java, TypeToken.getParameterized(ApiV4Data::class.java, type).type
        ).type
        return gson.fromJson(data, listType)
    }
}
