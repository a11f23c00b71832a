package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in under the decompiled name g0_2: the holder a query task answers into. The asker waits
 * for the answer a bounded time; an answer value is kept under the key "r".
 */
public final class g0_2 {
    private final CountDownLatch latch = new CountDownLatch(1);
    private volatile Bundle answer;

    /** Called by the task with its answer. */
    public void a(Bundle bundle) {
        answer = bundle;
        latch.countDown();
    }

    /** The answer, or null when none came within the given milliseconds. */
    public Bundle c(long millis) {
        try {
            latch.await(millis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return answer;
    }

    /** The answer's string, or null. */
    public String d(long millis) {
        Bundle bundle = c(millis);
        return bundle == null ? null : bundle.getString("r");
    }

    /** The answer's value when it is of the given type, else null. */
    public static <T> T J(Bundle bundle, Class<T> type) {
        Object value = bundle == null ? null : bundle.get("r");
        return type.isInstance(value) ? type.cast(value) : null;
    }

    static Bundle answerOf(Object value) {
        return androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("r", value));
    }
}
