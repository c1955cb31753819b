/*
 * Each bind shows the city's name and shows the check only when dataRepository.X0() is true and
 * dataRepository.i() equals the city's id as a string. Taps go to the fragment's onCitySelected.
 * The adapter keeps no selection of its own: the check follows whatever dataRepository returns at
 * bind time.
 */
package com.microsoft.clarity.es

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.City
import com.ixlemex.ixlemex.ui.activity.intro.IntroCitySelectFragment

/**
 * The cities of the intro's city page: a tap selects one, and the stored city shows its check.
 */
class IntroCityAdapter(
    private val activity: Activity,
    private val fragment: IntroCitySelectFragment,
    private val cities: List<City>,
    private val dataRepository: com.microsoft.clarity.po.b
) : RecyclerView.Adapter<IntroCityAdapter.a_2>() {

    /**
     * Looks up the name label and the check mark once per holder.
     */
    class a_2(view: View) : RecyclerView.ViewHolder(view) {
        val name: AppCompatTextView = view.findViewById(R.id.lbl_city_name)
        val check: ImageView = view.findViewById(R.id.check)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): a_2 =
        a_2(LayoutInflater.from(activity).inflate(R.layout.item_intro_city, parent, false))

    override fun getItemCount(): Int = cities.size

    override fun onBindViewHolder(holder: a_2, position: Int) {
        val city = cities[position]
        holder.name.text = city.name
        // The id is compared as a string: a city with id 12 shows its check when i() returns "12".
        val selected = dataRepository.X0() && dataRepository.i() == city.id.toString()
        // INVISIBLE keeps the check's space so the row layout doesn't shift. Both branches are set
        // because a holder may be recycled from another city.
        holder.check.visibility = if (selected) View.VISIBLE else View.INVISIBLE
        // The listener is set again on every bind, so a recycled row reports its current city.
        holder.itemView.setOnClickListener { fragment.onCitySelected(city) }
    }
}
