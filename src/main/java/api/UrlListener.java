/*
 * Single-method callback that receives one string through onUrl.
 */
package api;

public interface UrlListener {
    public void onUrl(String token);
}
