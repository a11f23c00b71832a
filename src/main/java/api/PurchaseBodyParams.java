/*
 * Body that inAppPurchaseConfirm posts to payment/confirm/inApp/android. It holds the order id,
 * the numeric product and user ids from the billing item, and the full PurchaseConfirm nested
 * under data.
 */
package api;

import com.google.android.gms.internal.firebase_auth_api.s3_2;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseBodyParams {

    /**
     * Filled from purchase.orderId by inAppPurchaseConfirm, so it matches data.orderId.
     */
    @x6.b_2("orderId")
    public final String orderId;
    @x6.b_2("productId")
    public final int productId;
    @x6.b_2("userId")
    public final int userId;
    @x6.b_2("data")
    public final PurchaseConfirm data;

    /**
     * Nothing is checked here. hashCode later calls orderId.hashCode() and data.hashCode()
     * directly, so both must be non-null before hashing.
     */
    public PurchaseBodyParams(String orderId, int productId, int userId, PurchaseConfirm data) {
        this.orderId = orderId;
        this.productId = productId;
        this.userId = userId;
        this.data = data;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PurchaseBodyParams)) {
            return false;
        }
        PurchaseBodyParams copypurchaseBodyParams = (PurchaseBodyParams) other;
        if (!Intrinsics.areEqual(this.orderId, copypurchaseBodyParams.orderId)) {
            return false;
        }
        if (this.productId != copypurchaseBodyParams.productId) {
            return false;
        }
        if (this.userId != copypurchaseBodyParams.userId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, copypurchaseBodyParams.data)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Mixes orderId, productId and userId in that order, multiplying by 31 between steps, then
        // adds data's hash unscaled.
        return this.data.hashCode() + s3_2.d(this.userId, s3_2.d(this.productId, this.orderId.hashCode() * 31, 31), 31);
    }

    public String toString() {
        // Embeds data through PurchaseConfirm.toString, so a log line shows the whole nested
        // purchase.
        return "PurchaseBodyParams(orderId=" + this.orderId + ", productId=" + this.productId + ", userId=" + this.userId + ", data=" + this.data + ")";
    }
}
