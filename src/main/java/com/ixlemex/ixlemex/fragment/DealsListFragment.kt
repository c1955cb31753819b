/*
 * The fragment owns one mutable list and hands that same object to the adapter, so refilling it
 * and calling notify updates the rows. The repository comes from a Hilt entry point instead of
 * field injection. The fetch callback sorts the deals by distance from the tracker's position,
 * read when the deals arrive. The map button passes the same list object, so it is empty if tapped
 * before the fetch returns.
 */
package com.ixlemex.ixlemex.fragment

import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.GPSTracker
import com.ixlemex.ixlemex.data.model.entity.Deal
import com.ixlemex.ixlemex.utils.UserSessionUtils
import com.microsoft.clarity.deals.DealsAdapter
import com.microsoft.clarity.uv.Logger
import dagger.hilt.android.EntryPointAccessors

/**
 * The older near-me page's deals list (activity/NearMeActivity): the deals on sale, nearest to the
 * user's last known place first, and a button that hands the loaded deals to the host as a map.
 */
class DealsListFragment : Fragment() {
    interface DealsListListener {
        fun showAsMap(loadedDeals: List<Deal>)
    }

    object DealsListFragmentFactory {
        fun newInstance() = DealsListFragment()
    }

    /**
     * The adapter and showAsMap share this list, so it must be changed in place and never
     * reassigned.
     */
    private val deals = ArrayList<Deal>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_deals_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<RecyclerView>(R.id.deals_view)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = DealsAdapter(requireContext(), deals)
        view.findViewById<View>(R.id.show_as_map).setOnClickListener { (activity as? DealsListListener)?.showAsMap(deals) }
        // The coordinates are read only when the deals arrive, not at construction.
        val place = GPSTracker(requireContext())
        EntryPointAccessors.fromApplication(requireContext().applicationContext, UserSessionUtils.Repository::class.java)
            .repository().fetchAllDeals({ loaded ->
                deals.clear()
                // A failed fetch is only logged, and the list keeps its earlier contents, which
                // are empty on the first load.
                deals.addAll(nearestFirst(loaded, place.getLatitude(), place.getLongitude()))
                list.adapter?.notifyDataSetChanged()
            }, { Logger.d(it) })
    }

    companion object {
        /** [deals] by their vendor's distance from [latitude], [longitude]; deals with no place go last. */
        fun nearestFirst(deals: List<Deal>, latitude: Double, longitude: Double): List<Deal> {
            // There is one reused slot. distanceBetween writes the distance in meters into index
            // 0, and the value is read right after each call.
            val distance = FloatArray(1)
            return deals.sortedBy {
                // A point at (0.0, 0.0) counts as having no place and sorts last with
                // Float.MAX_VALUE; sortedBy keeps such deals in their input order. For example,
                // with deal A 2 km away, B at (0,0) and C 500 m away, the result is C, A, B.
                if (it.latitude == 0.0 && it.longitude == 0.0) Float.MAX_VALUE
                else distance.also { d -> Location.distanceBetween(latitude, longitude, it.latitude, it.longitude, d) }[0]
            }
        }
    }
}
