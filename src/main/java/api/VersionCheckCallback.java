/*
 * Handles the getAppVersion reply and reports the server's build number. The body is re-serialized
 * with Gson and parsed with org.json to read data.dbBuildNumber. The result is written into a
 * Ref.IntRef shared with whoever created the callback, and is then passed to the listener.
 */
package api;

import android.util.Log;

import com.almerix.toptoonglobal.global_toptoonplus_app.ui.main.MainViewModel;
import com.google.gson.Gson;

import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reads dbBuildNumber from the version response, stores it in versionHolder.element and passes that same
 * number to the listener.
 */
public final class VersionCheckCallback implements Callback<Object> {
    public final Ref.IntRef versionHolder;
    public final APIManager apiManager;
    public final VersionCheckListener listener;

    public VersionCheckCallback(Ref.IntRef versionHolder, APIManager apiManager, VersionCheckListener listener) {
        this.versionHolder = versionHolder;
        this.apiManager = apiManager;
        this.listener = listener;
    }
    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        apiManager.getClass();

        // Default for a missing body or field, so any parse failure reports version 0.
        String db_build_number = "0";
        try {
            String s = new Gson().toJson(response.body());
            JSONObject jsonObject = new JSONObject(s);
            // A number re-read this way may come back as a double such as 105.0, which the split
            // below reduces to 105.
            db_build_number = jsonObject.getJSONObject("data").get("dbBuildNumber").toString();

        }catch (Exception e)
        {

            Log.d("APIManager", "error : " + e);

        }
        // only the part before the first "." is used as the version number
        versionHolder.element = Integer.parseInt(StringsKt.substringBefore(db_build_number, ".", db_build_number));

        Log.d("APIManager", "versionCheck version : " + versionHolder.element);

        // The listener receives the value just stored in versionHolder, so both always agree.
        listener.onVersionChecked(versionHolder.element);
    }

    @Override
    public void onFailure(Call<Object> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }
}
