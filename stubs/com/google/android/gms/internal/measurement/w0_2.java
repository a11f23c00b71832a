/*
 * Kind 0 only adds the event to client.events and answers nothing; the other kinds ignore origin,
 * and a null prefix lists every property.
 */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Map;

/**
 * Stand-in under the decompiled name w0_2: logs an event (kind 0), or answers the user properties
 * whose names start with a prefix as a list of bundles with name and value (kind 1).
 */
public final class w0_2 implements Runnable {
    private final k1_2 client;
    private final String origin;
    private final String name;
    private final Bundle params;
    private final g0_2 result;
    private final int kind;

    public w0_2(k1_2 client, String origin, String name, Bundle params, int kind) {
        this(client, origin, name, params, null, kind);
    }

    public w0_2(k1_2 client, String origin, String namePrefix, g0_2 result, int kind) {
        this(client, origin, namePrefix, null, result, kind);
    }

    private w0_2(k1_2 client, String origin, String name, Bundle params, g0_2 result, int kind) {
        this.client = client;
        this.origin = origin;
        this.name = name;
        this.params = params;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            Bundle event = new Bundle();
            event.putString("origin", origin);
            event.putString("name", name);
            event.putBundle("params", params);
            client.events.add(event);
            return;
        }
        ArrayList<Bundle> properties = new ArrayList<>();
        for (Map.Entry<String, Object> entry : client.userProperties.entrySet()) {
            if (name == null || entry.getKey().startsWith(name)) {
                properties.add(androidx.core.os.BundleKt.bundleOf(
                        new kotlin.Pair<>("name", entry.getKey()), new kotlin.Pair<>("value", entry.getValue())));
            }
        }
        result.a(g0_2.answerOf(properties));
    }
}
