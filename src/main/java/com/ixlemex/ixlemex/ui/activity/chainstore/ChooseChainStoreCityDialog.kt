/*
 * Dialog that lists a chain store's cities in a RecyclerView, with one city id marked as selected.
 * newInstance puts the city list and selected id into the fragment arguments and stores the click
 * listener in a companion field. onViewCreated reads these back to build a ChainStoreCityAdapter
 * and hands it that listener. Because listener is a companion lateinit, every instance shares one
 * value, and it is set only through newInstance.
 */
package com.ixlemex.ixlemex.ui.activity.chainstore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.microsoft.clarity.oo.ViewIds
import com.microsoft.clarity.zp.ChainStoreCityAdapter
import com.microsoft.clarity.zp.CityItemClickListener
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.City

class ChooseChainStoreCityDialog : DialogFragment() {

    private lateinit var citiesAdapter: ChainStoreCityAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_choose_chain_store_city, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments must come from newInstance. requireArguments throws if there are none, and the
        // cast fails if "cities" is missing.
        val citiesList = requireArguments().getParcelableArrayList<City>("cities") as ArrayList<City>
        // getInt returns 0 when no selected id was stored.
        val cityId = requireArguments().getInt("selectedCityId")
        citiesAdapter = ChainStoreCityAdapter(citiesList, cityId)
        citiesAdapter.J(listener)
        (requireView().findViewById<View>(ViewIds.f6) as RecyclerView).adapter = citiesAdapter
        dialog!!.window!!.setSoftInputMode(4)
    }

    companion object {
        lateinit var listener: CityItemClickListener
        fun newInstance(
            cities: ArrayList<City>,
            selectedCityId: Int,
            listener: CityItemClickListener
        ): ChooseChainStoreCityDialog {
            val frag = ChooseChainStoreCityDialog()
            val bundle = Bundle()
            bundle.putParcelableArrayList("cities", cities)
            bundle.putInt("selectedCityId", selectedCityId)
            // This assigns the companion field, not a per-dialog field, so the latest newInstance
            // call decides the listener used by any dialog whose view is created afterward.
            this.listener = listener
            frag.arguments = bundle
            return frag
        }
    }
}
