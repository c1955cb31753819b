package com.microsoft.clarity.yr

import com.ixlemex.ixlemex.data.api.renderer.retro.ApiV4Data
import com.ixlemex.ixlemex.data.model.entity.Category

/**
 * Hears the near-me category row: h0 a category picked, I0 the way back to the top-level row.
 */
interface NearMeCategoryListener {
    fun h0(categoryItem: ApiV4Data<Category>)

    fun I0()
}
