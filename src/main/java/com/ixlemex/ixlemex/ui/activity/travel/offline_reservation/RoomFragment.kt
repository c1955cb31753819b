package com.ixlemex.ixlemex.ui.activity.travel.offline_reservation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.HotelRoom

/** The room choice of an offline hotel reservation: the hotel's name and its rooms, the first entry the "choose a room" hint. */
class RoomFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_room, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = requireArguments()
        view.findViewById<TextView>(R.id.hotel_name).text = args.getString(HOTEL_NAME)
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val rooms = args.getSerializable(ROOMS) as ArrayList<HotelRoom>
        view.findViewById<Spinner>(R.id.room_spinner).adapter =
            ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, rooms.map { it.title })
    }

    companion object {
        private const val ROOMS = "rooms"
        private const val HOTEL_NAME = "hotel_name"
        private const val HOTEL_ID = "hotel_id"

        fun newInstance(rooms: List<HotelRoom>, hotelName: String, hotelId: String) = RoomFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ROOMS, ArrayList(rooms))
                putString(HOTEL_NAME, hotelName)
                putString(HOTEL_ID, hotelId)
            }
        }
    }
}
