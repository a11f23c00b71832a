package api;

import android.util.Log;

import com.almerix.toptoonglobal.global_toptoonplus_app.ui.main.MainViewModel;

import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import org.json.JSONObject;

/**
 * Reads dbBuildNumber from the version response, stores it in versionHolder.element and passes that same
 * number to the listener.
 */
public final class VersionCheckCallback implements o9.d<Object> {
    public final Ref.IntRef versionHolder;
    public final APIManager apiManager;
    public final VersionCheckListener listener;

    public VersionCheckCallback(Ref.IntRef versionHolder, APIManager apiManager, VersionCheckListener listener) {
        this.versionHolder = versionHolder;
        this.apiManager = apiManager;
        this.listener = listener;
    }
    @Override
    public void a(o9.b_2<Object> call, o9.a0_2<Object> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        apiManager.getClass();

        // This stays when the body can't be read or lacks data.dbBuildNumber, so the parse below
        // still gets a numeric string.
        String db_build_number = "0";
        try {
            String s = new w6.i_2().e(response.b);
            JSONObject jsonObject = new JSONObject(s);
            db_build_number = jsonObject.getJSONObject("data").get("dbBuildNumber").toString();

        }catch (Exception e)
        {

            Log.d("APIManager", "error : " + e);

        }
        // only the part before the first "." is used as the version number
        versionHolder.element = Integer.parseInt(u8.m_2.b1(db_build_number, "."));

        Log.d("APIManager", "versionCheck version : " + versionHolder.element);

        listener.onVersionChecked(versionHolder.element);
    }

    /**
     * Failures raise instead of calling the listener, so onVersionChecked only runs after a
     * response arrives.
     */
    @Override
    public void b(o9.b_2<Object> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }
}
