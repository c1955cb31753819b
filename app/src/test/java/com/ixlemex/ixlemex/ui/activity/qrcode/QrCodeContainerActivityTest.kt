/*
 * Builds the QR container activity and checks that its only permission request is for the camera.
 * It then reaches into the scanner fragment by reflection and calls its decode callback with a
 * made-up QR result, as a camera scan would. After the main looper runs, the toast must show the
 * code. Tapping the pay-by-code label must move the container's navigation graph to the code page.
 */
package com.ixlemex.ixlemex.ui.activity.qrcode

import android.Manifest
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.DecodeCallback
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.ui.activity.qrcode.qr.PayWithQrCodeFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * QR pay: the scanner asks for the camera, a scanned code is shown (the camera is a device, so the
 * scan stands in by the result the scanner hands on), and "pay by code" opens the code page.
 */
@RunWith(RobolectricTestRunner::class)
class QrCodeContainerActivityTest {
    @Test
    fun aScannedCodeIsShownAndPayByCodeOpensTheCodePage() {
        val activity = Robolectric.buildActivity(QrCodeContainerActivity::class.java).setup().get()
        // single() also fails if more than one permission was requested.
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).lastRequestedPermission.requestedPermissions.single())
        val host = activity.supportFragmentManager.findFragmentById(R.id.qrcode_nav_host) as NavHostFragment
        val scanner = host.childFragmentManager.primaryNavigationFragment as PayWithQrCodeFragment

        // The private fields are read by name, so renaming codeScanner in the fragment or
        // decodeCallback in the scanner class breaks this line.
        val codeScanner = PayWithQrCodeFragment::class.java.getDeclaredField("codeScanner").apply { isAccessible = true }.get(scanner)
        val decode = CodeScanner::class.java.getDeclaredField("decodeCallback").apply { isAccessible = true }.get(codeScanner) as DecodeCallback
        // The Result takes text, raw bytes, points and format; only the text and the QR format are
        // given.
        decode.onDecoded(Result("PAY-1234", null, null, BarcodeFormat.QR_CODE))
        // Idling runs anything the callback posted to the main thread before the toast is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Scan result: PAY-1234", ShadowToast.getTextOfLatestToast())

        activity.findViewById<View>(R.id.lbl_pay_with_code).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The current destination after the click must be the code page within the same nav host.
        assertEquals(R.id.payWithCodeFragment, host.navController.currentDestination!!.id)
    }
}
