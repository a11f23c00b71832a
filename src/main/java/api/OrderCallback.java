/*
 * Listener told an order id and whether the order request succeeded.
 */
package api;

public interface OrderCallback {
    void onOrderId(String orderId, boolean success);
}
