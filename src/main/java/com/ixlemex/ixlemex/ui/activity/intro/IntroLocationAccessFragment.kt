/*
 * Location-access intro page: button a asks the host IntroActivity to check location permission,
 * and B2 records a "No" answer and calls goToPreviousPage. Both act through the activity held from
 * onAttach to onDetach.
 */
package com.ixlemex.ixlemex.ui.activity.intro

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.microsoft.clarity.oo.ViewIds
import com.microsoft.clarity.uv.Logger
import com.ixlemex.ixlemex.R

class IntroLocationAccessFragment : Hilt_IntroLocationAccessFragment() {

    /**
     * Null when the host is not an IntroActivity or after onDetach; both handlers then do nothing.
     */
    private var activity: IntroActivity? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_intro_location_access, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<FrameLayout>(ViewIds.a).setOnClickListener {
            onAllowLocation()
        }
        requireView().findViewById<FrameLayout>(ViewIds.B2).setOnClickListener {
            onSkipLocation()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = context as? IntroActivity
    }

    override fun onDetach() {
        super.onDetach()
        activity = null
    }

    private fun onAllowLocation() {
        Logger.e()
        activity?.checkLocationPermission()
    }

    private fun onSkipLocation() {
        Logger.e()
        // The skip path records "No" before paging, while onAllowLocation records nothing in this
        // fragment.
        activity?.trackLocationAccess("No")
        activity?.goToPreviousPage()
    }

    companion object {
        fun newInstance() = IntroLocationAccessFragment()
    }
}
