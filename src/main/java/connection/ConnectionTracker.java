/*
 * Binds and unbinds Android services while keeping every tracked ServiceConnection in a shared
 * concurrent map, so a later unbind can find the connection that was registered.
 * bindServiceInternal refuses a target package marked stopped, registers the connection unless it
 * is an UntrackedServiceConnection, and binds through the Context or BindCompat. If binding fails
 * or throws, it drops the registration again. unbindService unbinds the stored connection and
 * removes its entry, or unbinds directly when nothing is tracked. One tracker is shared through
 * getInstance and is created lazily under a lock.
 */
package connection;

import compat.BindCompat;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import com.google.android.gms.common.internal.Preconditions;
import common.UntrackedServiceConnection;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import com.google.android.gms.common.wrappers.Wrappers;

public final class ConnectionTracker {

    public static final Object lock = new Object();
    /**
     * volatile so that a thread seeing a non-null value outside the lock also sees a fully built
     * tracker.
     */
    public static volatile ConnectionTracker instance;

    /**
     * Maps each tracked connection to itself; entries are added with putIfAbsent when binding and
     * removed on unbind or on a failed bind.
     */
    public final ConcurrentHashMap connections = new ConcurrentHashMap();

    /**
     * Double-checked locking: the unlocked null test keeps later calls lock-free, and the second
     * test inside the lock stops two racing first callers from each creating a tracker.
     */
    public static ConnectionTracker getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ConnectionTracker();
                }
            }
        }
        ConnectionTracker connectionTracker = instance;
        Preconditions.checkNotNull(connectionTracker);
        return connectionTracker;
    }

    @ResultIgnorabilityUnspecified
    public final boolean bindService(Context context, Intent intent, ServiceConnection serviceConnection, int flags) {
        // Uses the context's class name as the caller label in duplicate warnings and passes no
        // executor, so this path always ends in Context.bindService.
        return bindServiceInternal(context, context.getClass().getName(), intent, serviceConnection, flags, null);
    }

    public final void unbindService(Context context, ServiceConnection serviceConnection) {
        boolean untracked = serviceConnection instanceof UntrackedServiceConnection;
        ConcurrentHashMap concurrentHashMap = this.connections;
        // Untracked or never-registered connections have no stored entry, so the given object is
        // unbound as-is; the listed exceptions are swallowed so unbinding something not bound does
        // not throw.
        if (untracked || !concurrentHashMap.containsKey(serviceConnection)) {
            try {
                context.unbindService(serviceConnection);
            } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException ignored) {
            }
        } else {
            try {
                ServiceConnection trackedConnection = (ServiceConnection) concurrentHashMap.get(serviceConnection);
                try {
                    context.unbindService(trackedConnection);
                } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException ignored) {
                }
            } finally {
                // In finally so the entry is dropped even when unbindService throws something not
                // caught above.
                concurrentHashMap.remove(serviceConnection);
            }
        }
    }

    public final boolean bindServiceInternal(Context context, String callerName, Intent intent, ServiceConnection serviceConnection, int flags, Executor executor) {
        ComponentName component = intent.getComponent();
        if (component != null) {
            String packageName = component.getPackageName();
            "com.google.android.gms".equals(packageName);
            // A package the package manager cannot find is not rejected here; binding still goes
            // ahead.
            try {
                // 0x200000 is ApplicationInfo.FLAG_STOPPED
                if ((Wrappers.packageManager(context).getApplicationInfo(packageName, 0).flags & 2097152) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        boolean untracked = serviceConnection instanceof UntrackedServiceConnection;
        boolean bound;
        if (!untracked) {
            ConcurrentHashMap concurrentHashMap = this.connections;
            // Because keys equal values, a non-null previous that is a different object means an
            // equal but distinct connection is already registered; this is only logged and the
            // first entry is kept.
            ServiceConnection previous = (ServiceConnection) concurrentHashMap.putIfAbsent(serviceConnection, serviceConnection);
            if (previous != null && serviceConnection != previous) {
                Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", serviceConnection, callerName, intent.getAction()));
            }
            try {
                // An executor can only be passed to bindService from API 29 on
                boolean executorSupported = Build.VERSION.SDK_INT >= 29;
                if (executorSupported && executor != null) {
                    bound = BindCompat.bindServiceWithExecutor(flags, context, intent, serviceConnection, executor);
                } else {
                    bound = context.bindService(intent, serviceConnection, flags);
                }
            } catch (Throwable th) {
                // Undo the registration before rethrowing so a bind that threw leaves no entry;
                // the two-argument remove only deletes a mapping whose value is this connection.
                concurrentHashMap.remove(serviceConnection, serviceConnection);
                throw th;
            }
            // A false result counts as a failed bind and is unregistered the same way.
            if (!bound) {
                concurrentHashMap.remove(serviceConnection, serviceConnection);
                return false;
            }
        } else if (Build.VERSION.SDK_INT >= 29 && executor != null) {
            bound = BindCompat.bindServiceWithExecutor(flags, context, intent, serviceConnection, executor);
        } else {
            bound = context.bindService(intent, serviceConnection, flags);
        }
        return bound;
    }
}
