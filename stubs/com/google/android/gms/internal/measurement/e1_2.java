package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/** Stand-in under the decompiled name e1_2: clears a user property. */
public final class e1_2 implements Runnable {
    private final k1_2 client;
    private final String name;

    public e1_2(k1_2 client, String name, String origin, Bundle params) {
        this.client = client;
        this.name = name;
    }

    @Override
    public void run() {
        client.userProperties.remove(name);
    }
}
