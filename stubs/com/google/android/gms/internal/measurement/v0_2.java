package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/** Stand-in under the decompiled name v0_2: sets the user property a bundle names ("name", "value"). */
public final class v0_2 implements Runnable {
    private final k1_2 client;
    private final Bundle property;

    public v0_2(k1_2 client, Bundle property, int kind) {
        this.client = client;
        this.property = property;
    }

    @Override
    public void run() {
        client.userProperties.put(property.getString("name"), property.get("value"));
    }
}
