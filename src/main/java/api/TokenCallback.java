/*
 * Single-method listener that receives a URL string through onToken.
 */
package api;

public interface TokenCallback {
    void onToken(String url);
}
