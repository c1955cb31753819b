/*
 * Builds short hashes from the app's package name and each certificate that signs its APK, in the
 * form the SMS Retriever API matches against. getAppSignatures reads the signers from
 * PackageManager and passes each one to hash, which turns the pair into an 11-character string.
 * Each hash is logged and collected. A failure leaves a list holding only the hashes made before
 * it.
 */
package com.ixlemex.app;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Computes the 11-char hash required by SMS Retriever API.
 */
final class AppSignatureHelper {

    private static final String TAG = "IxlemexSms";
    private static final String HASH_TYPE = "SHA-256";
    /**
     * Nine digest bytes Base64-encode to exactly 12 characters with no padding, and the first 11
     * are kept.
     */
    private static final int NUM_HASHED_BYTES = 9;
    private static final int NUM_BASE64_CHAR = 11;

    static List<String> getAppSignatures(Context context) {
        List<String> appSignatures = new ArrayList<>();
        try {
            String packageName = context.getPackageName();
            PackageManager packageManager = context.getPackageManager();
            Signature[] signatures;
            // From API 28 the signers come from signingInfo, and older releases read the
            // deprecated signatures array.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                PackageInfo packageInfo =
                        packageManager.getPackageInfo(
                                packageName, PackageManager.GET_SIGNING_CERTIFICATES);
                signatures = packageInfo.signingInfo.getApkContentsSigners();
            } else {
                @SuppressWarnings("deprecation")
                PackageInfo packageInfo =
                        packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
                signatures = packageInfo.signatures;
            }
            if (signatures != null) {
                for (Signature signature : signatures) {
                    // toCharsString gives the certificate bytes as a hex string, so the digest
                    // input is text, not raw bytes.
                    String hash = hash(packageName, signature.toCharsString());
                    if (hash != null) {
                        appSignatures.add(hash);
                        Log.i(TAG, "SMS Retriever hash: " + hash);
                    }
                }
            }
        } catch (Exception exception) {
            // Any exception, including a package lookup failure, ends the loop and returns
            // whatever hashes were already added.
            Log.e(TAG, "Unable to compute SMS Retriever hash", exception);
        }
        return appSignatures;
    }

    private static String hash(String packageName, String signature) {
        // The digest input is the package name, one space, then the hex certificate.
        String appInfo = packageName + " " + signature;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(HASH_TYPE);
            messageDigest.update(appInfo.getBytes(StandardCharsets.UTF_8));
            byte[] hashSignature = messageDigest.digest();
            hashSignature = Arrays.copyOfRange(hashSignature, 0, NUM_HASHED_BYTES);
            String base64Hash =
                    Base64.encodeToString(hashSignature, Base64.NO_PADDING | Base64.NO_WRAP);
            return base64Hash.substring(0, NUM_BASE64_CHAR);
        } catch (Exception exception) {
            // Null tells the caller to skip this signer, so one bad signature does not abort the
            // others.
            return null;
        }
    }
}
