/*
 * Listens for one SMS through the Play Services SMS Retriever, pulls a one-time code out of its
 * text and hands it to the page in the activity's WebView as an `ixlemex-sms-otp` DOM event.
 * start() asks the retriever to begin, and only its success callback registers the broadcast
 * receiver. The receiver handles one retrieved message and then calls stop(), which unregisters
 * it, so each new code needs another start().
 */
package com.ixlemex.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.webkit.WebView;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class SmsOtpAutofill {

    // Preferred OTP: exactly 5 digits not adjacent to other digits.
    private static final Pattern OTP_FIVE = Pattern.compile("(?<!\\d)\\d{5}(?!\\d)");
    // Fallback: a standalone run of 4..8 digits.
    private static final Pattern OTP_FALLBACK = Pattern.compile("(?<!\\d)\\d{4,8}(?!\\d)");

    private final MainActivity activity;
    private BroadcastReceiver receiver;
    private boolean listening;

    SmsOtpAutofill(MainActivity activity) {
        this.activity = activity;
    }

    void start() {
        // Skips only when a session has already started successfully, because `listening` is set
        // true only in the success callback.
        if (listening) return;
        SmsRetrieverClient client = SmsRetriever.getClient(activity);
        client.startSmsRetriever()
            .addOnSuccessListener(aVoid -> {
                listening = true;
                registerReceiver();
            })
            .addOnFailureListener(ex -> listening = false);
    }

    void release() {
        stop();
    }

    private void registerReceiver() {
        // Keeps a second success callback from registering a duplicate receiver.
        if (receiver != null) return;

        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Ignore anything other than the SMS Retriever broadcast.
                if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) return;

                Status status = (Status) intent.getParcelableExtra(SmsRetriever.EXTRA_STATUS);
                // A missing or non-success status ends the session without injecting anything.
                if (status == null || status.getStatusCode() != CommonStatusCodes.SUCCESS) {
                    stop();
                    return;
                }

                String message = intent.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
                String otp = extractOtp(message);
                if (otp != null) {
                    injectCode(otp);
                }
                // Stops after every retrieved message, whether or not a code was found.
                stop();
            }
        };

        IntentFilter filter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
        // Exported so Google Play Services can deliver the broadcast; the SEND
        // permission limits who may send it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity.registerReceiver(
                receiver,
                filter,
                SmsRetriever.SEND_PERMISSION,
                null,
                Context.RECEIVER_EXPORTED
            );
        } else {
            activity.registerReceiver(receiver, filter, SmsRetriever.SEND_PERMISSION, null);
        }
    }

    private void stop() {
        listening = false;
        if (receiver == null) return;

        // Unregistering a receiver that is not registered throws IllegalArgumentException, so
        // swallowing it lets stop() run more than once.
        try {
            activity.unregisterReceiver(receiver);
        } catch (IllegalArgumentException ignored) {
        }
        receiver = null;
    }

    private void injectCode(String code) {
        WebView webView = activity.getBridge().getWebView();
        // Keeps digits only, so the value can sit inside the single-quoted JavaScript string
        // below.
        String safeCode = code.replaceAll("[^0-9]", "");
        if (safeCode.isEmpty()) return;

        String js =
            "(function(){try{window.dispatchEvent(new CustomEvent('ixlemex-sms-otp',{detail:{code:'" +
            safeCode +
            "'}}));}catch(e){}})();";
        webView.evaluateJavascript(js, null);
    }

    static String extractOtp(String message) {
        if (message == null) return null;

        // Example: in "Order 987654, code 12345", the six-digit run is not a five-digit match, so
        // "12345" wins even though it comes later; "Code 1234" has no five-digit run and falls
        // back to "1234".
        Matcher matcher = OTP_FIVE.matcher(message);
        if (matcher.find()) return matcher.group();

        matcher = OTP_FALLBACK.matcher(message);
        if (matcher.find()) return matcher.group();

        return null;
    }
}
