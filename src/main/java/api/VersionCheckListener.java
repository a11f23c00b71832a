/*
 * Single-method callback that receives the parsed build number as an int.
 */
package api;

public interface VersionCheckListener{
    public void onVersionChecked(int versionCode);
}
