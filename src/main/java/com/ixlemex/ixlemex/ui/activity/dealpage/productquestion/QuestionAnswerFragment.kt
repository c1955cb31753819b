/*
 * Shows up to five questions for one product on the deal page, and switches between loading, empty
 * and content panels as the view model reports its progress. The product id comes from the
 * arguments Bundle that createInstance builds. It is read in onCreate and then needed by the fetch
 * in onViewCreated and by both button handlers. setupViews wires the recycler, the buttons and the
 * LiveData observer before the fetch starts, and the observer refills the questions list that the
 * adapter reads from.
 */
package com.ixlemex.ixlemex.ui.activity.dealpage.productquestion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.ProductQuestion
import com.ixlemex.ixlemex.ui.activity.productquestion.ProductQuestionsActivity
import com.ixlemex.ixlemex.ui.activity.productquestion.submitproductquestion.SubmitProductQuestionActivity
import com.ixlemex.ixlemex.ui.activity.signin.SignInActivity
import com.ixlemex.ixlemex.ui.base.NBaseFragment
import dagger.hilt.android.AndroidEntryPoint
import com.microsoft.clarity.gt.ProductQuestionAdapter
import dh.QuestionAnswerView
import com.microsoft.clarity.uv.Logger as AppLogger
import com.microsoft.clarity.uv.TextFormatter as NumberFormatter
import kj.gone
import kj.visible

class QuestionAnswerFragment : Hilt_QuestionAnswerFragment(), QuestionAnswerView {
    private val viewModel: QuestionAnswerViewModel by viewModels()

    /**
     * This list is handed to the adapter in setupRecyclerView; onQuestionsLoaded refills it and
     * then notifies the adapter.
     */
    private val questions = ArrayList<ProductQuestion>()
    /**
     * Holds the formatted count of all loaded questions, not just the five shown;
     * onQuestionsLoaded sets it before updateSeeAllButton reads it.
     */
    private var questionCountText: String? = null
    /**
     * Null until onCreate reads the argument; every later use dereferences it with !!, so a
     * fragment built without a "product_id" argument throws once its view is created.
     */
    private var productId: String? = null

    private fun loadProductId() {
        productId = arguments?.getString("product_id")
    }

    override fun hideLoading() {
        AppLogger.e()
    }

    /**
     * Leaves only the new_suggestion frame marked visible; the provideMenu flag is not read.
     */
    override fun showLoading(provideMenu: Boolean?) {
        AppLogger.e()
        requireView().findViewById<FrameLayout>(R.id.new_suggestion).visible
        requireView().findViewById<RecyclerView>(R.id.product_recycler_view).gone
        requireView().findViewById<AppCompatButton>(R.id.btnAll).gone
        requireView().findViewById<AppCompatTextView>(R.id.empty).gone
    }

    /**
     * Reached when the result is null or empty, and also from the view model's error handler; it
     * hides the See All button even if updateSeeAllButton showed it.
     */
    override fun showEmpty() {
        AppLogger.e()
        requireView().findViewById<AppCompatTextView>(R.id.empty).visible
        requireView().findViewById<AppCompatButton>(R.id.btnAll).gone
        requireView().findViewById<FrameLayout>(R.id.new_suggestion).gone
    }

    override fun showContent() {
        AppLogger.e()
        requireView().findViewById<FrameLayout>(R.id.new_suggestion).gone
        requireView().findViewById<RecyclerView>(R.id.product_recycler_view).visible
        requireView().findViewById<AppCompatButton>(R.id.btnAll).visible
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_question_answer, container, false)

    /**
     * setupViews must run first, so the adapter and the observer exist before fetchQuestions can
     * publish results.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        viewModel.fetchQuestions(productId!!)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadProductId()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun onQuestionsLoaded(
        questionsAdapter: ProductQuestionAdapter,
        questions: List<ProductQuestion>?,
    ) {
        // A null list is ignored, which leaves the current rows and button unchanged.
        if (questions != null) {
            questionCountText = NumberFormatter.p(questions.size)
            this.questions.clear()
            // Only indices 0 to 4 are copied, so 12 questions give five rows while
            // questionCountText is built from 12.
            questions.forEachIndexed { index, question ->
                if (index <= 4) {
                    this.questions.add(question)
                }
            }
            updateSeeAllButton()
            // The adapter wraps this same list object, so it needs a full refresh after the list
            // is cleared and refilled.
            questionsAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Relies on questionCountText being set first; with an empty list the button is hidden
     * instead.
     */
    private fun updateSeeAllButton() {
        if (questions.size > 0) {
            requireView().findViewById<AppCompatButton>(R.id.btnAll).visible
            requireView().findViewById<AppCompatButton>(R.id.btnAll).text =
                requireContext().getString(R.string.see_all_questions, questionCountText)
        } else requireView().findViewById<AppCompatButton>(R.id.btnAll).gone
    }

    /**
     * The adapter is built before observing, so the observer has an adapter to notify.
     */
    private fun setupViews() {
        viewModel.v(this)
        val adapter = setupRecyclerView()
        requireView().findViewById<AppCompatButton>(R.id.btnAsk).setOnClickListener {
            handleAskClick(it)
        }
        requireView().findViewById<AppCompatButton>(R.id.btnAll).setOnClickListener {
            handleSeeAllClick(it)
        }

        observeQuestions(adapter)
    }

    private fun observeQuestions(questionsAdapter: ProductQuestionAdapter) {
        // Bound to viewLifecycleOwner, so the observer is removed with the view and registered
        // again by the next onViewCreated.
        viewModel.questions.observe(viewLifecycleOwner) { questions ->
            onQuestionsLoaded(questionsAdapter, questions)
        }
    }

    private fun setupRecyclerView(): ProductQuestionAdapter {
        val product_recycler_view = requireView().findViewById<RecyclerView>(R.id.product_recycler_view)
        product_recycler_view.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        val adapter = ProductQuestionAdapter(questions)

        product_recycler_view.adapter = adapter
        return adapter
    }

    private fun handleAskClick(it: View): Unit = askQuestion()
    private fun handleSeeAllClick(it: View) = openAllQuestions()

    private fun openAllQuestions() {
        AppLogger.e()
        // Passes an empty string as the second argument, along with this product's id.
        ProductQuestionsActivity.start(requireContext(), "", productId!!)
    }

    private fun askQuestion() {
        AppLogger.e()
        // Signed-in users go straight to the submission screen; everyone else is sent to sign-in
        // with false and "deal".
        if (viewModel.checkUserLoggedIn()) {
            SubmitProductQuestionActivity.launch(requireContext(), productId!!)
        } else {
            SignInActivity.start(requireActivity(), false, "deal")
        }
    }

    companion object {

        /** The older deal page's name for [createInstance]. */
        fun newInstance(productId: String): NBaseFragment = createInstance(productId)

        /**
         * Stores the id under "product_id", the key that loadProductId reads, so the two keys must
         * stay in sync.
         */
        fun createInstance(productId: String): NBaseFragment {

            val fragment = QuestionAnswerFragment()
            val arg = Bundle()
            arg.putString("product_id", productId)
            fragment.arguments = arg
            return fragment
        }
    }
}
