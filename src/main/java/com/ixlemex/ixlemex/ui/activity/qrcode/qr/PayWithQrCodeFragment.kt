/*
 * Runs a camera scanner limited to QR codes and shows each decoded text in a toast. onViewCreated
 * calls initScanner, which builds the CodeScanner on the ViewIds.P6 view and then starts the
 * preview or requests the camera permission. The preview restarts in onResume, on a tap of the
 * scanner view and after the permission is granted, and onPause releases it. Tapping ViewIds.n4
 * navigates to PayWithCodeFragment.
 */
package com.ixlemex.ixlemex.ui.activity.qrcode.qr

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
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.CodeScannerView
import com.google.zxing.Result
import com.microsoft.clarity.iv.BaseNavigator
import com.microsoft.clarity.oo.ViewIds
import com.microsoft.clarity.uv.CameraPermission
import androidx.navigation.Navigation
import com.ixlemex.ixlemex.R
import dagger.hilt.android.AndroidEntryPoint

class PayWithQrCodeFragment : Hilt_PayWithQrCodeFragment(), BaseNavigator {

    /**
     * Assigned in initScanner; onResume, onPause and the permission callback depend on
     * onViewCreated having run first, which the fragment lifecycle ensures before onResume.
     */
    private lateinit var codeScanner: CodeScanner
    private val viewModel: PayWithQrCodeViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_pay_with_qrcode, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initScanner()
    }

    fun initScanner() {
        viewModel.v(this)
        // ViewIds.P6 is looked up again in setupListeners for the tap handler.
        codeScanner = CodeScanner(requireActivity(), requireView().findViewById(ViewIds.P6))
        codeScanner.setFormats(listOf(com.google.zxing.BarcodeFormat.QR_CODE))

        checkCameraPermissionAndStart()
        setupListeners()
    }

    private fun checkCameraPermissionAndStart() {
        // Below API 23 the camera permission is granted at install, so the preview starts
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            context?.let {
                // When this returns false, the request with code 100 is answered in
                // onRequestPermissionsResult, which starts the preview only if it was granted.
                if (CameraPermission.a(it)) {
                    codeScanner.startPreview()
                } else {
                    requestPermissions(arrayOf(Manifest.permission.CAMERA), 100)
                }
            }
        } else {
            codeScanner.startPreview()
        }
    }

    fun setupListeners() {
        requireView().findViewById<AppCompatTextView>(ViewIds.n4).setOnClickListener(::navigateToPayWithCode)
        // Both handlers post to runOnUiThread before showing a toast, because the scanner can call
        // them off the main thread.
        codeScanner.setDecodeCallback(::onCodeScanned)
        codeScanner.setErrorCallback(::onCameraError)
        requireView().findViewById<CodeScannerView>(ViewIds.P6).setOnClickListener(::restartScanner)
    }

    private fun navigateToPayWithCode(view: View) {
        Navigation.findNavController(view).navigate(R.id.action_payWithQrCodeFragment_to_payWithCodeFragment)
    }

    private fun onCodeScanned(result: Result) {
        // requireActivity throws if a late callback arrives after the fragment has been detached.
        requireActivity().runOnUiThread {
            showScanResult(result)
        }
    }

    private fun showScanResult(result: Result) {
        Toast.makeText(requireContext(), "Scan result: ${result.text}", Toast.LENGTH_LONG).show()
    }

    private fun onCameraError(e: Exception) {
        requireActivity().runOnUiThread {
            showCameraError(e)
        }
    }

    private fun showCameraError(e: Exception) {
        // If e.message is null, the template shows the word null.
        Toast.makeText(requireContext(), "Camera initialization error: ${e.message}", Toast.LENGTH_LONG).show()
    }

    private fun restartScanner(view: View) {
        codeScanner.startPreview()
    }

    override fun onResume() {
        super.onResume()
        // On first display startPreview can run twice: once from initScanner, then here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || context?.let { CameraPermission.a(it) } == true) {
            codeScanner.startPreview()
        }
    }

    override fun onPause() {
        // releaseResources runs before super.onPause, mirroring startPreview after super.onResume.
        codeScanner.releaseResources()
        super.onPause()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == 100) {
            // A cancelled request yields an empty grantResults array, and that case is treated as
            // a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                codeScanner.startPreview()
            } else {
                Toast.makeText(requireContext(), "camera permission denied", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Unlike PayWithCodeFragment, L0 here drops its message, so no toast is shown.
     */
    override fun S() = Unit
    override fun V() = Unit
    override fun Y() = Unit

    override fun F0(b: Boolean?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun L0(message: Any, e1: Throwable?) {
    }
}
