/*
 * Drives AnalyticsBridge over a k1_2 client under Robolectric with a plain Application. The first
 * test hands the bridge Bundles and queries, then asserts on the client's first recorded event and
 * on the maps and numbers the bridge returns, ending with both property names gone; the second
 * disconnects the client and asserts the bridge's fallback values.
 */
package analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.k1_2;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnalyticsBridgeTest {
    @Test
    public void forwardsEventsAndPropertiesAndAnswersQueries() {
        k1_2 client = new k1_2();
        AnalyticsBridge bridge = new AnalyticsBridge(client);
        Bundle params = new Bundle();
        params.putString("screen", "home");
        bridge.b("app", "open", params);
        assertEquals("open", client.events.get(0).getString("name"));

        Bundle property = new Bundle();
        property.putString("name", "level");
        property.putLong("value", 3L);
        bridge.f(property);
        // count is put on the client directly, yet the map checked next holds only level.
        client.userProperties.put("count", 2);
        Map props = bridge.d("app", "", false);
        assertEquals(Collections.singletonMap("level", 3L), props);
        assertEquals(1, bridge.c("app", "lev").size());
        assertEquals(1L, bridge.zzb());

        bridge.g("level", "app", null);
        bridge.g("count", "app", null);
        assertTrue(bridge.d("app", "", false).isEmpty());
    }

    @Test
    public void fallsBackToDefaultsWhenNoAnswerComes() {
        k1_2 client = new k1_2();
        client.connected = false;
        AnalyticsBridge bridge = new AnalyticsBridge(client);
        // With the client disconnected, two zzb calls must return different values, and client.f
        // must then equal 2.
        assertNotEquals(bridge.zzb(), bridge.zzb());
        assertEquals(2L, client.f);
        assertNull(bridge.zzh());
    }
}
