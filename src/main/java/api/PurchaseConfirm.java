/*
 * Immutable record of one Play purchase, sent nested under data in PurchaseBodyParams. It keeps
 * the order id, package, string product id, purchase time, state, purchase token, quantity and
 * acknowledgement flag. equals, hashCode and toString cover all eight fields in that order.
 */
package api;

import com.google.android.gms.internal.firebase_auth_api.df;
import com.google.android.gms.internal.firebase_auth_api.s3_2;
import com.google.android.gms.internal.firebase_auth_api.wd;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseConfirm {
    @x6.b_2("orderId")
    public final String orderId;
    @x6.b_2("packageName")
    public final String packageName;
    @x6.b_2("productId")
    public final String productId;
    @x6.b_2("purchaseTime")
    public final long purchaseTime;
    @x6.b_2("purchaseState")
    public final int purchaseState;
    @x6.b_2("purchaseToken")
    public final String purchaseToken;
    @x6.b_2("quantity")
    public final int quantity;
    @x6.b_2("acknowledged")
    public final boolean acknowledged;

    /**
     * No field is checked; hashCode dereferences orderId directly, so orderId must be non-null
     * before hashing.
     */
    public PurchaseConfirm(String orderId, String packageName, String productId, long purchaseTime, int purchaseState, String purchaseToken, int quantity, boolean acknowledged) {
        this.orderId = orderId;
        this.packageName = packageName;
        this.productId = productId;
        this.purchaseTime = purchaseTime;
        this.purchaseState = purchaseState;
        this.purchaseToken = purchaseToken;
        this.quantity = quantity;
        this.acknowledged = acknowledged;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PurchaseConfirm)) {
            return false;
        }
        PurchaseConfirm purchaseConfirm = (PurchaseConfirm) obj;
        if (!Intrinsics.areEqual(this.orderId, purchaseConfirm.orderId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.packageName, purchaseConfirm.packageName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productId, purchaseConfirm.productId)) {
            return false;
        }
        if (this.purchaseTime != purchaseConfirm.purchaseTime) {
            return false;
        }
        if (this.purchaseState != purchaseConfirm.purchaseState) {
            return false;
        }
        if (!Intrinsics.areEqual(this.purchaseToken, purchaseConfirm.purchaseToken)) {
            return false;
        }
        if (this.quantity != purchaseConfirm.quantity) {
            return false;
        }
        if (this.acknowledged != purchaseConfirm.acknowledged) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The boolean contributes 1 when acknowledged and 0 otherwise, added after the chain. Two
        // purchases that differ only in acknowledged therefore hash exactly 1 apart.
        boolean flag = this.acknowledged;
        if (flag) {
            flag = true;
        }
        // The chain runs orderId (times 31), packageName, productId, purchaseTime, purchaseState,
        // purchaseToken and quantity, each passed through a helper with multiplier 31.
        return s3_2.d(this.quantity, df.b(this.purchaseToken, s3_2.d(this.purchaseState, wd.a(this.purchaseTime, df.b(this.productId, df.b(this.packageName, this.orderId.hashCode() * 31, 31), 31), 31), 31), 31), 31) + (flag ? 1 : 0);
    }

    public String toString() {
        // Fields appear in constructor order, so a log line reads in the same order as the
        // constructor arguments.
        StringBuilder sb = new StringBuilder("PurchaseConfirm(orderId=");
        sb.append(this.orderId);
        sb.append(", packageName=");
        sb.append(this.packageName);
        sb.append(", productId=");
        sb.append(this.productId);
        sb.append(", purchaseTime=");
        sb.append(this.purchaseTime);
        sb.append(", purchaseState=");
        sb.append(this.purchaseState);
        sb.append(", purchaseToken=");
        sb.append(this.purchaseToken);
        sb.append(", quantity=");
        sb.append(this.quantity);
        sb.append(", acknowledged=");
        sb.append(this.acknowledged);
        sb.append(")");
        return sb.toString();
    }
}
