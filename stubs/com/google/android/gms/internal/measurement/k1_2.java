package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in under the decompiled name k1_2: the measurement client behind analytics.AnalyticsBridge.
 * It keeps events and user properties in memory and runs each task it is given on the calling
 * thread. While connected is false it drops the tasks, so queries get no answer.
 */
public final class k1_2 {
    /** The clock; the bridge only checks that it is there. */
    public final Object b = new Object();
    /** The last event id handed out, by a query or by the bridge's own fallback. */
    public long f;
    public boolean connected = true;
    /** Logged events, each a bundle with origin, name and params. */
    public final List<Bundle> events = new ArrayList<>();
    /** User properties by name. */
    public final Map<String, Object> userProperties = new LinkedHashMap<>();
    public final Set<String> exposedAdUnits = new HashSet<>();
    public int maxUserProperties = 25;
    /** The answers to the string queries, by the a1_2 kind that asks (0, 1, 3 and 4). */
    public final Map<Integer, String> strings = new HashMap<>();

    public void b(Runnable task) {
        if (connected) {
            task.run();
        }
    }
}
