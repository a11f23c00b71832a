package com.google.android.gms.internal.measurement;

/** Stand-in under the decompiled name c1_2: answers how many user properties an origin may set. */
public final class c1_2 implements Runnable {
    private final k1_2 client;
    private final g0_2 result;

    public c1_2(k1_2 client, String origin, g0_2 result) {
        this.client = client;
        this.result = result;
    }

    @Override
    public void run() {
        result.a(g0_2.answerOf(client.maxUserProperties));
    }
}
