/*
 * Ignores origin and includeInternal, and a null prefix takes every property.
 */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.Map;

/** Stand-in under the decompiled name b1_2: answers the user properties whose names start with a prefix. */
public final class b1_2 implements Runnable {
    private final k1_2 client;
    private final String namePrefix;
    private final g0_2 result;

    public b1_2(k1_2 client, String origin, String namePrefix, boolean includeInternal, g0_2 result) {
        this.client = client;
        this.namePrefix = namePrefix;
        this.result = result;
    }

    @Override
    public void run() {
        Bundle properties = new Bundle();
        for (Map.Entry<String, Object> entry : client.userProperties.entrySet()) {
            if (namePrefix == null || entry.getKey().startsWith(namePrefix)) {
                properties.putAll(androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>(entry.getKey(), entry.getValue())));
            }
        }
        result.a(properties);
    }
}
