/*
 * Runs a camera QR scanner for paying by QR code, using CodeScanner restricted to QR_CODE.
 * onViewCreated attaches the view model, builds the scanner, starts the preview or requests the
 * camera permission, and then wires the listeners. onResume restarts the preview when permitted,
 * and onPause releases the camera. A decoded code is only shown as a toast, and tapping the
 * pay-with-code text navigates to the pay-with-code fragment.
 */
package com.ixlemex.ixlemex.ui.activity.qrcode.pay_with_qr

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.CodeScannerView
import com.budiyev.android.codescanner.DecodeCallback
import com.budiyev.android.codescanner.ErrorCallback
import com.google.zxing.BarcodeFormat
import com.ixlemex.ixlemex.R
import com.microsoft.clarity.oo.ViewIds
import com.ixlemex.ixlemex.ui.base.BaseView
import com.microsoft.clarity.uv.AppConfig as AppConstants
import com.microsoft.clarity.uv.LocationPermissionHelper as PermissionUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PayWithQrCodeFragment : Hilt_PayWithQrCodeFragment(), BaseView {

    /**
     * Assigned in initScanner. onPause, onResume and onRequestPermissionsResult all use it, so
     * they depend on onViewCreated having run first.
     */
    private lateinit var codeScanner: CodeScanner

    private val viewModel : PayWithQrCodeViewModel by viewModels()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_pay_with_qrcode, container, false)
    }

    override fun showMessage(message: Any, e: Throwable?) {
    }

    override fun onPause() {
        // stop the camera before the fragment pauses
        codeScanner.releaseResources()
        super.onPause()

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only answers the request made in startScanningIfPermitted. An empty grantResults, as on
        // a cancelled request, counts as denied and shows the toast.
        if(requestCode == AppConstants.cameraPermissionRequestCode){
            if(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                codeScanner.startPreview()
            }else {
                Toast.makeText(this.requireContext(),"camera permission denied", Toast.LENGTH_LONG).show()
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Below API 23 (M) there are no runtime permissions, so the preview starts
        // unconditionally. From M on it needs the camera permission, and a null context makes the
        // comparison false, so the start is skipped.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || context?.let { PermissionUtils.hasCameraPermission(it) } == true) {
            codeScanner.startPreview()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initScanner()
    }

    /**
     * Stateless object, so one instance serves any view it is set on. It looks up the
     * NavController from the clicked view.
     */
    private object PayWithCodeClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            Navigation.findNavController(view).navigate(R.id.action_payWithQrCodeFragment_to_payWithCodeFragment)
        }

    }

    fun setupScannerListeners(){
        requireView().findViewById<AppCompatTextView>(ViewIds.payWithCodeText).setOnClickListener (PayWithCodeClickListener)
        // The toasts are posted through runOnUiThread so that they run on the main thread,
        // whichever thread the callback comes from.
        codeScanner.decodeCallback = DecodeCallback {
            requireActivity().runOnUiThread {
                Toast.makeText(requireContext(), "Scan result: ${it.text}", Toast.LENGTH_LONG).show()
            }
        }
        codeScanner.errorCallback = ErrorCallback{
            requireActivity().runOnUiThread {
                Toast.makeText(requireContext(), "Camera initialization error: ${it.message}",
                    Toast.LENGTH_LONG).show()
            }
        }
        val scannerView = requireView().findViewById<CodeScannerView>(ViewIds.codeScannerView)
        scannerView.setOnClickListener {
            codeScanner.startPreview()
        }
    }

    fun initScanner(){
        viewModel.attach(this)
        val scannerView = requireView().findViewById<CodeScannerView>(ViewIds.codeScannerView)
        // CodeScanner needs the inflated CodeScannerView, which is why this runs from
        // onViewCreated and not onCreateView. The format list is set before any preview starts.
        codeScanner = CodeScanner(requireActivity(), scannerView)
        codeScanner.formats = listOf(BarcodeFormat.QR_CODE)
        startScanningIfPermitted()
        setupScannerListeners()
    }

    private fun startScanningIfPermitted() {
        // On M and later a missing permission calls requestPermissions with
        // cameraPermissionRequestCode, and the answer arrives in onRequestPermissionsResult. A
        // null context does nothing.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            context?.let { activityContext ->
                if(PermissionUtils.hasCameraPermission(activityContext)){
                    codeScanner.startPreview()
                }else{
                    requestPermissions(arrayOf(Manifest.permission.CAMERA), AppConstants.cameraPermissionRequestCode)
                }
            }

        }else{
            codeScanner.startPreview()
        }
    }

    override fun setLoading(isLoading: Boolean?) {

    }

    override fun showLoading() {

    }

    override fun showUpdateError() {

    }

    override fun hideLoading() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
