/*
 * Request body that pairs a TwitterSignIn with maturity and token strings. TwitterLoginCallback
 * builds one and sends it through sendIosSnsToken. SerializedName fixes the JSON keys as
 * credential, isAlreadyMature and token, and equals checks all three fields null-safely.
 */
package api;

import com.google.android.gms.internal.firebase_auth_api.df;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class TwitterCredential {
    @SerializedName("credential")
    public final TwitterSignIn credential;
    @SerializedName("isAlreadyMature")
    public final String isAlreadyMature;
    @SerializedName("token")
    public final String token;

    /**
     * The argument order here is credential, isAlreadyMature, token, which differs from
     * SnsCredential, where token comes first.
     */
    public TwitterCredential(TwitterSignIn credential, String isAlreadyMature, String token) {
        this.credential = credential;
        this.isAlreadyMature = isAlreadyMature;
        this.token = token;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TwitterCredential)) {
            return false;
        }
        TwitterCredential twitterCredential = (TwitterCredential) other;
        if (!Intrinsics.areEqual(this.credential, twitterCredential.credential)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isAlreadyMature, twitterCredential.isAlreadyMature)) {
            return false;
        }
        return Intrinsics.areEqual(this.token, twitterCredential.token);
    }

    @Override
    public int hashCode() {
        int iB;
        // credential and token must be non-null, since their hashCode is called directly.
        // credential's hash times 31 goes through df.b with isAlreadyMature, and token's hash is
        // added to the result.
        iB = credential.hashCode() * 31;
        iB = df.b(this.isAlreadyMature, iB, 31);
        return token.hashCode() + iB;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("TwitterCredential(credential=");
        builder.append(this.credential);
        builder.append(", isAlreadyMature=");
        builder.append(this.isAlreadyMature);
        builder.append(", token=");
        builder.append(this.token);
        builder.append(')');
        return builder.toString();
    }
}
