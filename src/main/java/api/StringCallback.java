/*
 * Single-method listener receiving one string value, which may be null.
 */
package api;

public interface StringCallback {
    void onValue(String str);
}
