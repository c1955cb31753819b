/*
 * Binds each deal to a row showing its name, its formatted price and an add button. A tap first
 * calls onAddToCartClick, then sends a cart update for one unit of that deal's product. The
 * request runs on the io scheduler and answers on the main thread. Its disposable is kept in a
 * CompositeDisposable that is cleared when the RecyclerView leaves its window, so a reply that
 * arrives afterwards shows no message and reaches none of the callbacks.
 */
package com.ixlemex.ixlemex.ui.activity.deal_detail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.ProductUpdate
import com.ixlemex.ixlemex.data.model.entity.Deal
import com.microsoft.clarity.uv.MessageUtils
import com.microsoft.clarity.uv.TextFormatter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The choices of a grouped deal, one row each (its name and price) with a button that puts one of
 * it in the basket through the repository: [onAddToCartClick] on the tap, [onAddedToCart] once the
 * server took it, [onEvent] (category, action, label, value) when it refused or failed.
 */
class ChoicesAdapter(
    private val context: Context,
    private val deals: List<Deal>,
    private val repository: com.microsoft.clarity.po.b,
    private val onAddedToCart: (Deal?) -> Unit,
    private val onEvent: (String, String, String?, String) -> Unit,
    private val onAddToCartClick: (Deal?) -> Unit
) : RecyclerView.Adapter<ChoicesAdapter.ChoiceHolder>() {

    /**
     * Holds every add-to-cart request still under way from any row of this adapter.
     */
    private val disposables = CompositeDisposable()

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        recyclerView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            // clear() disposes the pending requests but leaves the container usable, so rows
            // tapped after the list is attached again can still send requests.
            override fun onViewDetachedFromWindow(v: View) = disposables.clear()
        })
    }

    class ChoiceHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.choice_name)
        val price: TextView = view.findViewById(R.id.choice_price)
        val addButton: Button = view.findViewById(R.id.choice_add_button)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ChoiceHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_choice, parent, false))

    override fun getItemCount() = deals.size

    override fun onBindViewHolder(holder: ChoiceHolder, position: Int) {
        val deal = deals[position]
        holder.name.text = deal.dealName
        holder.price.text = TextFormatter.formatPrice(deal.priceDeal, context)
        // Each tap sends its own one-unit request, even while an earlier one for the same deal is
        // still pending.
        holder.addButton.setOnClickListener {
            onAddToCartClick(deal)
            addToCart(deal)
        }
    }

    private fun addToCart(deal: Deal) {
        disposables.add(repository.addProductsToCart(listOf(ProductUpdate(deal.productId, 1)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val result = response.result
                // A null result or a false status counts as refused. The server's message, which
                // may be null, is shown, and a Fail event is logged with that message as label and
                // the product id as value.
                if (result != null && result.status) {
                    MessageUtils.showSuccess(context, R.string.added_to_basket)
                    onAddedToCart(deal)
                } else {
                    // onAddedToCart is not called on this path, so the page only learns of the
                    // refusal through onEvent.
                    MessageUtils.showMessage(context, result?.message)
                    onEvent("addToCart", "Fail", result?.message, deal.productId.toString())
                }
            }, { error ->
                MessageUtils.showMessage(context, R.string.error_in_api_call)
                // A stream error shows the generic API error text instead, and logs the
                // throwable's own message as the label.
                onEvent("addToCart", "Fail", error.message, deal.productId.toString())
            }))
    }
}
