package com.google.android.gms.internal.measurement;

/** Stand-in under the decompiled name y0_2: begins (kind 0) or ends (kind 1) an ad unit exposure. */
public final class y0_2 implements Runnable {
    private final k1_2 client;
    private final String adUnitId;
    private final int kind;

    public y0_2(k1_2 client, String adUnitId, int kind) {
        this.client = client;
        this.adUnitId = adUnitId;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            client.exposedAdUnits.add(adUnitId);
        } else {
            client.exposedAdUnits.remove(adUnitId);
        }
    }
}
