package com.ixlemex.ixlemex.ui.activity.category.categories

import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The categories screen starts: its view model factory is injected before it makes its view model. */
@RunWith(RobolectricTestRunner::class)
class CategoriesActivityTest {
    @Test
    fun itStartsWithItsViewModel() {
        val page = Robolectric.buildActivity(CategoriesActivity::class.java).setup().get()
        assertNotNull(page.viewModel)
    }
}
