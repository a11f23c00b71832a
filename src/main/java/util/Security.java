package util;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.almerix.toptoonglobal.global_toptoonplus_app.DayComicsApp;
import com.almerix.toptoonglobal.global_toptoonplus_app.R;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

/**
 * Checks a purchase's signature against the app's licence key (string resource
 * base64_encoded_public_key, the Play Console's RSA key). Without a key, or with a signature that
 * does not match, the purchase is refused.
 */
public final class Security {
    private static final String TAG = "IABUtil/Security";

    public static boolean verifyPurchase(String signedData, String signature) throws IOException {
        String base64PublicKey = DayComicsApp.instance.getString(R.string.base64_encoded_public_key);
        if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(base64PublicKey) || TextUtils.isEmpty(signature)) {
            Log.w(TAG, "Purchase verification failed: missing data.");
            return false;
        }
        try {
            PublicKey key = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(base64PublicKey, Base64.DEFAULT)));
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(key);
            verifier.update(signedData.getBytes());
            return verifier.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new IOException("Invalid key or signature", e);
        }
    }
}
