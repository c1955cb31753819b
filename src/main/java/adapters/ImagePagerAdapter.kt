/*
 * ViewPager adapter that shows each image URL as a full-page, center-cropped ImageView, which
 * Picasso fills, with a placeholder until it loads. instantiateItem adds the view to the container
 * and returns it as the page key; isViewFromObject matches the key by identity, and destroyItem
 * removes it. Tapping a page opens the gallery with the whole list, that position and the title.
 */
package adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.ui.activity.dealpage.gallery.ImageGalleryActivity
import com.squareup.picasso.Picasso

/**
 * The deal page's images, one page each; a tap opens them in the gallery at that image, titled
 * [title].
 */
class ImagePagerAdapter(
    private val context: Context,
    private val images: ArrayList<String>,
    private val title: String
) : PagerAdapter() {

    override fun getCount(): Int = images.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val image = ImageView(context)
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        Picasso.with(context).load(images[position]).placeholder(R.drawable.placeholder).fit().centerCrop().into(image)
        image.setOnClickListener { ImageGalleryActivity.launch(context, images, position, title) }
        container.addView(image)
        return image
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
