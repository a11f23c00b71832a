/*
 * Single-method callback that reports a boolean outcome through onResult.
 */
package api;

public interface ResultListener {
    public void onResult(boolean token);
}
