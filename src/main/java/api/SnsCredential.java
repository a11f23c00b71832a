/*
 * Immutable value holding a token, a maturity flag, a device id and a Credential. SerializedName
 * sets the JSON key Gson uses for each field. equals compares all four fields and treats two nulls
 * as equal.
 */
package api;

import com.google.android.gms.internal.firebase_auth_api.df;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class SnsCredential {
    @SerializedName("credential")
    public final Credential credential;
    @SerializedName("deviceId")
    public final String deviceId;
    @SerializedName("isAlreadyMature")
    public final String isAlreadyMature;
    @SerializedName("token")
    public final String token;

    public SnsCredential(String token, String isAlreadyMature, String deviceId, Credential credential) {
        this.token = token;
        this.isAlreadyMature = isAlreadyMature;
        this.deviceId = deviceId;
        this.credential = credential;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SnsCredential)) {
            return false;
        }
        SnsCredential snsCredential = (SnsCredential) other;
        if (!Intrinsics.areEqual(this.token, snsCredential.token)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isAlreadyMature, snsCredential.isAlreadyMature)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceId, snsCredential.deviceId)) {
            return false;
        }
        return Intrinsics.areEqual(this.credential, snsCredential.credential);
    }

    @Override
    public int hashCode() {
        int iB;
        // Unlike equals, this needs token and credential to be non-null, since their hashCode is
        // called directly. token's hash times 31 is passed through df.b with isAlreadyMature, then
        // with deviceId, and credential's hash is added to that result.
        iB = token.hashCode() * 31;
        iB = df.b(this.isAlreadyMature, iB, 31);
        iB = df.b(this.deviceId, iB, 31);
        return credential.hashCode() + iB;
    }

    @Override
    public String toString() {
        // Fields print in constructor order, and a null field prints as the word null.
        final StringBuilder builder = new StringBuilder();
        builder.append("SnsCredential(token=");
        builder.append(this.token);
        builder.append(", isAlreadyMature=");
        builder.append(this.isAlreadyMature);
        builder.append(", deviceId=");
        builder.append(this.deviceId);
        builder.append(", credential=");
        builder.append(this.credential);
        builder.append(')');
        return builder.toString();
    }
}
