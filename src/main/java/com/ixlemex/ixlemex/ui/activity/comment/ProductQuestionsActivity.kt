/*
 * Shows the questions asked about one product and lets the user go on to ask a new one. start
 * passes the product id as an extra; onCreate reads it, wires the list and buttons in initViews,
 * then asks the view model to load questions for that id. Loaded lists arrive through the
 * getQuestions observer, which rewrites the questions list that the adapter displays. Every use of
 * mProductQuestionsViewModel relies on createViewModel having assigned it first, since no other
 * method sets it.
 */
package com.ixlemex.ixlemex.ui.activity.comment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.LightingColorFilter
import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.core.base.BaseActivity
import com.ixlemex.ixlemex.data.model.ProductQuestion
import com.ixlemex.ixlemex.di.ViewModelFactory
import com.ixlemex.ixlemex.exception.UserNotLoggedInException
import com.ixlemex.ixlemex.ui.activity.comment.add_comment.SubmitProductQuestionActivity
import com.ixlemex.ixlemex.ui.activity.signin.SignInActivity
import com.microsoft.clarity.uv.ResourceUtils as DrawableUtils
import com.microsoft.clarity.uv.Logger
import com.ixlemex.ixlemex.utils.hideView
import com.ixlemex.ixlemex.utils.showView

import kotlinx.android.synthetic.main.activity_product_question.*
import javax.inject.Inject

class ProductQuestionsActivity : BaseActivity<ProductQuestionsViewModel>(), ProductQuestionsView {

    companion object {
        /**
         * Both extras use the same keys that readIntentExtras reads back, so changing a key on one
         * side alone leaves productId null.
         */
        fun start(context: Context, dealName: String, productId: String) {
            val intent = Intent(context, ProductQuestionsActivity::class.java).apply {
                putExtra("com.ixlemex.ixlemex_dealName", dealName)
                putExtra("com.ixlemex.ixlemex_productId", productId)
            }

            context.startActivity(intent)
        }
    }


    private lateinit var mProductQuestionsViewModel: ProductQuestionsViewModel


    /**
     * The adapter is built over this same list, so the observer changes it in place rather than
     * replacing the reference, and the adapter keeps seeing the current items.
     */
    private val questions = ArrayList<ProductQuestion>()
    /**
     * Starts as an empty string, but readIntentExtras overwrites it with the extra, which is null
     * when the extra is absent; every productId!! use then throws a NullPointerException.
     */
    private var productId: String? = ""

    private fun readIntentExtras() {
        // the deal name extra is read but not kept
        intent.getStringExtra("com.ixlemex.ixlemex_dealName")
        productId = intent.getStringExtra("com.ixlemex.ixlemex_productId")
    }


    override fun showError() {
        progressLayout?.hideView()
        errorLayout?.hideView()
        emptyLayout?.hideView()
        contentLayout?.showView()
        footerLayout?.hideView()

    }

    override fun showLoading(isLoading: Boolean?) {
        progressLayout?.showView()
        errorLayout?.hideView()
        emptyLayout?.hideView()
        contentLayout?.hideView()
        footerLayout?.hideView()
    }

    override fun showContent() {
        progressLayout?.hideView()
        errorLayout?.showView()
        commentsView?.showView()

        emptyLayout?.hideView()
        contentLayout?.hideView()
        footerLayout?.showView()
    }

    override fun showEmpty() {
        progressLayout?.hideView()
        errorLayout?.showView()
        commentsView?.hideView()

        emptyLayout?.showView()
        contentLayout?.hideView()
        footerLayout?.showView()
    }


    override fun createViewModel(): ProductQuestionsViewModel {
        mProductQuestionsViewModel = ViewModelProviders.of(this, mViewModelFactory).get(ProductQuestionsViewModel::class.java)
        return mProductQuestionsViewModel
    }

    private fun observeQuestions() {
        mProductQuestionsViewModel.getQuestions().observe(this, Observer { list ->
            list?.let {
                // Each emission replaces the items already held, and notifyDataSetChanged
                // redraws the shared list.
                questions.clear()
                questions.addAll(list)
                adapter.notifyDataSetChanged()
            }
        })
    }


    @Inject
    protected lateinit var mViewModelFactory: ViewModelFactory

    fun openSubmitQuestion() {
        Logger.trace()
        // A signed-in user goes straight to the submit screen; otherwise checkUserLoggedIn throws,
        // and the catch opens sign-in without opening the submit screen.
        try {
            // throws UserNotLoggedInException when no user is signed in
            mProductQuestionsViewModel.checkUserLoggedIn()
            SubmitProductQuestionActivity.start(this, productId!!)
        } catch (e: UserNotLoggedInException) {
            SignInActivity.start(this, false, "comment")
        }
    }

    fun refreshQuestions() {
        Logger.trace()
        // Switches to the progress layout before the request goes out; the new list arrives later
        // through the observer, not as a result of this call.
        showLoading()
        mProductQuestionsViewModel.loadQuestions(productId!!)
    }

    private fun setupRecyclerView() {
        val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(this)
        commentsView.layoutManager = layoutManager
        commentsView.setHasFixedSize(false)
        adapter = ProductQuestionsAdapter(questions)
        commentsView.adapter = adapter

    }

    private fun setupRefreshButton() {
        refreshButton.setOnClickListener {
            refreshQuestions()
        }

        val drawable = DrawableUtils.getDrawable(this, R.drawable.ic_refresh_white_48dp)
        // With Color.TRANSPARENT (0) as the multiply colour, every RGB channel is zeroed and then
        // the primary dark colour is added, so a white pixel (255,255,255) becomes exactly that
        // colour and the whole icon is painted in one flat colour.
        drawable.colorFilter = LightingColorFilter(Color.TRANSPARENT, DrawableUtils.getColor(this, R.color.color_primary_dark))
        refreshButton.setImageDrawable(drawable)
    }

    private fun initViews() {
        mProductQuestionsViewModel.attachView(this)
        // setupRecyclerView must run before observeQuestions, because the observer calls adapter,
        // a lateinit that only setupRecyclerView assigns.
        setupRecyclerView()



        askQuestionButton.setOnClickListener { openSubmitQuestion() }

        observeQuestions()
        setupRefreshButton()
    }


    private lateinit var adapter: ProductQuestionsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.trace()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_question)
        val title = getString(R.string.comments)
        super.setToolbarTitle(title)
        readIntentExtras()
        initViews()
        // Initial load for the product id read above; refreshQuestions repeats this call, and only
        // refreshQuestions also shows the loading state first.
        mProductQuestionsViewModel.loadQuestions(productId!!)
    }

    override fun onErrorMessage(message: Any, throwable: Throwable?) {
        super.onErrorMessage(message, throwable)
    }

    override fun getScreenName(): String {
        return "comments page"
    }

}
