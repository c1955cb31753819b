/*
 * Holds the gallery screen's state as LiveData: the item list, the starting index, and the current
 * page number and total count as display strings. setData fills the count, the index and the list.
 * pageChangeListener then updates pageNumber as the user changes pages.
 */
package com.ixlemex.ixlemex.ui.activity.ofcb.gallery

import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import com.microsoft.clarity.iv.BaseCoroutineViewModel as BaseViewModel
import androidx.lifecycle.MutableLiveData
import com.microsoft.clarity.uv.n as toDisplayNumber
import com.ixlemex.domain.entity.general.GalleryEntity
import kotlinx.coroutines.launch

class NewGalleryViewModel : BaseViewModel() {
    /**
     * pageNumber is 1-based, while the pager's positions start at 0.
     */
    val pageNumber = MutableLiveData("1")
    val totalCount = MutableLiveData("1")
    val galleries = MutableLiveData<List<GalleryEntity>>()

    val selectedIndex = MutableLiveData(0)

    val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // For example, position 0 becomes "1" before it passes through toDisplayNumber.
            pageNumber.setValue((position + 1).toString().toDisplayNumber())
        }
    }

    fun setData(inputGallery: List<GalleryEntity>, entity: GalleryEntity?) {
        viewModelScope.launch {
            // For example, a list of 5 items gives "5".
            totalCount.setValue(inputGallery.size.toString().toDisplayNumber())
            // The index changes only when entity is non-null and indexOf finds it. If there are
            // duplicates, the first match wins; otherwise selectedIndex keeps its value, which
            // starts at 0.
            entity?.let { gallery ->
                inputGallery.indexOf(gallery).takeIf { it != -1 }?.let {
                    selectedIndex.setValue(it)
                }
            }
            galleries.setValue(inputGallery)
        }
    }

    /**
     * The fragment observes systemBackLiveData and forwards it to the activity's back dispatcher.
     */
    fun release() {
        q().q()
    }
}
