package com.ixlemex.ixlemex.ui.activity.login

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.ixlemex.ixlemex.R

/** The guest page of the sign-in or guest choice: its button goes on as a guest, through its page (a [GuestListener]). */
class GuestFragment : Fragment(R.layout.fragment_guest) {

    interface GuestListener {
        fun onGuestContinue()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.guestContinueBtn).setOnClickListener {
            (activity as? GuestListener)?.onGuestContinue()
        }
    }
}
