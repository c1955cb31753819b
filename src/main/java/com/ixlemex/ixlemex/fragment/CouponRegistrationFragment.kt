package com.ixlemex.ixlemex.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ixlemex.ixlemex.R

/**
 * Registering a coupon: the user says who offers it, the business itself or a user who knows it;
 * each button asks the host, a [Listener], for that submission form.
 */
class CouponRegistrationFragment : Fragment() {
    interface Listener {
        fun onBusinessSubmissionClick()
        fun onUserSubmissionClick()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_coupon_registration, container, false)
        root.findViewById<View>(R.id.business_submission_button).setOnClickListener { (activity as? Listener)?.onBusinessSubmissionClick() }
        root.findViewById<View>(R.id.user_submission_button).setOnClickListener { (activity as? Listener)?.onUserSubmissionClick() }
        return root
    }

    companion object {
        fun newInstance() = CouponRegistrationFragment()
    }
}
