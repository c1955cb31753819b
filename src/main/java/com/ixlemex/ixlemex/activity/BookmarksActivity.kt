/*
 * Shows the user's bookmarked deals as a list, fetching each deal's details over the network and
 * switching among loading, error, empty and content layouts. onCreate builds the screen through
 * tryCreate and calls finishForNoNet if checkConnection throws NoNetworkException. Each onResume
 * turns the repository data cache off and reloads through getBookmarks, which fires one fetch per
 * stored bookmark and appends each returned Deal to the list. A round counter drops callbacks from
 * superseded loads. Deleting asks for confirmation in a dialog, then removes the entry from both
 * dataRepository and the list.
 */
package com.ixlemex.ixlemex.activity

import android.content.Context
import android.content.Intent
import android.graphics.LightingColorFilter
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.google.gson.Gson
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.adapter.BookmarkAdapter
import com.ixlemex.ixlemex.data.api.fetch.Fetchers
import com.ixlemex.ixlemex.data.db.entity.BookmarkedDeal
import com.ixlemex.ixlemex.data.model.entity.Deal
import com.ixlemex.ixlemex.exception.NoNetAccessException as NoNetworkException
import com.ixlemex.ixlemex.util.DialogUtils
import com.microsoft.clarity.uv.DimenUtil
import com.microsoft.clarity.uv.FontUtils
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.uv.MessageUtils
import com.microsoft.clarity.uv.ResourceUtils

class BookmarksActivity : BaseActivity(), BookmarkAdapter.BookmarkItemListener {

    private lateinit var bookmarkAdapter: BookmarkAdapter

    /**
     * Backs the adapter built in prepareViews. Every add, clear or remove here is followed by a
     * notify call or a reload so the RecyclerView stays in step.
     */
    private val  bookmarkedDeals = ArrayList<Deal>()

    /**
     * Counts load rounds. Fetch callbacks capture the value current when they were issued and act
     * only if it still matches. For example, round 1 replies that arrive after a reload has
     * started round 2 are ignored.
     */
    private var loadRound = 0

    protected override fun getAnalyticsScreenName(): String {
        return "bookmarks page"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.log()
        super.onCreate(savedInstanceState)

        try {
            tryCreate()
        } catch (e: NoNetworkException) {
            finishForNoNet()
        }
    }

    private fun tryCreate() {
        checkConnection()
        setContentView(R.layout.activity_bookmarks)
        val title = getString(R.string.bookmarks_action_bar_title)
        super.setupToolbar(title)
        prepareViews()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, so each resume triggers a full reload of the list.
        dataRepository.setDataCacheEnabled(false)
        getBookmarks()
    }

    private fun prepareViews() {
        val linearLayoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.bookmark_list)?.layoutManager = linearLayoutManager

        findViewById<RecyclerView>(R.id.bookmark_list)?.setHasFixedSize(true)

        bookmarkAdapter = BookmarkAdapter(bookmarkedDeals)
        bookmarkAdapter.bookmarkItemListener = this
        findViewById<RecyclerView>(R.id.bookmark_list)?.adapter = bookmarkAdapter

