package util

import com.ixlemex.ixlemex.ui.activity.home.profile.old.OldProfilePageFragment
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Under this name the older profile page's checked-in Hilt base finds the entry point that injects
 * it (`injectOldProfilePageFragment`). Its companion holds the category helpers: a deal's main
 * category is the first of its category ids (none when it has none).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface CategoryUtils {
    fun injectOldProfilePageFragment(fragment: OldProfilePageFragment)

    companion object {
        fun getMainCategoryId(categoryIds: List<Long>): Long? = categoryIds.firstOrNull()
    }
}
