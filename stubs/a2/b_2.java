package a2;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** Stand-in under the decompiled name a2.b_2: URL encoding of a query value (UTF-8); l is observeAsState of a LiveData. */
public final class b_2 {
    public static String b(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }

    /** observeAsState() of a LiveData in the composition of composer. */
    public static z.w2 l(androidx.lifecycle.LiveData<?> data, z.i_2 composer) {
        return new z.w2(com.almerix.toptoonglobal.global_toptoonplus_app.ToptoonTopLevelNavigationKt.observe(data, composer.real, 0));
    }
}
