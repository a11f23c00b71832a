/*
 * A Binder transaction is built by hand as a remote caller would write it: the interface token, a
 * 1 for a present argument, then an AccountResolutionResponse. Code 8 must return true, leave no
 * exception in the reply, and after the main looper runs, put one response into the list. Code 5
 * must return false and add nothing.
 */
package signin.parcels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;

import com.google.android.gms.common.api.internal.g0_2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import accounts.AccountData;
import results.StatusData;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignInCallbacksStubTest {
    static final String DESCRIPTOR = "com.google.android.gms.signin.internal.ISignInCallbacks";

    @Test
    public void code8PostsTheAccountResolutionAndUnknownCodesReturnFalse() throws Exception {
        List<AccountResolutionResponse> received = new ArrayList<>();
        // Results only show up in received after the main looper runs, which the test forces
        // below.
        g0_2 coordinator = new g0_2(new Handler(Looper.getMainLooper()), received::add);
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        // The 1 ahead of the response is the usual marker for a non-null Parcelable argument.
        data.writeInt(1);
        new AccountResolutionResponse(1, new AccountData("a@example.org", "com.google"), new StatusData(0, "ok")).writeToParcel(data, 0);

        assertTrue(coordinator.transact(8, data, reply, 0));
        // readException throws if the reply holds an exception, so passing it means the call ended
        // without one.
        reply.readException();
        // Delivery goes through the handler, so the looper must run before received is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("a@example.org", received.get(0).account.name);
        assertEquals("ok", received.get(0).status.statusMessage);

        Parcel unknown = Parcel.obtain();
        unknown.writeInterfaceToken(DESCRIPTOR);
        // Only the token is written; the false result must come without any argument.
        assertFalse(coordinator.transact(5, unknown, Parcel.obtain(), 0));
        // Still one: the refused call delivered nothing.
        assertEquals(1, received.size());
    }
}
