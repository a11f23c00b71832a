package b5;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/**
 * Stand-in under the decompiled name b5.k5_2: the measurement interface that analytics.AnalyticsBridge
 * implements. a and e begin and end an ad unit exposure, zza asks for the most user properties an
 * origin may set, b logs an event, f sets and g clears a conditional user property, c lists the
 * conditional user properties, d maps the user properties, zzb makes an event id, and zzh, zzk, zzi
 * and zzj ask for the client's strings.
 */
public interface k5_2 {
    void a(String adUnitId);

    void e(String adUnitId);

    int zza(String origin);

    void b(String origin, String name, Bundle params);

    void g(String name, String origin, Bundle params);

    void f(Bundle property);

    List c(String origin, String namePrefix);

    long zzb();

    String zzh();

    String zzk();

    String zzi();

    String zzj();

    Map d(String origin, String namePrefix, boolean includeInternal);
}
