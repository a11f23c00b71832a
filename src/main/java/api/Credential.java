/*
 * Immutable value holding an account's display name, email and uid, with providerId fixed to the
 * Google provider string. equals, hashCode and toString all cover the four fields.
 */
package api;

import com.google.android.gms.internal.firebase_auth_api.df;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class Credential {
    @x6.b_2("displayName")
    public final String displayName;
    @x6.b_2("email")
    public final String email;
    @x6.b_2("providerId")
    public final String providerId = "google.com";
    @x6.b_2("uid")
    public final String uid;


    public Credential(String displayName, String email, String uid) {
        // Only uid is checked: a null uid throws here, while displayName and email may be null.
        Intrinsics.checkNotNullParameter(uid, "uid");
        this.displayName = displayName;
        this.email = email;
        this.uid = uid;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Credential)) {
            return false;
        }
        Credential credential = (Credential) other;
        // Fields are compared null-safely in the same order that hashCode mixes them.
        if (!Intrinsics.areEqual(this.displayName, credential.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, credential.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uid, credential.uid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.providerId, credential.providerId)) {
            return false;
        }
        return true;
    }

    /**
     * The order is displayName, email, uid, providerId, multiplying by 31 between steps; a null
     * displayName or email counts as 0. Keep it matching equals when fields change.
     */
    public int hashCode() {
        return this.providerId.hashCode() + df.b(this.uid, (Objects.hashCode(this.displayName) * 31 + Objects.hashCode(this.email)) * 31, 31);
    }

    public String toString() {
        return n.l_2.d(new StringBuilder("Credential(displayName=").append(this.displayName).append(", email=").append(this.email)
                .append(", uid=").append(this.uid).append(", providerId="), this.providerId, ')');
    }
}
