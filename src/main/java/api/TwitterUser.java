/*
 * Immutable value holding a user's id, screen name, pre-auth token and maturity flag. equals
 * compares all four fields null-safely, and hashCode and toString also go field by field.
 */
package api;

import com.google.android.gms.internal.firebase_auth_api.df;

import kotlin.jvm.internal.Intrinsics;

public final class TwitterUser {
    public final String id;
    public final String isAlreadyMature;
    public final String preAuthToken;
    public final String screenName;

    /**
     * id and screenName must be non-null for hashCode to work, since it calls their hashCode
     * directly. preAuthToken and isAlreadyMature may be null.
     */
    public TwitterUser(String id, String screenName, String preAuthToken, String isAlreadyMature) {
        this.id = id;
        this.screenName = screenName;
        this.preAuthToken = preAuthToken;
        this.isAlreadyMature = isAlreadyMature;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TwitterUser)) {
            return false;
        }
        TwitterUser twitterUser = (TwitterUser) other;
        if (!Intrinsics.areEqual(this.id, twitterUser.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.screenName, twitterUser.screenName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.preAuthToken, twitterUser.preAuthToken)) {
            return false;
        }
        return Intrinsics.areEqual(this.isAlreadyMature, twitterUser.isAlreadyMature);
    }

    @Override
    public int hashCode() {
        int iB;
        // id's hash times 31 goes through df.b with screenName. preAuthToken's hash, or 0 when it
        // is null, is added and the sum is multiplied by 31. Then isAlreadyMature's hash, or 0, is
        // added.
        iB = id.hashCode() * 31;
        iB = df.b(this.screenName, iB, 31);
        iB = (iB + (this.preAuthToken == null ? 0 : this.preAuthToken.hashCode())) * 31;
        return iB + (this.isAlreadyMature == null ? 0 : this.isAlreadyMature.hashCode());
    }

    @Override
    public String toString() {
        // Fields print in constructor order, and a null field prints as the word null.
        final StringBuilder builder = new StringBuilder();
        builder.append("TwitterUser(id=");
        builder.append(this.id);
        builder.append(", screenName=");
        builder.append(this.screenName);
        builder.append(", preAuthToken=");
        builder.append(this.preAuthToken);
        builder.append(", isAlreadyMature=");
        builder.append(this.isAlreadyMature);
        builder.append(')');
        return builder.toString();
    }
}
