package signin.parcels;

import android.os.IInterface;

/**
 * The sign-in callbacks binder interface; SignInCallbacksStub is its local end.
 */
public interface SignInCallbacks extends IInterface {
}
