/*
 * Walks from the signed-in home to a vendor's gallery through the category tab. It taps the
 * Restaurants row, then the Sample Cafe card, then the first page of the vendor's pager, and
 * checks the screen name from launcher.screen after each step. Every lookup lays out the whole
 * decor view at 1080x1920 first, because lists make no rows until laid out. The tree is then
 * searched with all(). The test ends when the gallery holds two items and its first page shows a
 * bitmap with a size.
 */
package com.ixlemex.ixlemex.ui.activity.ofcb.gallery

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.card.MaterialCardView
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.start.Launcher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A tap on the vendor page's picture opens its gallery, whose pager (its videos' playback is Kohii's
 * stand-in) shows the vendor's pictures, fetched from the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class VendorGalleryTest {
    private val launcher = Launcher()

    @After
    fun stop() = launcher.stop()

    @Test
    fun theVendorPagesPictureOpensItsGalleryShowingItsImages() {
        // The home is already signed in, so the category tab opens without a sign-in step.
        val home = launcher.signedInHome()
        home.findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId = R.id.category_graph
        val root = home.window.decorView
        // lists returns row views, so the click lands on the whole row that contains the text.
        launcher.until { lists(root).firstOrNull { "Restaurants" in texts(it) } }.performClick()
        launcher.until { lists(root).firstOrNull { it is MaterialCardView && "Sample Cafe" in texts(it) } }.performClick()
        // Waiting for the screen name confirms the navigation before the pager is searched.
        launcher.until { launcher.screen(home).takeIf { it == "VendorFragment" } }

        launcher.until { pages(root, R.id.pager)?.getChildAt(0) }.performClick()
        launcher.until { launcher.screen(home).takeIf { it == "NewGalleryFragment" } }
        // takeIf holds the wait until the gallery's adapter reports two items.
        val pages = launcher.until { pages(root, R.id.viewPager)?.takeIf { it.adapter?.itemCount == 2 } }
        // The image is accepted only once a BitmapDrawable is set on it.
        val image = launcher.until { (pages.getChildAt(0) as? ViewGroup)?.let { findImage(it) }?.takeIf { it.drawable is BitmapDrawable } }
        // isShown needs the view and all its ancestors to be visible, and a nonzero size shows
        // that layout gave it room.
        assertEquals(true, image.isShown && image.width > 0 && image.height > 0)
    }

    /** The list inside the shown pager [id], laid out as a phone's screen lays it out. */
    private fun pages(root: View, id: Int): RecyclerView? {
        // Called for its layout side effect, and the returned rows are thrown away.
        lists(root)
        // A ViewPager2 keeps its pages in an inner RecyclerView as its first child. isShown skips
        // a pager with the same id on a hidden screen.
        return all(root).filterIsInstance<ViewPager2>().firstOrNull { it.id == id && it.isShown }?.getChildAt(0) as? RecyclerView
    }

    /** The rows of every list on the screen, after a layout at a phone's size. */
    private fun lists(root: View): List<View> {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        // Only the direct children of each RecyclerView are returned, that is, the rows laid out
        // right now.
        return all(root).filterIsInstance<RecyclerView>().flatMap { list -> (0 until list.childCount).map { list.getChildAt(it) } }
    }

    /**
     * The view comes first, then all its descendants depth first.
     */
    private fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    private fun findImage(view: View): ImageView? = all(view).filterIsInstance<ImageView>().firstOrNull()

    private fun texts(view: View): List<String> = all(view).filterIsInstance<TextView>().map { it.text.toString() }
}
