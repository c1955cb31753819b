package com.ixlemex.ixlemex.ui.activity.category.categories

/**
 * The category picker page as its view model reports loading.
 */
interface CategoriesView {
    fun onLoadingChanged(isLoading: Boolean?)
}
