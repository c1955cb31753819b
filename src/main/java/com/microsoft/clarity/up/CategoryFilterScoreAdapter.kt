/*
 * Shows each score as a check box with a title and a rating bar. The check state is kept in the
 * CategoryFilterScore entries themselves, so the caller reads the choices from its own list.
 * Tapping anywhere in the row toggles its box, and the box's listener stores the new state.
 */
package com.microsoft.clarity.up

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixlemex.ixlemex.data.model.CategoryFilterScore
import com.ixlemex.ixlemex.databinding.ItemSingleScoreCheckboxBinding

/**
 * The score choices of the category filters: each row a check box with its stars; a tap toggles
 * the score.
 */
class CategoryFilterScoreAdapter(private val scores: List<CategoryFilterScore>) : RecyclerView.Adapter<com.microsoft.clarity.up.CategoryFilterScoreAdapter.Holder>() {

    /**
     * The row's root is contentLayout, the view that takes the whole-row tap.
     */
    class Holder(val binding: ItemSingleScoreCheckboxBinding) : RecyclerView.ViewHolder(binding.contentLayout)

    override fun getItemCount(): Int = scores.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemSingleScoreCheckboxBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val score = scores[position]
        holder.binding.title.text = score.title
        // The rating bar shows the score's value as stars.
        holder.binding.ratingBar.rating = score.value.toFloat()
        // Cleared first, so setting isChecked on a recycled row does not write into the score it
        // showed before.
        holder.binding.checkBox.setOnCheckedChangeListener(null)
        holder.binding.checkBox.isChecked = score.isChecked
        holder.binding.checkBox.setOnCheckedChangeListener { _, checked -> score.isChecked = checked }
        // toggle() goes through the check listener, so a tap on the row also updates the score.
        holder.binding.contentLayout.setOnClickListener { holder.binding.checkBox.toggle() }
    }
}
