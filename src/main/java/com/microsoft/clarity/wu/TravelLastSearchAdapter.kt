/*
 * Shows a fixed list of rows of four kinds, all subclasses of d: section headers, former hotel
 * searches, featured cities and cities. Headers use one view type and layout, and the other three
 * share the last-search row layout. onBindViewHolder casts the stored binding by the row's kind,
 * which works because each kind's view type matches its layout. Search rows show the destination
 * and the Persian check-in and check-out dates; city rows show the Persian city name with no date.
 */
package com.microsoft.clarity.wu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.CitiesItem
import com.ixlemex.ixlemex.data.model.entity.HotelSearchRequestModel
import com.ixlemex.ixlemex.databinding.ItemLastSearchBinding
import com.ixlemex.ixlemex.databinding.ItemListSectionHeaderBinding
import com.microsoft.clarity.uv.n
import ir.arashjahani.persiandatetimepicker.utils.PersianCalendar

/**
 * The rows of the last-search screen: headers (c), former searches (e), featured cities (f) and
 * cities (b). A search row hands its request to [listener].X0, a city row its city to g1.
 */
class TravelLastSearchAdapter(private val items: List<d>, private val listener: TravelLastSearchView) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** A row of the list. */
    abstract class d

    /** A section header with its title. */
    class c(val title: String) : d()

    /** A city of the full list. */
    class b(private val city: CitiesItem?) : d() {
        /**
         * Uses a non-null assertion, so a b made with a null city throws NullPointerException when
         * its row is bound.
         */
        fun a(): CitiesItem = city!!
    }

    /** A featured city. */
    class f(val city: CitiesItem?) : d()

    /** A former search. */
    class e(val request: HotelSearchRequestModel) : d()

    /**
     * The binding is kept as Any and cast back in onBindViewHolder.
     */
    private class Holder(val binding: Any, view: android.view.View) : RecyclerView.ViewHolder(view)

    /**
     * Only headers get their own type; every other kind, e, f or b, is a row.
     */
    override fun getItemViewType(position: Int): Int = if (items[position] is c) HEADER else ROW

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == HEADER) {
            inflater.inflate(R.layout.item_list_section_header, parent, false).let { Holder(ItemListSectionHeaderBinding.bind(it), it) }
        } else {
            inflater.inflate(R.layout.item_last_search, parent, false).let { Holder(ItemLastSearchBinding.bind(it), it) }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as Holder).binding
        when (val item = items[position]) {
            is c -> (binding as ItemListSectionHeaderBinding).lblHeader.text = item.title
            is e -> with(binding as ItemLastSearchBinding) {
                lblCity.text = item.request.destinationPersian
                // Check-in and check-out millis are each formatted as a Persian long date and
                // joined with " - ", and the joined string goes through n().
                lblDate.text = (date(item.request.checkInDate) + " - " + date(item.request.checkOutDate)).n()
                holder.itemView.setOnClickListener { listener.X0(item.request) }
            }
            is f -> bindCity(holder, binding as ItemLastSearchBinding, item.city)
            is b -> bindCity(holder, binding as ItemLastSearchBinding, item.a())
        }
    }

    private fun bindCity(holder: RecyclerView.ViewHolder, binding: ItemLastSearchBinding, city: CitiesItem?) {
        binding.lblCity.text = city?.persianName
        // Cleared because a recycled row may still show a search's dates.
        binding.lblDate.text = null
        // A null city leaves the tap doing nothing.
        holder.itemView.setOnClickListener { city?.let { listener.g1(it) } }
    }

    private fun date(millis: Long): String = PersianCalendar().apply { setTimeInMillis(millis) }.getPersianLongDate()

    override fun getItemCount(): Int = items.size

    companion object {
        private const val HEADER = 0
        private const val ROW = 1
    }
}
