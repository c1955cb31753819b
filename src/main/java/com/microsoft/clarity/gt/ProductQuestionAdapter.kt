/*
 * Inflates one row per question and fills it from the question and answer parts, any of which may
 * be null.
 */
package com.microsoft.clarity.gt

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.ProductQuestion
import com.ixlemex.ixlemex.databinding.ItemProductQuestionBinding

/**
 * The questions asked about a product: each question with who asked it and when, and the answer
 * under it when there is one.
 */
class ProductQuestionAdapter(private val questions: List<ProductQuestion>) : RecyclerView.Adapter<ProductQuestionAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The binding is made once per holder, so binding a row later does not look up its views
         * again.
         */
        val binding: ItemProductQuestionBinding = ItemProductQuestionBinding.bind(view)
    }

    override fun getItemCount(): Int = questions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_product_question, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = questions[position]
        with(holder.binding) {
            // A null question leaves its labels empty.
            questionLabel.text = item.question?.text
            customerNameLabel.text = item.question?.name
            dateLabel.text = item.question?.date
            val answer = item.answer
            // The block is hidden when the answer is null or its text empty; the answer's name and
            // date are still set below, just not seen.
            answerLayout.visibility = if (answer?.text.isNullOrEmpty()) View.GONE else View.VISIBLE
            answerLabel.text = answer?.text
            ixlemexNameLabel.text = answer?.name
            responseDateLabel.text = answer?.date
        }
    }
}
