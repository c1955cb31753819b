package com.ixlemex.ixlemex.ui.activity.category.categories

import androidx.lifecycle.ViewModel

/**
 * The category picker page's view model; the page asks it for nothing yet.
 */
class CategoriesViewModel : ViewModel()