        prepareReloadButton()
    }

    private fun prepareReloadButton() {
        findViewById<ImageView>(R.id.reload_button)?.setOnClickListener { onReloadButtonClick() }

        val reloadButtonDrawable = ResourceUtils.getDrawable(this, R.drawable.ic_refresh_white_48dp)
        val splashScreenReloadButtonColor = ResourceUtils.getColor(this, R.color.color_primary_dark)
        // Multiplying by 0 zeroes the icon's RGB, and adding the color then paints every pixel in
        // color_primary_dark while keeping the drawable's alpha.
        reloadButtonDrawable.colorFilter = LightingColorFilter(0, splashScreenReloadButtonColor)
        findViewById<ImageView>(R.id.reload_button).setImageDrawable(reloadButtonDrawable)
    }

    private fun getBookmarks() {
        Logger.log()
        switchToLoadingView()
        // Incrementing before any fetch starts invalidates callbacks still pending from the
        // previous round.
        loadRound++
        if (!bookmarkedDeals.isEmpty()) {
            bookmarkedDeals.clear()
        }

        val productIds = dataRepository.bookmarkedDeals

        // With no bookmarks stored, no network call is made and the empty layout is shown
        // directly.
        if (productIds.isEmpty()) {
            switchToEmptyView()
        } else {
            downloadProductInfos(ArrayList(productIds))
        }
    }

    private fun downloadProductInfos(bookmarkedDeals: ArrayList<BookmarkedDeal>) {
        Logger.log("[" + bookmarkedDeals.size + " product ids hashMap]")
        // Captured here so each callback below compares against the round it belongs to, not the
        // latest one.
        val round = loadRound
        for (deal in bookmarkedDeals) {
            // One request is sent per bookmark. The list fills in the order the responses return,
            // not the stored bookmark order. A null productId throws here.
            Fetchers.AuthApi.fetchDeal(
                    dataRepository,
                    deal.cityId.toString(),
                    deal.productId!!,
                    { prod -> if (round == loadRound) downloadProductInfosSuccess(prod) },
                    { e -> if (round == loadRound) downloadProductInfosFailure(e) })
        }
    }

    private fun downloadProductInfosSuccess(deal: Deal) {
        Logger.log("[$deal deal]")
        // The first success switches to the content layout. Later successes only append and
        // refresh the list.
        bookmarkedDeals.add(deal)
        bookmarkAdapter.notifyDataSetChanged()
        switchToContentView()
    }

    private fun downloadProductInfosFailure(e: Throwable) {
        Logger.log(e)
        // An error is shown only while nothing has loaded. With three bookmarks where two succeed
        // before one fails, the content stays with two items. If a failure comes first, the error
        // view appears, and a later success in the same round switches back to content.
        if (bookmarkedDeals.isEmpty()) {
            MessageUtils.Messages.showError(this, e, R.string.error_in_api_call)
            switchToErrorView()
        }
    }

    override fun onBookmarkItemClicked(v: View, position: Int) {
        // Guards against a null id, which DealActivity.start cannot be given.
        if (bookmarkedDeals[position].productId == null) {
            Logger.logError(TAG, "Cannot start deal activity for deal with null id!")
            return
        }
        val id = bookmarkedDeals[position].productId!!
        // The whole Deal is serialized to JSON with Gson so DealActivity receives it along with
        // the id.
        val dealBundle = Gson().toJson(bookmarkedDeals[position])
        DealActivity.start(this, id, dealBundle)
    }

    override fun onDeleteBookmarkClick(position: Int) {
        // Handle Delete Bookmark button
        //change bookmark state
        val context = this as Context

        val builder = AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
        val title = TextView(this)
        val message = getString(R.string.delete_msg)
        title.text = message
        val OkButton = getString(R.string.ok)
        val cancelButton = getString(R.string.no)
        title.typeface = FontUtils.getTypeface(this)
        title.setPadding(DimenUtil.dpToPx(30, context), DimenUtil.dpToPx(30, context), DimenUtil.dpToPx(30, context), 0)
        builder.setTitle("")
        builder.setView(title)
        builder.setNegativeButton(cancelButton, null)
        // Deletion runs only on the positive button. The negative button has no listener, so it
        // just dismisses the dialog.
        builder.setPositiveButton(OkButton) { dialog, which -> deleteBookmark(position) }
        val alertDialog = builder.create()
        DialogUtils.applyStyle(alertDialog, context)
        alertDialog.show()
    }

    private fun deleteBookmark(position: Int) {
        // The repository key is rebuilt from productId and the first city id converted to Int. A
        // deal with no city ids is left in place, but the empty check below still runs.
        if (!bookmarkedDeals[position].cityIds.isEmpty()) {
            val deal = BookmarkedDeal(bookmarkedDeals[position].productId,
                    bookmarkedDeals[position].cityIds[0].toInt())
            dataRepository.removeBookmark(deal)
            bookmarkedDeals.remove(bookmarkedDeals[position])
            // notifyItemRemoved is used instead of a full refresh, so the removal can animate.
            // Positions after it shift down by one.
            bookmarkAdapter.notifyItemRemoved(position)
        }
        if (bookmarkedDeals.isEmpty()) {
            switchToEmptyView()
        }
    }

    private fun onReloadButtonClick() {
        Logger.log()
        switchToLoadingView()
        getBookmarks()
    }

    private fun switchToLoadingView() {
        findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.error_layout)?.visibility = View.GONE
        findViewById<RelativeLayout>(R.id.content_layout)?.visibility = View.GONE
        findViewById<RelativeLayout>(R.id.empty_layout)?.visibility = View.GONE
    }

    private fun switchToErrorView() {
        findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE
        findViewById<RelativeLayout>(R.id.error_layout)?.visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.content_layout)?.visibility = View.GONE
        findViewById<RelativeLayout>(R.id.empty_layout)?.visibility = View.GONE
    }

    private fun switchToEmptyView() {
        findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE
        findViewById<RelativeLayout>(R.id.error_layout)?.visibility = View.GONE
        findViewById<RelativeLayout>(R.id.content_layout)?.visibility = View.GONE
        findViewById<RelativeLayout>(R.id.empty_layout)?.visibility = View.VISIBLE
    }

    private fun switchToContentView() {
        findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE
        findViewById<RelativeLayout>(R.id.error_layout)?.visibility = View.GONE
        findViewById<RelativeLayout>(R.id.content_layout)?.visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.empty_layout)?.visibility = View.GONE
    }

    companion object {
        private val TAG = BookmarksActivity::class.java.simpleName

        /**
         * Entry point for other screens. It needs only a Context and passes no extras, since the
         * list is read from dataRepository.
         */
        fun start(context: Context) {
            Logger.log()
            val intent = Intent(context, BookmarksActivity::class.java)
            context.startActivity(intent)
        }
    }
}
