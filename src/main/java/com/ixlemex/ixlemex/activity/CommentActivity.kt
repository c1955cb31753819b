/*
 * Shows the questions for one product, identified by the productId extra, under a header holding
 * dealName. onCreate reads the extras, builds the views and shows the loading state, then asks
 * DealFetchers to load the questions. The success or failure callback then switches to the empty,
 * content or error layout, and the reload button repeats the same load. The comments list is
 * shared with the adapter, so new results are copied into it in place and the adapter is notified.
 * The add button needs a logged-in user and otherwise sends the user to LoginActivity.
 */
package com.ixlemex.ixlemex.activity

import android.content.Context
import android.content.Intent
import android.graphics.LightingColorFilter
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import android.view.MenuItem
import android.view.View
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.adapter.CommentAdapter
import com.ixlemex.ixlemex.data.fetcher.DealFetchers
import com.ixlemex.ixlemex.exception.UserNotLoggedInException as NotLoggedInException
import com.ixlemex.ixlemex.data.model.ProductQuestion
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.uv.ResourceUtils as ViewUtils
import kotlinx.android.synthetic.main.activity_comment.*

class CommentActivity : BaseActivity() {
    private var dealName: String? = null
    // This same instance is handed to CommentAdapter, so updates must change its contents rather
    // than replace it.
    private val comments = ArrayList<ProductQuestion>()
    private lateinit var adapter: CommentAdapter
    // The empty default is overwritten in getIntentData. It becomes null if the extra is missing.
    private var productId: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.trace()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_comment)
        super.setupToolbar(getString(R.string.comments))

        // The order matters here. prepareViews reads dealName, and getComments can call
        // saveQuestions, which needs the adapter that prepareViews creates.
        getIntentData()
        prepareViews()
        switchToLoadingView()
        try { getComments() } catch (e: Exception) { }
    }

    private fun getIntentData() {
        dealName = intent.getStringExtra(DEAL_NAME)
        productId = intent.getStringExtra(PRODUCT_ID)
    }

    private fun prepareViews() {
        name.text = dealName
        val mLayoutManager = LinearLayoutManager(this)
        commentsView.layoutManager = mLayoutManager
        commentsView.setHasFixedSize(false)

        adapter = CommentAdapter(this, comments)
        commentsView.adapter = adapter

        addCommentFab.setOnClickListener { onAddCommentClick() }
        prepareReloadButton()
    }

    private fun prepareReloadButton() {
        reload_button.setOnClickListener { onReloadClick() }
        val drawable = ViewUtils.getDrawable(this, R.drawable.ic_refresh_white_48dp)
        // A multiply of 0 clears the icon's own RGB, and the add term paints it in
        // color_primary_dark. LightingColorFilter leaves alpha untouched, so the icon shape is
        // kept.
        drawable.colorFilter = LightingColorFilter(
            0,
            ViewUtils.getColor(
                this,
                R.color.color_primary_dark
            )
        )
        reload_button.setImageDrawable(drawable)
    }

    private fun onAddCommentClick() {
        Logger.trace()
        try {
            // When checkLogin throws NotLoggedInException, the add screen is skipped and login
            // opens with FROM_COMMENT as its origin.
            checkLogin()
            AddCommentActivity.start(this, productId!!)
        } catch (e: NotLoggedInException) {
            LoginActivity.start(this, FROM_COMMENT)
        }
    }

    private fun getComments() {
        // An empty result leaves any earlier entries in comments, but switchToEmptyView hides
        // commentsView so they are not shown.
        DealFetchers.Fetchers.AuthApi.loadQuestions(
            dataRepository,
            productId!!,
            { questions ->
                if (questions.isEmpty())
                    switchToEmptyView()
                else {
                    saveQuestions(questions)
                    switchToContentView()
                }
            },
            {
                Logger.logError(it)
                switchToErrorView()
            })
    }

    private fun saveQuestions(questions: List<ProductQuestion>) {
        // Clearing and then refilling the shared list keeps the adapter's reference valid.
        // notifyDataSetChanged makes it redraw every row.
        comments.clear()
        comments.addAll(questions)
        adapter.notifyDataSetChanged()
    }

    private fun onReloadClick() {
        Logger.trace()
        // The loading layout is shown first, so the earlier error or content state is hidden until
        // the new callback arrives.
        switchToLoadingView()
        try {
            getComments()
        } catch (e: Exception) {
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home)
            finish()
        return super.onOptionsItemSelected(item)
    }

    // Each state sets every layout explicitly, so the result does not depend on which state came
    // before. The safe calls skip any view the layout does not contain.
    private fun switchToLoadingView() {
        alterView {
            loading_layout?.visibility = View.VISIBLE
            content_layout?.visibility = View.GONE
            empty_layout?.visibility = View.GONE
            error_layout?.visibility = View.GONE
            addCommentFab?.visibility = View.GONE
        }
    }

    // The container stays visible while only the list is hidden, so empty_layout shows in its
    // place. The add button stays available so the first question can be posted.
    private fun switchToEmptyView() {
        alterView {
            loading_layout?.visibility = View.GONE
            content_layout?.visibility = View.VISIBLE
            commentsView?.visibility = View.GONE
            empty_layout?.visibility = View.VISIBLE
            error_layout?.visibility = View.GONE
            addCommentFab?.visibility = View.VISIBLE
        }
    }

    private fun switchToContentView() {
        alterView {
            loading_layout?.visibility = View.GONE
            content_layout?.visibility = View.VISIBLE
            commentsView?.visibility = View.VISIBLE
            empty_layout?.visibility = View.GONE
            error_layout?.visibility = View.GONE
            addCommentFab?.visibility = View.VISIBLE
        }
    }

    // The add button is hidden on error as well as while loading, so adding is only offered after
    // a successful load.
    private fun switchToErrorView() {
        alterView {
            loading_layout?.visibility = View.GONE
            content_layout?.visibility = View.GONE
            empty_layout?.visibility = View.GONE
            error_layout?.visibility = View.VISIBLE
            addCommentFab?.visibility = View.GONE
        }
    }

    override fun getAnalyticsScreenName(): String = "comments page"

    companion object {
        /**
         * These keys are private, so other screens pass the deal name and product id only through
         * start.
         */
        private const val DEAL_NAME = "com.ixlemex.ixlemex_dealName"
        private const val PRODUCT_ID = "com.ixlemex.ixlemex_productId"
        private const val FROM_COMMENT = "com.ixlemex.ixlemex_comment"

        fun start(context: Context, dealName: String, productId: String) {
            val intent = Intent(context, CommentActivity::class.java)
            intent.putExtra(DEAL_NAME, dealName)
            intent.putExtra(PRODUCT_ID, productId)
            context.startActivity(intent)
        }
    }
}
