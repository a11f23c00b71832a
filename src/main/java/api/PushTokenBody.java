/*
 * Body for setPushToken: the device token and its topic list, plus a fixed app group of 2, the
 * package name as appId, and a fixed app version string.
 */
package api;

import com.google.android.gms.internal.firebase_auth_api.df;
import com.google.android.gms.internal.firebase_auth_api.s3_2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PushTokenBody {

    @x6.b_2("tokenId")
    public final String tokenId;
    @x6.b_2("appGroup")
    public final int appGroup = 2;
    @x6.b_2("appId")
    public final String appId = "com.almerix.toptoonglobal.global_toptoonplus_app";
    @x6.b_2("appVersion")
    public final String appVersion = "1.0.48";


    @x6.b_2("pushTopics")
    public final List<String> pushTopics;

    /**
     * Only tokenId is null-checked. pushTopics is stored as given, and registerPushToken passes
     * the list ALL, ANDROID.
     */
    public PushTokenBody(String tokenId, List<String> pushTopic) {
        Intrinsics.checkNotNullParameter(tokenId, "tokenId");
        this.tokenId = tokenId;
        this.pushTopics = pushTopic;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PushTokenBody)) {
            return false;
        }
        PushTokenBody pushTokenBody = (PushTokenBody) other;
        if (!Intrinsics.areEqual(this.tokenId, pushTokenBody.tokenId)) {
            return false;
        }
        if (this.appGroup != pushTokenBody.appGroup) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appId, pushTokenBody.appId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appVersion, pushTokenBody.appVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pushTopics, pushTokenBody.pushTopics)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Seeds with tokenId.hashCode() * 31, mixes in appGroup, appId and appVersion, then adds
        // pushTopics.hashCode() unscaled, so a null pushTopics makes this throw.
        return this.pushTopics.hashCode() + df.b(this.appVersion, df.b(this.appId, s3_2.d(this.appGroup, this.tokenId.hashCode() * 31, 31), 31), 31);
    }

    public String toString() {
        // Prints under the name pushToken with the key pushTopic rather than the class and field
        // names, so search logs for those labels.
        return "pushToken(tokenId=" + this.tokenId + ", appGroup=" + this.appGroup + ", appId=" + this.appId + ", appVersion=" + this.appVersion + ", pushTopic=" + this.pushTopics + ")";
    }
}
