package common;

import android.content.ServiceConnection;

/**
 * Marks a ServiceConnection that connection.ConnectionTracker binds and unbinds without storing.
 */
public interface UntrackedServiceConnection extends ServiceConnection {
}
