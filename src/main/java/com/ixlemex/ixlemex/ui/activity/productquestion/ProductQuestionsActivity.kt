/*
 * Shows the questions for one product. start() puts a deal name and product id into the intent,
 * and onCreate reads them back, wires the list, buttons and LiveData observer in initViews, then
 * asks ProductQuestionsViewModel to load. The activity passes itself to the view model through
 * viewModel.v(this) and implements ProductQuestionsNavigator, whose F0, S, V and Y each switch the
 * same group of views between ViewVisibility.a and ViewVisibility.c. Loaded lists flow through
 * observeQuestions into the questions list the adapter was built with. Refresh reruns the load,
 * and submit opens SubmitProductQuestionActivity, or SignInActivity when that throws
 * UserNotLoggedInException.
 */
package com.ixlemex.ixlemex.ui.activity.productquestion

import com.ixlemex.ixlemex.core.base.BaseActivity
import android.graphics.LightingColorFilter
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.microsoft.clarity.gt.ProductQuestionsNavigator
import com.microsoft.clarity.oo.ViewIds
import com.microsoft.clarity.uv.ViewVisibility
import com.microsoft.clarity.uv.Logger
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.ProductQuestion
import com.ixlemex.ixlemex.exception.UserNotLoggedInException
import com.ixlemex.ixlemex.ui.activity.productquestion.submitproductquestion.SubmitProductQuestionActivity
import com.ixlemex.ixlemex.ui.activity.signin.SignInActivity
import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class ProductQuestionsActivity : Hilt_ProductQuestionsActivity(), ProductQuestionsNavigator {

    companion object {
        fun start(context: Context, dealName: String, productId: String) {
            val intent = Intent(context, ProductQuestionsActivity::class.java)
            // The keys readIntentExtras reads.
            intent.putExtra("com.ixlemex.ixlemex_dealName", dealName)
            intent.putExtra("com.ixlemex.ixlemex_productId", productId)
            context.startActivity(intent)
        }
    }

    private val viewModel: ProductQuestionsViewModel by viewModels()

    private lateinit var adapter: com.microsoft.clarity.gt.ProductQuestionAdapter

    // receive data from other activity
    private var dealName: String? = null
    /**
     * Overwritten in readIntentExtras before any use. getStringExtra gives null for a missing key,
     * and the productId!! calls would then throw NullPointerException.
     */
    private var productId: String? = ""

    /**
     * Never reassigned: the adapter is built with this instance, and observeQuestions refills it
     * in place.
     */
    private val questions: ArrayList<ProductQuestion> = ArrayList()

    private fun readIntentExtras() {
        dealName = intent.getStringExtra("com.ixlemex.ixlemex_dealName")
        productId = intent.getStringExtra("com.ixlemex.ixlemex_productId")
    }

    @JvmName("questionsViewModel")
    private fun getViewModel() = viewModel

    private fun observeQuestions() {
        getViewModel().getQuestions().observe(this) { questionsList ->
            questionsList?.let {
                // Null emissions are skipped. Each non-null list replaces questions, and then the
                // whole adapter is redrawn.
                questions.clear()
                questions.addAll(questionsList)
                adapter.notifyDataSetChanged()
            }
        }
    }

    private fun setupRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(ViewIds.M0).layoutManager = linearLayoutManager
        findViewById<RecyclerView>(ViewIds.M0).setHasFixedSize(false)

        adapter = com.microsoft.clarity.gt.ProductQuestionAdapter(questions)
        findViewById<RecyclerView>(ViewIds.M0).adapter = adapter
    }

    /**
     * setupRecyclerView must run before observeQuestions, because adapter is lateinit and the
     * observer callback calls notifyDataSetChanged on it.
     */
    private fun initViews() {

        // attach view to viewModel
        viewModel.v(this)

        // setup recyclerView
        setupRecyclerView()

        // setup listeners
        findViewById<AppCompatButton>(ViewIds.b7).setOnClickListener {
            submitQuestion()
        }

        // observe for live data
        observeQuestions()

        //setup buttons
        setupRefreshButton()
    }

    private fun setupRefreshButton() {
        findViewById<ImageView>(ViewIds.B6).setOnClickListener {
            refreshQuestions()
        }
        val refreshDrawable = com.microsoft.clarity.uv.ResourceUtils.b(this, R.drawable.ic_refresh_white_48dp)
        // LightingColorFilter multiplies RGB by the first argument and adds the second, keeping
        // alpha. With 0 and black, a white pixel becomes 0*255+0 = 0 per channel, so the icon
        // turns solid black.
        refreshDrawable.colorFilter = LightingColorFilter(0, com.microsoft.clarity.uv.ResourceUtils.a(this, R.color.black))
        findViewById<ImageView>(ViewIds.B6).setImageDrawable(refreshDrawable)
    }

    /**
     * Gives d5 ViewVisibility.c and gives V0, n1, q1 and D1 ViewVisibility.a, leaving M0 as it is.
     * loadQuestions calls F0 on its navigator at the start of each load, and ?.let skips any id
     * absent from the layout.
     */
    override fun F0(show: Boolean?) {
        findViewById<FrameLayout>(ViewIds.d5)?.let { ViewVisibility.c(it) }
        findViewById<RelativeLayout>(ViewIds.V0)?.let { ViewVisibility.a(it) }
        findViewById<RelativeLayout>(ViewIds.n1)?.let { ViewVisibility.a(it) }
        findViewById<RelativeLayout>(ViewIds.q1)?.let { ViewVisibility.a(it) }
        findViewById<RelativeLayout>(ViewIds.D1)?.let { ViewVisibility.a(it) }
    }

    /**
     * Only UserNotLoggedInException is caught, and disposeRequests has already run by the time
     * launch throws it.
     */
    fun submitQuestion() {
        Logger.e()
        try {
            getViewModel().disposeRequests()
            SubmitProductQuestionActivity.launch(this, productId!!)
        } catch (e: UserNotLoggedInException) {
            SignInActivity.start(this, false, "comment")
        }
    }

    fun refreshQuestions() {
        Logger.e()
        F0()
        getViewModel().loadQuestions(productId!!)
    }

    /**
     * loadQuestions calls S on its navigator for a null or empty result: d5, M0 and q1 get
     * ViewVisibility.a, while V0, n1 and D1 get c.
     */
    override fun S() {
        findViewById<FrameLayout>(ViewIds.d5)?.let { ViewVisibility.a(it) }

        findViewById<RelativeLayout>(ViewIds.V0)
            ?.let { ViewVisibility.c(it) }

        findViewById<RecyclerView>(ViewIds.M0)
            ?.let { ViewVisibility.a(it) }

        findViewById<RelativeLayout>(ViewIds.n1)?.let { ViewVisibility.c(it) }

        findViewById<RelativeLayout>(ViewIds.q1)?.let { ViewVisibility.a(it) }

        findViewById<RelativeLayout>(ViewIds.D1)?.let { ViewVisibility.c(it) }
    }

    /**
     * Used for an error answer or a failed request. q1 is the only view given c, and M0 is not
     * touched, so its visibility stays as the previous load left it.
     */
    override fun V() {
        findViewById<FrameLayout>(ViewIds.d5)?.let { ViewVisibility.a(it) }

        findViewById<RelativeLayout>(ViewIds.V0)
            ?.let { ViewVisibility.a(it) }

        findViewById<RelativeLayout>(ViewIds.n1)
            ?.let { ViewVisibility.a(it) }

        findViewById<RelativeLayout>(ViewIds.q1)
            ?.let { ViewVisibility.c(it) }

        findViewById<RelativeLayout>(ViewIds.D1)
            ?.let { ViewVisibility.a(it) }
    }

    /**
     * Called after a non-empty list is stored; it matches S except that M0 gets ViewVisibility.c
     * instead of a.
     */
    override fun Y() {
        findViewById<FrameLayout>(ViewIds.d5)?.let { ViewVisibility.a(it) }

        findViewById<RelativeLayout>(ViewIds.V0)
            ?.let { ViewVisibility.c(it) }

        findViewById<RecyclerView>(ViewIds.M0)
            ?.let { ViewVisibility.c(it) }

        findViewById<RelativeLayout>(ViewIds.n1)
            ?.let { ViewVisibility.a(it) }

        findViewById<RelativeLayout>(ViewIds.q1)
            ?.let { ViewVisibility.a(it) }

        findViewById<RelativeLayout>(ViewIds.D1)
            ?.let { ViewVisibility.c(it) }
    }

    override fun getScreenName(): String = "comments page"

    /**
     * setContentView must come before initViews because findViewById needs the inflated layout.
     * loadQuestions runs last, so the observer and viewModel.v(this) are set up before the load
     * starts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.e()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_question)

        val toolbarTitle = this.getString(R.string.comments)
        super.setToolbarTitle(toolbarTitle)

        readIntentExtras()

        initViews()

        getViewModel().loadQuestions(productId!!)
    }
}
