/*
 * Shows the user's bookmarked deals in a list and lets them delete one after a confirmation
 * dialog. The activity registers itself with BookmarkViewModel, then appends each deal the view
 * model emits to its local deals list and notifies the adapter built over that list. Every
 * onResume and refresh clears the list before starting a new load, so entries from an earlier load
 * are not kept. F0, V, Y and S each pass a different view group to ViewVisibility.c and the others
 * to ViewVisibility.a, switching the screen between its states.
 */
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
import com.microsoft.clarity.oo.ViewIds
import com.microsoft.clarity.uv.DimenUtil
import com.microsoft.clarity.uv.ResourceUtils
import com.microsoft.clarity.uv.DialogFontUtils
import com.microsoft.clarity.uv.FontUtils
import com.microsoft.clarity.uv.ViewVisibility
import com.microsoft.clarity.uv.Logger
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.core.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import com.ixlemex.ixlemex.data.model.entity.BookmarkedDeal
import com.ixlemex.ixlemex.data.model.entity.Deal

/**
 * Activity to show the user bookmarks
 */
@AndroidEntryPoint(BaseActivity::class)
class BookmarksActivity : Hilt_BookmarksActivity(), com.microsoft.clarity.pp.DealListNavigator {
    /**
     * Null until setupRecyclerView creates it; deleteDealAt and the deal observer use !!, so they
     * depend on initViews having run in onCreate.
     */
    private var adapter: com.microsoft.clarity.deals.DealsAdapter? = null
    private val viewModel: BookmarkViewModel by viewModels()
    /**
     * Handed to the adapter at creation; each change below is followed by a notify call on the
     * adapter.
     */
    private var deals: ArrayList<Deal> = ArrayList()
    override fun getScreenName(): String? {
        return null
    }

    /**
     * The index is captured when the dialog is built and reaches deleteDealAt only when the
     * positive button is pressed; the negative button has no listener, so it just closes the
     * dialog. A null position throws before any dialog appears.
     */
    override fun w(deal: Deal, position: Int?) {
        val index = position!!
        val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
        // set message
        val message = TextView(this)
        message.text = getString(R.string.delete_msg)
        message.typeface = FontUtils.a(this)
        message.setPadding(
            DimenUtil.a(30, this), DimenUtil.a(30, this),
            DimenUtil.a(30, this), 0
        )
        dialogBuilder.setTitle("")
        dialogBuilder.setView(message)
        dialogBuilder.setNegativeButton(getString(R.string.no), null)
        dialogBuilder.setPositiveButton(getString(R.string.ok)) { dialog: DialogInterface?, which: Int ->
            // delete the deal from the bookmarks
            deleteDealAt(index)
        }
        val dialog = dialogBuilder.create()
        DialogFontUtils.b(dialog, this)
        dialog.show()
    }

    /**
     * A deal with no city ids is neither deleted nor removed from the list, though the empty check
     * below still runs. Otherwise the product id and the first city id, converted through Long to
     * Int, form the BookmarkedDeal passed to deleteBookmark, and the row is removed locally
     * without reloading.
     */
    private fun deleteDealAt(pos: Int) {
        Logger.e()
        if (!deals[pos].cityIds.isEmpty()) {
            val bookmarkedDeal = BookmarkedDeal(
                deals[pos].productId!!,
                deals[pos].cityIds[0].toLong().toInt()
            )
            viewModel.deleteBookmark(bookmarkedDeal)
            deals.remove(deals[pos])
            // notifyItemRemoved updates only that row, so pos must be the index just removed.
            adapter!!.notifyItemRemoved(pos)
        }
        // Checked after every confirmed delete, so removing the last row switches the screen to
        // the empty state.
        if (deals.isEmpty()) S()
    }

    /**
     * Refresh Bookmarks.
     */
    fun refreshBookmarks() {
        Logger.e()
        com.microsoft.clarity.iv.BaseNavigator.a_3.a(this, null, 1, null)
        reloadBookmarks()
    }

    /**
     * Clears before loading so deals emitted by the new load are not appended to the old ones;
     * onResume repeats these steps inline.
     */
    private fun reloadBookmarks() {
        Logger.e()
        deals.clear()
        adapter?.notifyDataSetChanged()
        viewModel.loadBookmarks()
    }

    /**
     * Default controls initialization
     */
    private fun initViews() {
        viewModel.v(this)
        // The adapter must exist before observeDeals registers, because the observer calls
        // notifyDataSetChanged on it with !!.
        setupRecyclerView()
        observeDeals()
        setupRefreshButton()
    }

    private fun observeDeals() {
        // Observed with this activity as lifecycle owner, so deals are delivered only while it is
        // started. Each emission appends one deal rather than replacing the list. Example: three
        // bookmarks yield three emissions and three rows, in response order.
        viewModel.getDealLiveData().observe(this) { deal: Deal? ->
            if (deal == null) return@observe
            // Every deal on this screen is flagged as bookmarked before the adapter renders it.
            deal.isBookMarked = true
            deals.add(deal)
            adapter!!.notifyDataSetChanged()
            // Called after each appended deal, so the first arriving deal also switches away from
            // an earlier empty or error state.
            Y()
        }
    }

