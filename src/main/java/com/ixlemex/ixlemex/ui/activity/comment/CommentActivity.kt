/*
 * Shows the questions for one product in a list and switches between loading, content, empty and
 * error layouts as the view model calls back through CommentView. onCreate reads the product id
 * from the intent, wires the list, buttons and observer in setupViews, then asks the view model to
 * load questions. The adapter holds the questions list itself, so each observed result refills
 * that list in place before the adapter is notified. Asking a question first checks the session
 * and sends the user to sign in when that check throws.
 */
package com.ixlemex.ixlemex.ui.activity.comment

import android.content.Context
import android.content.Intent
import android.graphics.LightingColorFilter
import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.core.base.ViewModelActivity as BaseActivity
import com.ixlemex.ixlemex.core.base.Dialogs
import com.ixlemex.ixlemex.data.model.ProductQuestion
import com.ixlemex.ixlemex.di.ViewModelFactory
import com.ixlemex.ixlemex.exception.UserNotLoggedInException as SessionException
import com.ixlemex.ixlemex.ui.activity.comment.add_comment.AddCommentActivity
import com.ixlemex.ixlemex.ui.activity.login.sign_in_sign_up_activity.SignInAndSignUpActivity
import com.microsoft.clarity.gt.ProductQuestionAdapter as CommentAdapter
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.uv.ResourceUtils
import com.microsoft.clarity.uv.a as hide
import com.microsoft.clarity.uv.c as show

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_comment.*

class CommentActivity : BaseActivity<CommentViewModel>(), CommentView {
    companion object {
        /**
         * The extra keys must match the ones readIntentExtras reads back; AddCommentActivity.start
         * uses the same product id key.
         */
        fun start(context: Context, dealName: String, productId: String) {
            val starter = Intent(context, CommentActivity::class.java)
            starter.putExtra("com.ixlemex.ixlemex_dealName", dealName)
            starter.putExtra("com.ixlemex.ixlemex_productId", productId)
            context.startActivity(starter)
        }
    }

    private lateinit var adapter: CommentAdapter

    private var productId: String? = ""

    // Handed to the adapter in setupViews, so it is cleared and refilled in place, never
    // reassigned, or the adapter would keep the old list.
    private val questions = ArrayList<ProductQuestion>()

    @Inject
    lateinit var mViewModelFactory: ViewModelFactory

    // Assigned only in createViewModel, yet setupViews and every load call use it, so they rely on
    // createViewModel having run first.
    private lateinit var mCommentViewModel: CommentViewModel

    override fun getScreenName() = "comments page"

    private fun readIntentExtras() {
        // the deal name is read but not kept
        intent.getStringExtra("com.ixlemex.ixlemex_dealName")
        productId = intent.getStringExtra("com.ixlemex.ixlemex_productId")
    }

    private fun setupViews() {
        mCommentViewModel.attachView(this)
        val mLayoutManager = LinearLayoutManager(this)
        commentsView.layoutManager = mLayoutManager
        commentsView.setHasFixedSize(false)
        adapter = CommentAdapter(questions)
        commentsView.adapter = adapter

        submit_question_button.setOnClickListener {
            onSubmitQuestionClick()
        }

        // Non-null emissions replace the contents of the existing list, and null
        // emissions are ignored.
        mCommentViewModel.questions.observe(this, Observer {
            it ?: return@Observer
            questions.clear()
            questions.addAll(it)
            adapter.notifyDataSetChanged()
        })
        reload_button.setOnClickListener {
            reload()
        }
        val retryButtonDrawable = ResourceUtils.getDrawable(this, R.drawable.ic_refresh_white_48dp)
        // Multiplying every channel by zero and then adding color_primary_dark turns each pixel,
        // white or not, into that colour, while alpha is left alone, so the icon's shape stays and
        // only its colour changes.
        retryButtonDrawable.colorFilter = LightingColorFilter(0x00000000,
                ResourceUtils.getColor(this, R.color.color_primary_dark))
        reload_button.setImageDrawable(retryButtonDrawable)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.log()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_comment)

        setToolbarTitle(getString(R.string.comments))

        readIntentExtras()
        setupViews()

        mCommentViewModel.loadQuestions(productId!!)
    }

    override fun createViewModel(): CommentViewModel {
        mCommentViewModel = ViewModelProviders.of(this, mViewModelFactory).get(CommentViewModel::class.java)
        return mCommentViewModel
    }

    fun onSubmitQuestionClick() {
        Logger.log()

        // requireSession reports a missing session by throwing SessionException, so
        // AddCommentActivity opens only when it returns normally; otherwise sign-in starts with
        // false and "comment".
        try {
            mCommentViewModel.requireSession()
            AddCommentActivity.start(this, productId!!)
        } catch (e: SessionException) {
            SignInAndSignUpActivity.start(this, false, "comment")
        }
    }

    fun reload() {
        Logger.log()
        // Unlike the first load in onCreate, a reload also shows a blocking loading dialog while
        // the same load runs again.
        Dialogs.LoadingDialog.show(this)
        mCommentViewModel.loadQuestions(productId!!)
    }

    // Each of the four state methods sets every layout, so the last call alone decides the screen;
    // the ?. calls skip any layout that is null.
    override fun showLoading(enabled: Boolean?) {
        loading_layout?.let { layout -> layout.show() }
        content_layout?.let { layout -> layout.hide() }
        empty_layout?.let { layout -> layout.hide() }
        error_layout?.let { layout -> layout.hide() }
        header_layout?.let { layout -> layout.hide() }
    }

    override fun showContent() {
        loading_layout?.let { layout -> layout.hide() }
        content_layout?.let { layout -> layout.show() }
        commentsView?.let { view -> view.show() }
        empty_layout?.let { layout -> layout.hide() }
        error_layout?.let { layout -> layout.hide() }
        header_layout?.let { layout -> layout.show() }
    }

    // Keeps content_layout and the header as showContent does but swaps the list for empty_layout,
    // so the header stays when there are no questions.
    override fun showEmpty() {
        loading_layout?.let { layout -> layout.hide() }
        content_layout?.let { layout -> layout.show() }
        commentsView?.let { view -> view.hide() }
        empty_layout?.let { layout -> layout.show() }
        error_layout?.let { layout -> layout.hide() }
        header_layout?.let { layout -> layout.show() }
    }

    override fun showError() {
        loading_layout?.let { layout -> layout.hide() }
        content_layout?.let { layout -> layout.hide() }
        empty_layout?.let { layout -> layout.hide() }
        error_layout?.let { layout -> layout.show() }
        header_layout?.let { layout -> layout.hide() }
    }
}
