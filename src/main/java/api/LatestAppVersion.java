/*
 * Fixed body for getAppVersion that names the app group and the app's package; it takes no
 * constructor arguments.
 */
package api;

import kotlin.jvm.internal.Intrinsics;

public final class LatestAppVersion {

    @x6.b_2("appGroup")
    public final int appGroup = 2;
    @x6.b_2("packageName")
    public final String packageName = "com.almerix.toptoonglobal.global_toptoonplus_app";

    /**
     * Both fields are constants, so any two instances are equal.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LatestAppVersion)) {
            return false;
        }
        LatestAppVersion latestAppVersion = (LatestAppVersion) other;
        if (this.appGroup != latestAppVersion.appGroup) {
            return false;
        }
        if (!Intrinsics.areEqual(this.packageName, latestAppVersion.packageName)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Integer.hashCode(2) * 31 is 62, so the result is always packageName.hashCode() + 62.
        return this.packageName.hashCode() + (Integer.hashCode(this.appGroup) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("LatestAppVersion(appGroup=");
        sb.append(this.appGroup);
        sb.append(", packageName=");
        return n.l_2.d(sb, this.packageName, ')');
    }
}
