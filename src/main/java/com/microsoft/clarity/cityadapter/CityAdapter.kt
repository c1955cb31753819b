/*
 * Lists cities and marks the one whose id equals the id given at construction. The list and the
 * chosen id are both private vals, so changing the choice means building a new adapter.
 */
package com.microsoft.clarity.cityadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.microsoft.clarity.zp.CityItemClickListener
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.City

/**
 * The cities of the city choice screen and of a chain store (item_city_adapter, also named zp.ChainStoreCityAdapter): the
 * chosen one shows its icon, a tap goes to the listener's onItemClick.
 */
class CityAdapter(private val cities: List<City>, private val selectedCityId: Int) :
    RecyclerView.Adapter<CityAdapter.Holder>() {
    /**
     * Stays null until setItemClickListener or J is called; taps before then are ignored.
     */
    private var listener: CityItemClickListener? = null

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: AppCompatTextView = view.findViewById(R.id.city_name)
        val icon: AppCompatImageView = view.findViewById(R.id.city_icon)
    }

    fun setItemClickListener(listener: CityItemClickListener) {
        this.listener = listener
    }

    /**
     * Does the same as setItemClickListener.
     */
    fun J(listener: CityItemClickListener) = setItemClickListener(listener)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_city_adapter, parent, false))

    override fun getItemCount(): Int = cities.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val city = cities[position]
        holder.name.text = city.name
        // INVISIBLE rather than GONE keeps the icon's space, so every name lines up whether or not
        // its city is chosen.
        holder.icon.visibility = if (city.id == selectedCityId) View.VISIBLE else View.INVISIBLE
        // Reads adapterPosition at the moment of the tap, so the listener gets the row's current
        // place; this is RecyclerView.NO_POSITION (-1) once the row has left the adapter.
        holder.itemView.setOnClickListener { listener?.onItemClick(it, holder.adapterPosition) }
    }
}
