/*
 * Sign-in payload that sits inside TwitterCredential, with JSON keys set by SerializedName. The
 * int constructor reads its third argument as a bitmask that chooses which fields take defaults,
 * then null-checks all five fields. A mask lacking bit 1, 8 or 0x10 therefore throws, because
 * displayName, providerId or callbackUrl would stay null.
 */
package api;

import com.google.android.gms.internal.firebase_auth_api.df;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class TwitterSignIn {
    @SerializedName("callbackUrl")
    public final String callbackUrl;
    @SerializedName("displayName")
    public final String displayName;
    @SerializedName("email")
    public final String email;
    @SerializedName("providerId")
    public final String providerId;
    @SerializedName("uid")
    public final String uid;

    // Each set bit of defaults replaces the matching field with its default value.
    public TwitterSignIn(String email, String uid, int defaults) {
        // For 25 (0x10|8|1), displayName is "", providerId and callbackUrl get their literals, and
        // email and uid stay as passed. 25 is the smallest mask that passes the checks below.
        String callbackUrl = null;
        String displayName;
        if ((defaults & 1) != 0) {
            displayName = "";
        } else {
            displayName = null;
        }
        // Bits 2 and 4 overwrite the passed email and uid, so a null argument is accepted only
        // when its bit is set.
        if ((defaults & 2) != 0) {
            email = "";
        }
        if ((defaults & 4) != 0) {
            uid = "";
        }
        String providerId;
        if ((defaults & 8) != 0) {
            providerId = "twitter.com";
        } else {
            providerId = null;
        }
        if ((defaults & 0x10) != 0) {
            callbackUrl = "readerapp://";
        }
        // Each check throws on null and names the field; callbackUrl is checked under the name
        // callBack.
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(uid, "uid");
        Intrinsics.checkNotNullParameter(providerId, "providerId");
        Intrinsics.checkNotNullParameter(callbackUrl, "callBack");
        this.displayName = displayName;
        this.email = email;
        this.uid = uid;
        this.providerId = providerId;
        this.callbackUrl = callbackUrl;
    }

    public TwitterSignIn() {
        // 31 sets every bit from 1 through 0x10, giving empty displayName, email and uid, plus the
        // literal providerId and callbackUrl.
        this(null, null, 31);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TwitterSignIn)) {
            return false;
        }
        TwitterSignIn twitterSignIn = (TwitterSignIn) other;
        if (!Intrinsics.areEqual(this.displayName, twitterSignIn.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, twitterSignIn.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uid, twitterSignIn.uid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.providerId, twitterSignIn.providerId)) {
            return false;
        }
        return Intrinsics.areEqual(this.callbackUrl, twitterSignIn.callbackUrl);
    }

    @Override
    public int hashCode() {
        int iB;
        // Every constructor path leaves all five fields non-null, so these direct hashCode calls
        // never meet null. displayName's hash times 31 goes through df.b with email, uid and
        // providerId in turn, and callbackUrl's hash is added last.
        iB = displayName.hashCode() * 31;
        iB = df.b(this.email, iB, 31);
        iB = df.b(this.uid, iB, 31);
        iB = df.b(this.providerId, iB, 31);
        return callbackUrl.hashCode() + iB;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("TwitterSignIn(displayName=");
        builder.append(this.displayName);
        builder.append(", email=");
        builder.append(this.email);
        builder.append(", uid=");
        builder.append(this.uid);
        builder.append(", providerId=");
        builder.append(this.providerId);
        builder.append(", callBack=");
        builder.append(this.callbackUrl);
        builder.append(')');
        return builder.toString();
    }
}
