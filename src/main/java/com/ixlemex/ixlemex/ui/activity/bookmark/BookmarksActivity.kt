package com.ixlemex.ixlemex.ui.activity.bookmark

import android.content.DialogInterface
import android.graphics.LightingColorFilter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.microsoft.clarity.oo.o
import com.microsoft.clarity.uv.e0
import com.microsoft.clarity.uv.f
import com.microsoft.clarity.uv.i
import com.microsoft.clarity.uv.k
import com.microsoft.clarity.uv.l
import com.microsoft.clarity.uv.p
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.core.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import com.ixlemex.ixlemex.data.model.entity.BookmarkedDeal
import com.ixlemex.ixlemex.data.model.entity.Deal

/**
 * Activity to show the user bookmarks
 */
@AndroidEntryPoint(BaseActivity::class)
class BookmarksActivity : Hilt_BookmarksActivity(), com.microsoft.clarity.pp.a_2 {
    private var adapter: com.microsoft.clarity.deals.DealsAdapter? = null
    private val viewModel: BookmarkViewModel by viewModels()
    private var deals: ArrayList<Deal> = ArrayList()
    override fun getScreenName(): String? {
        return null
    }

    /**
     * The position must be non-null. It is read now, so the OK callback deletes the index that was
     * shown when the dialog opened.
     */
    override fun w(deal: Deal, position: Int?) {
        val index = position!!
        val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
        // set message
        val message = TextView(this)
        message.text = getString(R.string.delete_msg)
        message.typeface = k.a(this)
        message.setPadding(
            e0.a(30, this), e0.a(30, this),
            e0.a(30, this), 0
        )
        // The title is left empty; the text goes in the custom TextView so it can use its own
        // typeface and padding.
        dialogBuilder.setTitle("")
        dialogBuilder.setView(message)
        dialogBuilder.setNegativeButton(getString(R.string.no), null)
        dialogBuilder.setPositiveButton(getString(R.string.ok)) { dialog: DialogInterface?, which: Int ->
            // delete the deal from the bookmarks
            deleteDealAt(index)
        }
        val dialog = dialogBuilder.create()
        i.b(dialog, this)
        dialog.show()
    }

    /**
     * A deal with no city ids is neither unbookmarked nor removed from the list. Otherwise the
     * bookmark key is built from the first city id only.
     */
    private fun deleteDealAt(pos: Int) {
        p.e()
        if (!deals[pos].cityIds.isEmpty()) {
            val bookmarkedDeal = BookmarkedDeal(
                deals[pos].productId!!,
                deals[pos].cityIds[0].toLong().toInt()
            )
            viewModel.deleteBookmark(bookmarkedDeal)
            deals.remove(deals[pos])
            adapter!!.notifyItemRemoved(pos)
        }
        // This check runs even when nothing was removed.
        if (deals.isEmpty()) S()
    }

    /**
     * Refresh Bookmarks.
     */
    fun refreshBookmarks() {
        p.e()
        com.microsoft.clarity.iv.a_2.a_3.a(this, null, 1, null)
        reloadBookmarks()
    }

    private fun reloadBookmarks() {
        p.e()
        // Clearing first stops this load's deals being appended after stale entries.
        deals.clear()
        adapter?.notifyDataSetChanged()
        viewModel.loadBookmarks()
    }

    /**
     * Default controls initialization
     */
    private fun initViews() {
        viewModel.v(this)
        setupRecyclerView()
        observeDeals()
        setupRefreshButton()
    }

    private fun observeDeals() {
        // Every posted deal is marked bookmarked, appended and the whole list redrawn. The
        // observer is tied to this activity's lifecycle.
        viewModel.getDealLiveData().observe(this) { deal: Deal? ->
            if (deal == null) return@observe
            deal.isBookMarked = true
            deals.add(deal)
            adapter!!.notifyDataSetChanged()
            Y()
        }
    }

    private fun setupRecyclerView() {
        val llm = LinearLayoutManager(this)
        val recyclerView = findViewById<RecyclerView>(o.k)
        recyclerView?.setLayoutManager(llm)
        val recyclerViewHeight = findViewById<RecyclerView>(o.k)
        recyclerViewHeight?.setHasFixedSize(true)
        adapter = com.microsoft.clarity.deals.DealsAdapter(this, deals)
        findViewById<RecyclerView?>(o.k)?.setAdapter(adapter)
        adapter?.setDealActionListener(this)
    }

    private fun setupRefreshButton() {
        val refreshIcon = findViewById<ImageView>(o.B6)
        refreshIcon?.setOnClickListener { v: View? -> refreshBookmarks() }
        val refreshDrawable: Drawable = f.b(this, R.drawable.ic_refresh_white_48dp)
        // LightingColorFilter computes source × mul + add per channel. With mul 0, every pixel
        // becomes the black color and keeps its alpha.
        refreshDrawable.setColorFilter(
            LightingColorFilter(
                0,
                f.a(this, R.color.black)
            )
        )
        findViewById<ImageView>(o.B6).setImageDrawable(refreshDrawable)
    }

    override fun F0(isNetworkAvailable: Boolean?) {
        findViewById<FrameLayout>(o.d5)?.let {
            l.c(it)
        }
        findViewById<RelativeLayout>(o.q1)?.let {
            l.a(it)
        }
        findViewById<RelativeLayout>(o.V0)?.let {
            l.a(it)
        }
        findViewById<RelativeLayout>(o.n1)?.let {
            l.a(it)
        }
        l.a(findViewById<ImageView>(o.B6))
    }

    /**
     * Unlike the other state methods, this leaves d5 untouched.
     */
    override fun V() {
        findViewById<RelativeLayout>(o.q1)?.let {
            l.c(it)
        }
        findViewById<RelativeLayout>(o.V0)?.let {
            l.a(it)
        }
        findViewById<RelativeLayout>(o.n1)?.let {
            l.a(it)
        }
    }

    /**
     * Saved items found, display them
     */
    override fun Y() {
        findViewById<FrameLayout>(o.d5)?.let {
            l.a(it)
        }
        findViewById<RelativeLayout>(o.q1)?.let {
            l.a(it)
        }
        findViewById<RelativeLayout>(o.V0)?.let {
            l.c(it)
        }
        findViewById<RelativeLayout>(o.n1)?.let {
            l.a(it)
        }
    }

    /**
     * No saved items found, display it
     */
    override fun S() {
        findViewById<RelativeLayout>(o.q1)?.let {
            l.a(it)
        }
        findViewById<RelativeLayout>(o.V0)?.let {
            l.a(it)
        }
        findViewById<FrameLayout>(o.d5)?.let {
            l.a(it)
        }
        findViewById<RelativeLayout>(o.n1)?.let {
            l.c(it)
        }
    }

    /**
     * android life cycle onCreate
     *
     * @param savedInstanceState device retained data
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        p.e()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bookmarks)
        super.setToolbarTitle(getString(R.string.bookmarks))
        initViews()
    }

    override fun onResume() {
        super.onResume()
        // Loading happens on every resume, including the first one after onCreate. The adapter is
        // notified at once, so the cleared list shows before new deals arrive.
        deals.clear()
        adapter?.notifyDataSetChanged()
        viewModel.loadBookmarks()
    }

    companion object {
        private val TAG: String = BookmarksActivity::class.java.getSimpleName()

        fun start(context: android.content.Context) =
            context.startActivity(android.content.Intent(context, BookmarksActivity::class.java))
    }
}
