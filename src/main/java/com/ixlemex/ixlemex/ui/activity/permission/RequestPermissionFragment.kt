/*
 * Shows an explanation text and a button that settles location permission, and reports the outcome
 * to a PermissionResultListener found on attach. newInstance puts the explanation into the
 * arguments Bundle; onCreate reads it and onViewCreated displays it. On a click, if
 * PermissionHelper.a returns true the listener gets true at once. Otherwise ACCESS_FINE_LOCATION
 * is requested, and onRequestPermissionsResult reports the first grant result.
 */
package com.ixlemex.ixlemex.ui.activity.permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.microsoft.clarity.oo.ViewIds
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.uv.PermissionHelper
import com.ixlemex.ixlemex.R

@dagger.hilt.android.AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class RequestPermissionFragment : Hilt_RequestPermissionFragment() {
    private var explanation: String? = null
    private var permissionResultListener: PermissionResultListener? = null

    private fun onGrantClicked() {
        Logger.e()
        if (hasLocationPermission()) {
            permissionResultListener?.onPermissionResult(true)
        } else {
            requestLocationPermission()
        }
    }

    private fun readExplanationArg() {
        explanation = arguments?.getString(ARG_EXPLANATION)
    }

    private fun setupViews() {
        // The views exist only from onViewCreated on, which is why requireView is called here and
        // not in onCreate.
        requireView().findViewById<AppCompatTextView>(ViewIds.D5).text = explanation ?: ""
        requireView().findViewById<AppCompatButton>(ViewIds.C5).setOnClickListener {
            onGrantClicked()
        }
    }

    /**
     * Returns false when the fragment has no context, for example before attach or after detach.
     */
    private fun hasLocationPermission(): Boolean = context?.let {
        PermissionHelper.a(it)
    } ?: false

    private fun requestLocationPermission() {
        Logger.e()
        requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), REQUEST_LOCATION_REQUEST_CODE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readExplanationArg()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Logger.e()
        return inflater.inflate(R.layout.fragment_request_permission, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Checked order: parent fragment, target fragment, context, activity. When
        // RequestPermissionActivity hosts this fragment directly, the parent and target are null,
        // so the context, which is that activity, is chosen.
        fun isListener(other: Any?): PermissionResultListener? {
            return if (other is PermissionResultListener) other else null
        }

        // The first of these that implements the listener receives the result
        val candidates = arrayOf(
            isListener(parentFragment),
            isListener(targetFragment),
            isListener(this.context),
            isListener(activity)
        )
        for (c in candidates) {
            if (c != null) {
                permissionResultListener = c
                break
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the listener means a result arriving after detach reaches no one, because every
        // call uses ?.
        permissionResultListener = null
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        Logger.e(requestCode, permissions, grantResults)
        when (requestCode) {
            REQUEST_LOCATION_REQUEST_CODE -> {
                // An empty grantResults, as happens when the request is interrupted, counts as a
                // denial, like any result other than PERMISSION_GRANTED.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    permissionResultListener?.onPermissionResult(true)
                } else {
                    permissionResultListener?.onPermissionResult(false)
                }
            }
        }
    }

    interface PermissionResultListener {
        fun onPermissionResult(isGranted: Boolean)
    }

    companion object {
        private const val ARG_EXPLANATION = "arg_explanation"
        /**
         * This code links the request to the matching branch in onRequestPermissionsResult;
         * results with any other code are ignored.
         */
        private const val REQUEST_LOCATION_REQUEST_CODE = 1
        /**
         * A null explanation is stored as is, and setupViews then shows an empty string.
         */
        fun newInstance(explanation: String?): RequestPermissionFragment {
            val fragment = RequestPermissionFragment()
            val bundle = Bundle()
            bundle.putString(ARG_EXPLANATION, explanation)
            fragment.arguments = bundle
            return fragment
        }
    }
}