    private fun setupRecyclerView() {
        val llm = LinearLayoutManager(this)
        val recyclerView = findViewById<RecyclerView>(ViewIds.k)
        recyclerView?.setLayoutManager(llm)
        val recyclerViewHeight = findViewById<RecyclerView>(ViewIds.k)
        recyclerViewHeight?.setHasFixedSize(true)
        // The adapter receives the same deals list this activity adds to and removes from, and
        // this activity as its deal action listener.
        adapter = com.microsoft.clarity.deals.DealsAdapter(this, deals)
        findViewById<RecyclerView?>(ViewIds.k)?.setAdapter(adapter)
        adapter?.setDealActionListener(this)
    }

    private fun setupRefreshButton() {
        val refreshIcon = findViewById<ImageView>(ViewIds.B6)
        refreshIcon?.setOnClickListener { v: View? -> refreshBookmarks() }
        // LightingColorFilter with a multiplier of 0 discards the drawable's own colors and adds
        // the black resource color, so the icon renders in that single color while keeping its
        // alpha.
        val refreshDrawable: Drawable = ResourceUtils.b(this, R.drawable.ic_refresh_white_48dp)
        refreshDrawable.setColorFilter(
            LightingColorFilter(
                0,
                ResourceUtils.a(this, R.color.black)
            )
        )
        findViewById<ImageView>(ViewIds.B6).setImageDrawable(refreshDrawable)
    }

    /**
     * Unlike the other state methods, this one also passes the refresh icon to ViewVisibility.a.
     */
    override fun F0(isNetworkAvailable: Boolean?) {
        findViewById<FrameLayout>(ViewIds.d5)?.let {
            ViewVisibility.c(it)
        }
        findViewById<RelativeLayout>(ViewIds.q1)?.let {
            ViewVisibility.a(it)
        }
        findViewById<RelativeLayout>(ViewIds.V0)?.let {
            ViewVisibility.a(it)
        }
        findViewById<RelativeLayout>(ViewIds.n1)?.let {
            ViewVisibility.a(it)
        }
        ViewVisibility.a(findViewById<ImageView>(ViewIds.B6))
    }

    /**
     * Unlike S and Y, this leaves the d5 group untouched, so it keeps whatever state it had
     * before.
     */
    override fun V() {
        findViewById<RelativeLayout>(ViewIds.q1)?.let {
            ViewVisibility.c(it)
        }
        findViewById<RelativeLayout>(ViewIds.V0)?.let {
            ViewVisibility.a(it)
        }
        findViewById<RelativeLayout>(ViewIds.n1)?.let {
            ViewVisibility.a(it)
        }
    }

    /**
     * Saved items found, display them
     */
    override fun Y() {
        // Each lookup uses ?.let, so a layout without one of these ids simply skips that group.
        findViewById<FrameLayout>(ViewIds.d5)?.let {
            ViewVisibility.a(it)
        }
        findViewById<RelativeLayout>(ViewIds.q1)?.let {
            ViewVisibility.a(it)
        }
        findViewById<RelativeLayout>(ViewIds.V0)?.let {
            ViewVisibility.c(it)
        }
        findViewById<RelativeLayout>(ViewIds.n1)?.let {
            ViewVisibility.a(it)
        }
    }

    /**
     * No saved items found, display it
     */
    override fun S() {
        findViewById<RelativeLayout>(ViewIds.q1)?.let {
            ViewVisibility.a(it)
        }
        findViewById<RelativeLayout>(ViewIds.V0)?.let {
            ViewVisibility.a(it)
        }
        findViewById<FrameLayout>(ViewIds.d5)?.let {
            ViewVisibility.a(it)
        }
        findViewById<RelativeLayout>(ViewIds.n1)?.let {
            ViewVisibility.c(it)
        }
    }

    /**
     * android life cycle onCreate
     *
     * @param savedInstanceState device retained data
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.e()
        super.onCreate(savedInstanceState)
        // The layout must be set before initViews, because every setup step finds its views by id.
        setContentView(R.layout.activity_bookmarks)
        super.setToolbarTitle(getString(R.string.bookmarks))
        initViews()
    }

    /**
     * Also runs after onCreate on first start, so the initial load happens here; each return to
     * the screen discards the shown deals and loads the current bookmarks again.
     */
    override fun onResume() {
        super.onResume()
        deals.clear()
        adapter?.notifyDataSetChanged()
        viewModel.loadBookmarks()
    }

    companion object {
        private val TAG: String = BookmarksActivity::class.java.getSimpleName()

        /**
         * Starts this screen with an explicit intent that carries no extras.
         */
        fun start(context: android.content.Context) =
            context.startActivity(android.content.Intent(context, BookmarksActivity::class.java))
    }
}
