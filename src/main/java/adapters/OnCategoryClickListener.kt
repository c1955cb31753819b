package adapters

import com.ixlemex.ixlemex.data.api.renderer.retro.ApiV4Data
import com.ixlemex.ixlemex.data.model.entity.Category
import com.microsoft.clarity.yr.NearMeCategoryListener

/**
 * The near-me category row's listener under its older names: onCategorySelected is h0, onRefresh
 * (back to the top-level row) is I0.
 */
interface OnCategoryClickListener : NearMeCategoryListener {
    fun onCategorySelected(categoryItem: ApiV4Data<Category>)

    fun onRefresh()

    override fun h0(categoryItem: ApiV4Data<Category>) = onCategorySelected(categoryItem)

    override fun I0() = onRefresh()
}
