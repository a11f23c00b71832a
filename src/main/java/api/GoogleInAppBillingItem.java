/*
 * Immutable description of an item being bought and of its buyer, with equals, hashCode and
 * toString over all seven fields. inAppPurchaseConfirm reads pid as the product id, and reads
 * userId both for the body and for its client. It reads no other field of the item.
 */
package api;

import com.google.android.gms.internal.firebase_auth_api.df;
import com.google.android.gms.internal.firebase_auth_api.s3_2;
import kotlin.jvm.internal.Intrinsics;

public final class GoogleInAppBillingItem {

    /**
     * Numeric product id. It becomes PurchaseBodyParams.productId, an int, unlike the String
     * productId in PurchaseConfirm.
     */
    @x6.b_2("pid")
    public final int pid;
    @x6.b_2("userId")
    public final int userId;
    /**
     * Separate from the accessToken argument of inAppPurchaseConfirm, which is the token that
     * method actually sends.
     */
    @x6.b_2("accessToken")
    public final String accessToken;
    @x6.b_2("storeId")
    public final String storeId;
    @x6.b_2("type")
    public final String type;
    @x6.b_2("visitorId")
    public final String visitorId;
    @x6.b_2("parentsStoreId")
    public final String parentsStoreId;

    /**
     * No argument is checked, so the String fields accept null.
     */
    public GoogleInAppBillingItem(int pid, int userId, String accessToken, String storeId, String type, String visitorId, String parentsStoreId) {
        this.pid = pid;
        this.userId = userId;
        this.accessToken = accessToken;
        this.storeId = storeId;
        this.type = type;
        this.visitorId = visitorId;
        this.parentsStoreId = parentsStoreId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GoogleInAppBillingItem)) {
            return false;
        }
        GoogleInAppBillingItem googleInAppBillingItem = (GoogleInAppBillingItem) other;
        // Primitives are compared with != and Strings null-safely, one field at a time in
        // declaration order, stopping at the first difference.
        if (this.pid != googleInAppBillingItem.pid) {
            return false;
        }
        if (this.userId != googleInAppBillingItem.userId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accessToken, googleInAppBillingItem.accessToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.storeId, googleInAppBillingItem.storeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, googleInAppBillingItem.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.visitorId, googleInAppBillingItem.visitorId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parentsStoreId, googleInAppBillingItem.parentsStoreId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Mixes the fields in declaration order starting from Integer.hashCode(pid) * 31, then
        // adds parentsStoreId last without a multiplier. parentsStoreId.hashCode() is called
        // directly, so a null parentsStoreId makes hashCode throw.
        return this.parentsStoreId.hashCode() + df.b(this.visitorId, df.b(this.type, df.b(this.storeId, df.b(this.accessToken, s3_2.d(this.userId, Integer.hashCode(this.pid) * 31, 31), 31), 31), 31), 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("GoogleInAppBillingItem(pid=");
        sb.append(this.pid);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", accessToken=");
        sb.append(this.accessToken);
        sb.append(", storeId=");
        sb.append(this.storeId);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", visitorId=");
        sb.append(this.visitorId);
        sb.append(", parentsStoreId=");
        return n.l_2.d(sb, this.parentsStoreId, ')');
    }
}
