/*
 * Turns a sign-in response into a login page URL and passes it to TokenCallback.onToken. The body
 * is re-serialized by Gson and parsed with org.json to read token, loginId, userId, mature and
 * auth under data. Each of those values goes through a2.b_2.b before it joins the query. App
 * information with the FCM token is always appended, so an unparseable reply still yields a URL,
 * only without the account part. A failed request only logs and never calls the listener.
 */
package api;

import android.util.Log;

import com.almerix.toptoonglobal.global_toptoonplus_app.ui.main.MainViewModel;
import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import support.CoroutineRunner;

public final class GoogleLoginCallback implements Callback<Object> {
    public final TokenCallback loginListener;
    public final APIManager apiManager;

    public GoogleLoginCallback(APIManager apiManager, TokenCallback loginListener) {
        this.apiManager = apiManager;
        this.loginListener = loginListener;
    }

    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");

        // Only a NullPointerException check on apiManager; the result is unused.
        apiManager.getClass();
        Log.d("APIManager", "result : " + response.isSuccessful());
        // Stays empty unless every lookup below succeeds. The empty value selects the URL form
        // without account parameters.
        String tempUrl = "";

        try {
            // response.body() is an already converted object, so it is turned back into JSON text.
            // A null body gives the text null, which JSONObject rejects and the catch below
            // absorbs.
            String s = new Gson().toJson(response.body());
            Intrinsics.checkNotNullExpressionValue(s, "Gson().toJson(response.body())");
            JSONObject jsonObject = new JSONObject(s);
            // getJSONObject and get throw JSONException for a missing key, so a single absent
            // field discards all five values.
            JSONObject resultData = (JSONObject) jsonObject.getJSONObject("data");
            Object token = resultData.get("token");
            Intrinsics.checkNotNullExpressionValue(token, "resultData[\"token\"]");
            Object loginId = resultData.get("loginId");
            Intrinsics.checkNotNullExpressionValue(loginId, "resultData[\"loginId\"]");
            String rawUserId = resultData.get("userId").toString();
            String userId = a2.b_2.b(rawUserId);
            String rawMature = resultData.get("mature").toString();
            String mature = a2.b_2.b(rawMature);

            String rawAuth = resultData.get("auth").toString();
            String auth = a2.b_2.b(rawAuth);

            // For example, if a2.b_2.b yields T, L, 7, 0 and 1 for the five values, tempUrl
            // becomes accessToken=T&loginId=L&provider=google&userId=7&mature=0&auth=1.
            tempUrl = "accessToken=" + a2.b_2.b(token.toString()) + "&loginId=" + a2.b_2.b(loginId.toString()) + "&provider=google&userId=" + userId + "&mature=" + mature + "&auth=" + auth;
        }
        catch (Exception e)
        {
            Log.d("APIManager", "error : " + e.getMessage());
        }
        // Built on every response, success or not. The FCM token comes from
        // CoroutineRunner.runBlocking over an FcmTokenRequest, and version is the fixed 102.
        String app_info = "fcmToken="+CoroutineRunner.runBlocking(new messaging.FcmTokenRequest(null))+"&version=102&packageName=com.almerix.toptoonglobal.global_toptoonplus_app";
        Log.d("util", "App Information : " + app_info);
        // the query carries the access token, so only its presence is logged
        Log.d("APIManager", "tempUrl : " + (tempUrl.equals("") ? "" : "<hidden>"));

        StringBuilder stringBuilder;
        if(tempUrl.equals(""))
        {
            stringBuilder= new StringBuilder("https://");
            stringBuilder.append("portal.service.example");
            stringBuilder.append("/");
            stringBuilder.append("login");
            stringBuilder.append("?");
        }
        else
        {
            stringBuilder = new StringBuilder("https://");
            stringBuilder.append("portal.service.example");
            stringBuilder.append("/");
            stringBuilder.append("login");
            stringBuilder.append("?");
            stringBuilder.append(tempUrl);
            // The trailing '&' joins the account part to app_info. The empty branch ends at '?'
            // instead, so the query never starts with '&'.
            stringBuilder.append("&");
        }

        String app_url =stringBuilder.append(app_info).toString() ;


        String url = app_url;
        // Reached on every onResponse, even when parsing failed and the URL has no account
        // parameters.
        loginListener.onToken(url);
    }

    @Override
    public void onFailure(Call<Object> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");

        apiManager.getClass();
        // The listener is not called here, so a caller waiting on onToken hears nothing when the
        // request fails.
        Log.e("APIManager", "error");
    }
}
