/*
 * ConnectionTracker is checked on binding, on two kinds of repeated binding and on unbinding.
 * Rebinding the very same connection object must log no "Duplicate" message. Binding a different
 * but equal object must log "Duplicate binding" and keep the first object stored. Unbinding with
 * the equal object must hand the context the stored original and empty the tracker's connections
 * map, which the test reads directly.
 */
package connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConnectionTrackerTest {
    /** Connections with the same id are equal. */
    static final class Connection implements ServiceConnection {
        /**
         * The only state, used by both equals and hashCode, so two Connection(1) objects are one
         * key in a map while staying distinct objects.
         */
        final int id;

        Connection(int id) {
            this.id = id;
        }

        @Override
        public boolean equals(Object other) {
            // Equality by id alone; identity still differs, which is how the test tells which
            // instance the tracker kept.
            return other instanceof Connection && ((Connection) other).id == id;
        }

        @Override
        public int hashCode() {
            // Hashing by id keeps hashCode consistent with equals, so equal connections find the
            // same map entry.
            return id;
        }

        /**
         * The callbacks do nothing: the test checks the tracker's bookkeeping, not a connected
         * service.
         */
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    }

    @Test
    public void bindsOnceWarnsOnADuplicateAndUnbindsTheStoredConnection() {
        Application context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent().setComponent(new ComponentName("org.example.other", "org.example.other.Service"));
        Connection connection = new Connection(1);
        Connection equalConnection = new Connection(1);

        ConnectionTracker tracker = ConnectionTracker.getInstance();
        assertTrue(tracker.bindService(context, intent, connection, Context.BIND_AUTO_CREATE));
        // Same object again; the next assertion requires that this logs no Duplicate message.
        tracker.bindService(context, intent, connection, Context.BIND_AUTO_CREATE);
        assertFalse(ShadowLog.getLogsForTag("ConnectionTracker").stream().anyMatch(log -> log.msg.startsWith("Duplicate")));
        // An equal but distinct object is what must be reported as a duplicate binding.
        tracker.bindService(context, intent, equalConnection, Context.BIND_AUTO_CREATE);
        assertTrue(ShadowLog.getLogsForTag("ConnectionTracker").stream().anyMatch(log -> log.msg.startsWith("Duplicate binding")));
        // Looked up by the equal object, the map still yields the first one, so the duplicate did
        // not replace it.
        assertSame(connection, tracker.connections.get(equalConnection));

        // The shadow context's list of unbound connections shows that the original, not the
        // argument, is unbound.
        tracker.unbindService(context, equalConnection);
        assertSame(connection, shadowOf(context).getUnboundServiceConnections().get(0));
        assertEquals(0, tracker.connections.size());
    }
}
