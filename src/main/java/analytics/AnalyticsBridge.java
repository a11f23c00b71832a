/*
 * Implements k5_2 by forwarding every call to one k1_2 delegate. Each method packs its arguments
 * and the delegate into a new task object and passes it to delegate.b. The task class, plus a
 * trailing integer selector for y0_2, w0_2, v0_2 and a1_2, decides which operation is meant.
 * Methods that return a value first make a fresh g0_2 holder, give it to the task, and read it
 * back with c or d, each with its own numeric argument. zza, c, zzb and d replace a null read with
 * a default.
 */
package analytics;

import android.os.Bundle;

import b5.k5_2;

import com.google.android.gms.internal.measurement.a1_2;
import com.google.android.gms.internal.measurement.b1_2;
import com.google.android.gms.internal.measurement.c1_2;
import com.google.android.gms.internal.measurement.e1_2;
import com.google.android.gms.internal.measurement.g0_2;
import com.google.android.gms.internal.measurement.k1_2;
import com.google.android.gms.internal.measurement.v0_2;
import com.google.android.gms.internal.measurement.w0_2;
import com.google.android.gms.internal.measurement.y0_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class AnalyticsBridge implements k5_2 {
    /**
     * Target of every call; it is final, so the constructor fixes it.
     */
    public final k1_2 delegate;

    public AnalyticsBridge(k1_2 delegate) {
        this.delegate = delegate;
    }

    @Override // b5.k5_2
    public final void a(String str) {
        k1_2 delegate = this.delegate;
        // getClass() acts only as a null check: it throws NullPointerException before any task is
        // built if the delegate is null, and the same step opens every method.
        delegate.getClass();
        delegate.b(new y0_2(delegate, str, 0));
    }

    @Override // b5.k5_2
    public final void e(String str) {
        k1_2 delegate = this.delegate;
        delegate.getClass();
        // Differs from a only in the selector 1 handed to y0_2.
        delegate.b(new y0_2(delegate, str, 1));
    }

    @Override // b5.k5_2
    public final int zza(String str) {
        k1_2 delegate = this.delegate;
        delegate.getClass();
        g0_2 result = new g0_2();
        delegate.b(new c1_2(delegate, str, result));
        Integer num = (Integer) g0_2.J(result.c(10000L), Integer.class);
        // A null from J maps to the fixed value 25, so zza always yields a number.
        if (num == null) {
            return 25;
        }
        return num.intValue();
    }

    @Override // b5.k5_2
    public final void b(String str, String str2, Bundle bundle) {
        k1_2 delegate = this.delegate;
        delegate.getClass();
        delegate.b(new w0_2(delegate, str, str2, bundle, 0));
    }

    @Override // b5.k5_2
    public final void g(String str, String str2, Bundle bundle) {
        k1_2 delegate = this.delegate;
        delegate.getClass();
        delegate.b(new e1_2(delegate, str, str2, bundle));
    }

    @Override // b5.k5_2
    public final void f(Bundle bundle) {
        k1_2 delegate = this.delegate;
        delegate.getClass();
        delegate.b(new v0_2(delegate, bundle, 0));
    }

    @Override // b5.k5_2
    public final List c(String str, String str2) {
        k1_2 delegate = this.delegate;
        delegate.getClass();
        g0_2 result = new g0_2();
        // Reuses w0_2 with selector 1 and the result holder, where b passes a Bundle with selector
        // 0.
        delegate.b(new w0_2(delegate, str, str2, result, 1));
        List list = (List) g0_2.J(result.c(5000L), List.class);
        // Collections.emptyList() is immutable, so callers must not add to the list in the null
        // case.
        return list == null ? Collections.emptyList() : list;
    }

    @Override // b5.k5_2
    public final long zzb() {
        k1_2 delegate = this.delegate;
        delegate.getClass();
        g0_2 result = new g0_2();
        delegate.b(new a1_2(delegate, result, 2));
        Long value = (Long) g0_2.J(result.c(500L), Long.class);
        if (value == null) {
            // No answer in time: derive an id locally
            long nanoTime = System.nanoTime();
            delegate.b.getClass();
            // Fallback: seeds Random from nanoTime XOR currentTimeMillis and adds delegate.f after
            // incrementing it. With f at 3 and nextLong giving N, the result is N + 4 and f is
            // left at 4; each further fallback on the same delegate adds one more.
            return new Random(nanoTime ^ System.currentTimeMillis()).nextLong() + ++delegate.f;
        }
        return value.longValue();
    }

    @Override // b5.k5_2
    public final String zzh() {
        k1_2 delegate = this.delegate;
        delegate.getClass();
        g0_2 result = new g0_2();
        delegate.b(new a1_2(delegate, result, 1));
        // Reads with 50L where zzk, zzi and zzj use 500L, and returns whatever d gives with no
        // null fallback.
        return result.d(50L);
    }

    @Override // b5.k5_2
    public final String zzk() {
        k1_2 delegate = this.delegate;
        delegate.getClass();
        g0_2 result = new g0_2();
        delegate.b(new a1_2(delegate, result, 0));
        return result.d(500L);
    }

    @Override // b5.k5_2
    public final String zzi() {
        k1_2 delegate = this.delegate;
        delegate.getClass();
        g0_2 result = new g0_2();
        delegate.b(new a1_2(delegate, result, 4));
        return result.d(500L);
    }

    @Override // b5.k5_2
    public final String zzj() {
        k1_2 delegate = this.delegate;
        delegate.getClass();
        g0_2 result = new g0_2();
        delegate.b(new a1_2(delegate, result, 3));
        return result.d(500L);
    }

    @Override // b5.k5_2
    public final Map d(String str, String str2, boolean flag) {
        k1_2 delegate = this.delegate;
        delegate.getClass();
        g0_2 result = new g0_2();
        delegate.b(new b1_2(delegate, str, str2, flag, result));
        Bundle bundle = result.c(5000L);
        // A null or empty bundle yields the immutable Collections.emptyMap().
        if (bundle == null || bundle.size() == 0) {
            return Collections.emptyMap();
        }
        HashMap hashMap = new HashMap(bundle.size());
        for (String key : bundle.keySet()) {
            Object obj = bundle.get(key);
            // Only Double, Long and String values are copied; other types and null values are
            // dropped, so {a: 1L, b: true, c: null} becomes {a: 1L}.
            if ((obj instanceof Double) || (obj instanceof Long) || (obj instanceof String)) {
                hashMap.put(key, obj);
            }
        }
        return hashMap;
    }
}
