/*
 * Computes a digest fingerprint of the app's first signing certificate and writes it to the error
 * log as colon-separated lowercase hex pairs. checkCertificate looks up the package's signatures
 * and passes the first one's bytes to doFingerprint with the algorithm name "MD5". Any exception
 * is caught and its stack trace printed, so the method never throws.
 */
package com.valvolia.cfeco.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.valvolia.utilskit.AppUtils;

import java.security.MessageDigest;

public class GetMD5 {

    public void checkCertificate(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                    AppUtils.getPackageName(context), PackageManager.GET_SIGNATURES);
            // Only the first signature is read; an MD5 digest is 16 bytes, so the text is 16
            // two-digit groups joined by 15 colons, 47 characters in all.
            String text = doFingerprint(packageInfo.signatures[0].toByteArray(), "MD5");
            Log.e("sign:",text);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private String doFingerprint(byte[] cert, String algorithmName)
            throws Exception {
        MessageDigest md = MessageDigest.getInstance(algorithmName);
        md.update(cert);
        byte[] digest = md.digest();
        String toRet = "";
        for (int i = 0; i < digest.length; ++i) {
            if (i != 0) toRet += ":";
            // Masking maps a signed byte into 0..255, e.g. byte -1 becomes 255 and prints as ff
            // instead of ffffffff.
            int b = digest[i] & 0xff;
            String hex = Integer.toHexString(b);
            // Pads single-digit values so every group is two characters, e.g. 10 gives "a", which
            // becomes "0a".
            if (hex.length() == 1) toRet += "0";
            toRet += hex;
        }
        return toRet;
    }
}
