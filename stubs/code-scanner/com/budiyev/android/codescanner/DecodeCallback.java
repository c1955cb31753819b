// Stand-in for budiyev's code-scanner (not served by Maven Central): told of each decoded code.
package com.budiyev.android.codescanner;

import com.google.zxing.Result;

public interface DecodeCallback {
    void onDecoded(Result result);
}
