package com.google.android.gms.internal.measurement;

/**
 * Stand-in under the decompiled name a1_2: answers a new event id (kind 2) or the client's string
 * for the other kinds.
 */
public final class a1_2 implements Runnable {
    private final k1_2 client;
    private final g0_2 result;
    private final int kind;

    public a1_2(k1_2 client, g0_2 result, int kind) {
        this.client = client;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void run() {
        result.a(g0_2.answerOf(kind == 2 ? Long.valueOf(++client.f) : client.strings.get(kind)));
    }
}
