/*
 * Shows a room-selection screen for one hotel, built from the hotel id, the hotel name and a JSON
 * list of deals passed as intent extras. start packs the three extras and launches the screen.
 * onCreate sets the layout and toolbar title, then calls initData before showRoomFragment, because
 * the fragment is built from hotelRooms, hotelName and hotelId, which initData fills.
 */
package com.ixlemex.ixlemex.ui.activity.travel.offline_reservation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.core.base.ViewModelActivity as BaseActivity
import com.ixlemex.ixlemex.data.model.entity.Deal
import com.ixlemex.ixlemex.data.model.HotelRoom
import com.ixlemex.ixlemex.di.ViewModelFactory
import com.microsoft.clarity.uv.Logger as AppUtils
import javax.inject.Inject

class OfflineReservationActivity: BaseActivity<OfflineReservationViewModel>() {

    @Inject
    lateinit var mViewModelFactory: ViewModelFactory

    private lateinit var mOfflineReservationViewModel: OfflineReservationViewModel

    private var hotelId: String? = null
    private var hotelName: String? = null
    /**
     * Index 0 holds a placeholder; after it comes one entry per deal, in the order the JSON lists
     * them.
     */
    private val hotelRooms = mutableListOf<HotelRoom>()

    companion object {
        // These extra keys must match the ones read in loadAssociatedDeals and readHotelExtras.
        fun start(context: Context, associatedDealsJson: String, title: String, hotelId: String) {
            AppUtils.trace()
            val intent = Intent(context, OfflineReservationActivity::class.java)
            intent.putExtra("associated_deals", associatedDealsJson)
            intent.putExtra("hotel_name", title)
            intent.putExtra("hotel_id", hotelId)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppUtils.trace()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_offline_reservation)
        super.setToolbarTitle(getString(R.string.travel_title))
        initData()
        showRoomFragment()
    }

    private fun loadAssociatedDeals() {
        AppUtils.trace()
        val associatedDealsJson = intent.getStringExtra("associated_deals")
        val listType = object : TypeToken<List<Deal>>() {}.type
        // Each parsed deal must have productId and dealName set, since both are forced non-null
        // below.
        val associatedDeals: ArrayList<Deal> = Gson().fromJson(associatedDealsJson, listType)
        // The first entry is the "choose a room" placeholder
        hotelRooms.add(HotelRoom("0", getString(R.string.room_choosing)))
        associatedDeals.forEach {
            // For example, two deals give three rooms: the placeholder with id "0", then one room
            // per deal, keyed by its productId.
            hotelRooms.add(HotelRoom(it.productId!!, it.dealName!!))
        }
    }

    private fun readHotelExtras() {
        AppUtils.trace()
        hotelId = intent.getStringExtra("hotel_id")
        hotelName = intent.getStringExtra("hotel_name")
    }

    private fun initData() {
        loadAssociatedDeals()
        readHotelExtras()
    }

    private fun showRoomFragment() {
        AppUtils.trace()
        // Both values are forced non-null, so the launching intent must carry both extras.
        val fragment = RoomFragment.newInstance(hotelRooms, hotelName!!, hotelId!!)
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment)
            .commit()
    }

    override fun createViewModel(): OfflineReservationViewModel {
        // The ViewModel comes from the injected factory, so mViewModelFactory must already be
        // injected when this runs.
        mOfflineReservationViewModel = ViewModelProviders.of(this, mViewModelFactory).get(OfflineReservationViewModel::class.java)
        return mOfflineReservationViewModel
    }

    override fun getScreenName(): String {
        return "travel page"
    }
}
