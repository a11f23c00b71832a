/*
 * Turns a login response body into a login URL and hands it to the stored UserInfoListener.
 * onResponse reads token, loginId, userId, mature and auth from the body's data object and
 * URL-encodes each one. It appends them after fixed packageName and version parameters on a fixed
 * login address. Transport failures are only logged.
 */
package api;

import android.util.Log;

import a2.UrlEncoder;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import org.json.JSONException;
import org.json.JSONObject;
import com.google.gson.Gson;

public final class LoginCallback implements Callback<Object> {
    public final APIManager apiManager;
    public final UserInfoListener urlCallback;

    /**
     * Takes a ForwardingTokenCallback but keeps it only as a UserInfoListener, so whatever
     * listener that wrapper holds receives the finished URL.
     */
    public LoginCallback(APIManager apiManager, ForwardingTokenCallback urlCallback) {
        this.apiManager = apiManager;
        this.urlCallback = urlCallback;
    }

    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
        try {
            Intrinsics.checkNotNullParameter(call, "call");
            Intrinsics.checkNotNullParameter(response, "response");
            String str = "APIManager";
            // isSuccessful is only logged, so an error response still goes on to parsing and
            // reaches the listener only if its body carries every data key.
            Log.d(str, "result : " + response.isSuccessful());
            // The body is re-serialized to JSON so it can be read as a JSONObject. A missing body,
            // "data" object or key throws JSONException, which is logged, and no URL is handed on.
            String json = new Gson().toJson(response.body());
            JSONObject jSONObject = new JSONObject(json);
            // sb collects the user part in a fixed order: accessToken, loginId, provider, userId,
            // mature, auth. Every pair after the first begins with &.
            StringBuilder sb = new StringBuilder();
            sb.append("accessToken=");
            sb.append(UrlEncoder.encode(jSONObject.getJSONObject("data").get("token").toString()));
            sb.append("&loginId=");
            sb.append(UrlEncoder.encode(jSONObject.getJSONObject("data").get("loginId").toString()));
            sb.append("&provider=");
            sb.append("twitter");
            sb.append("&userId=");
            Object obj = jSONObject.getJSONObject("data").get("userId");
            // Each value goes through UrlEncoder. provider is always "twitter".
            obj = UrlEncoder.encode(obj.toString());
            sb.append((String) obj);
            sb.append("&mature=");
            obj = jSONObject.getJSONObject("data").get("mature");
            obj = UrlEncoder.encode(obj.toString());
            sb.append((String) obj);
            sb.append("&auth=");
            obj = jSONObject.getJSONObject("data").get("auth");
            obj = UrlEncoder.encode(obj.toString());
            sb.append((String) obj);

            String tempUrl = sb.toString();
            // sb2 puts the fixed packageName and version pairs after the login address and a ?,
            // then an &, then the user part.
            StringBuilder sb2 = new StringBuilder();
            sb2.append("https://app.reader.example/login");
            sb2.append("?");
            sb2.append("packageName");
            sb2.append("=");
            sb2.append("com.example.reader");
            sb2.append("&");
            sb2.append("version");
            sb2.append("=");
            sb2.append("102");
            sb2.append("&");
            sb2.append(tempUrl);
            tempUrl = sb2.toString();
            this.urlCallback.onToken(tempUrl);
        } catch (JSONException e) {
            Log.e("APIManager", "error : " + e.getMessage());
        }
    }

    @Override
    public void onFailure(Call<Object> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // Only a fixed message is logged; the throwable's message is dropped and the listener is
        // not called.
        Log.e("APIManager", "error");
    }
}
