package com.ixlemex.ixlemex.data.model.entity

import com.microsoft.clarity.ud.a_2
import com.microsoft.clarity.ud.b

class LeafCategory {

    @a_2
    @b("id")
    private var id: Int? = null

    @a_2
    @b("name")
    private var name: String? = null

    fun getId(): Int? = id

    fun getName(): String? = name

    /**
     * Setters accept only non-null values, so a field that has been set cannot be cleared back to
     * null.
     */
    fun setId(i: Int) {
        id = i
    }

    fun setName(name: String) {
        this.name = name
    }
}
