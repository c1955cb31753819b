// Stand-in for budiyev's code-scanner (not served by Maven Central): the scanner that decodes what
// the camera shows in a CodeScannerView. There is no camera here, so a preview shows nothing and
// no code is ever decoded; the callbacks are kept for the screen that sets them.
package com.budiyev.android.codescanner;

import android.content.Context;

import com.google.zxing.BarcodeFormat;

import java.util.List;

public class CodeScanner {
    private final CodeScannerView view;
    private List<BarcodeFormat> formats;
    private DecodeCallback decodeCallback;
    private ErrorCallback errorCallback;

    public CodeScanner(Context context, CodeScannerView view) {
        this.view = view;
    }

    public void setFormats(List<BarcodeFormat> formats) {
        this.formats = formats;
    }

    public void setDecodeCallback(DecodeCallback callback) {
        this.decodeCallback = callback;
    }

    public void setErrorCallback(ErrorCallback callback) {
        this.errorCallback = callback;
    }

    /** Without a camera there is no preview to start. */
    public void startPreview() {
    }

    public void releaseResources() {
    }
}
