/*
 * Body that preparePayment posts to payment/prepare: user and product ids, a fixed pg of android,
 * and the caller-given latestLocation and viewType. equals, hashCode and toString cover all five
 * fields.
 */
package api;

import com.google.android.gms.internal.firebase_auth_api.df;
import com.google.android.gms.internal.firebase_auth_api.s3_2;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseInfo {

    @x6.b_2("userId")
   public final int userId;
    @x6.b_2("productId")
    public final int productId;
    /**
     * Set only by the constructor, always to android, so it never varies between instances and
     * never decides equality.
     */
    @x6.b_2("pg")
    public final String pg;
    @x6.b_2("latestLocation")
    public final String latestLocation;
    @x6.b_2("viewType")
    public final String viewType;

    /**
     * The four arguments map to userId, productId, latestLocation and viewType, and none is
     * null-checked.
     */
    public PurchaseInfo(int userId, int productId, String latestLocation, String viewType) {
        this.userId = userId;
        this.productId = productId;
        this.pg = "android";
        this.latestLocation = latestLocation;
        this.viewType = viewType;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PurchaseInfo)) {
            return false;
        }
        PurchaseInfo purchaseInfo = (PurchaseInfo) other;
        if (this.userId != purchaseInfo.userId) {
            return false;
        }
        if (this.productId != purchaseInfo.productId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pg, purchaseInfo.pg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.latestLocation, purchaseInfo.latestLocation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.viewType, purchaseInfo.viewType)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Starts from Integer.hashCode(userId) * 31, mixes in productId, pg and latestLocation,
        // then adds viewType.hashCode() unscaled. viewType must therefore be non-null for hashing.
        return this.viewType.hashCode() + df.b(this.latestLocation, df.b(this.pg, s3_2.d(this.productId, Integer.hashCode(this.userId) * 31, 31), 31), 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("PurchaseInfo(userId=");
        sb.append(this.userId);
        sb.append(", productId=");
        sb.append(this.productId);
        sb.append(", pg=");
        sb.append(this.pg);
        sb.append(", latestLocation=");
        sb.append(this.latestLocation);
        sb.append(", viewType=");
        return n.l_2.d(sb, this.viewType, ')');
    }
}
