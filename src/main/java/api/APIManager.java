/*
 * Posts device push tokens and purchase confirmations to the app's server, and computes HMAC-SHA1
 * signatures. registerPushToken wraps a token and a fixed topic list in a PushTokenBody, sends it
 * through ApiClient.apiService and only logs the outcome. inAppPurchaseConfirm builds a
 * PurchaseBodyParams from a GoogleInAppBillingItem and a PurchaseConfirm, sends it through an
 * InAppPurchaseClient created for that call, and hands the reply to SignInCallback. signHmacSha1
 * is static and keeps no state. Both network methods enqueue their call and return before the
 * server answers.
 */
package api;

import android.util.Log;

import app.network.ApiClient;

import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.List;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class APIManager {

    public final void registerPushToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        // Every device registers under the same two topics, which reach the server as pushTopics.
        final List pushTopics = CollectionsKt.listOf("ALL", "ANDROID");
        List<String> pushTopic = pushTopics;
        PushTokenBody pushTokenBody = new PushTokenBody(token, pushTopic);
        final retrofit2.Call<PushTokenBody> pushTokenCall = ApiClient.apiService.setPushToken(pushTokenBody);
        // When no Call comes back, the token is silently not sent; nothing retries or reports it.
        if (pushTokenCall != null) {
            pushTokenCall.enqueue(new Callback<PushTokenBody>() {
                @Override
                public final void onResponse(Call<PushTokenBody> call, Response<PushTokenBody> response) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(response, "response");
                    // Retrofit calls onResponse for every HTTP status, so a rejected token also
                    // lands here. Only the status code is logged, e.g. 200 or 500.
                    Log.d("APIManager", "setPuthTokenToServer result : " + response.code());

                }

                @Override
                public final void onFailure(Call<PushTokenBody> call, Throwable t) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(t, "t");
                    // Reached when no HTTP response arrives, such as on a network error; the
                    // Throwable itself is not logged.
                    Log.e("APIManager", "setPuthTokenToServer error");

                }
            });
        }
    }

    /**
     * Sends a Play purchase to the server (payment/confirm/inApp/android) for the item's product and
     * user; listener hears whether the server answered.
     */
    public final void inAppPurchaseConfirm(String accessToken, GoogleInAppBillingItem item, PurchaseConfirm purchase, ResultListener listener) {
        // The device id is the first value of the data store's device-id flow, taken through
        // CoroutineRunner.runBlocking before the request is built.
        String deviceId = (String) support.CoroutineRunner.runBlocking((scope, continuation) -> kotlinx.coroutines.flow.FlowKt.first(
                com.almerix.toptoonglobal.global_toptoonplus_app.DayComicsApp.DataStoreHolder.getDataStore().getDeviceIdFlow(), (kotlin.coroutines.Continuation<? super String>) continuation));
        // orderId is copied out of the purchase and the item's int pid becomes productId, so the
        // body carries the order id both at top level and inside data.
        PurchaseBodyParams body = new PurchaseBodyParams(purchase.orderId, item.pid, item.userId, purchase);
        // The client gets the current time in whole seconds; integer division drops the
        // milliseconds, e.g. 12345 ms becomes 12.
        new app.network.InAppPurchaseClient(accessToken, deviceId, item.userId, System.currentTimeMillis() / 1000, "YOUR_API_KEY")
                .getService().confirmInAppPurchase(body).enqueue(new SignInCallback(this, listener));
    }

    // HMAC-SHA1 of data keyed with key, Base64-encoded and trimmed
    public static String signHmacSha1(String data, String key) throws InvalidKeyException, NoSuchAlgorithmException {
        Mac instance = Mac.getInstance("HmacSHA1");
        Charset charset = Charsets.UTF_8;
        // Key and data are both signed as their UTF-8 bytes, so non-ASCII text changes the
        // signature accordingly.
        byte[] bytes = key.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        // Mac.getInstance and init are where NoSuchAlgorithmException and InvalidKeyException
        // arise, and callers must handle both.
        instance.init(new SecretKeySpec(bytes, "HmacSHA1"));
        Base64.Encoder encoder = Base64.getEncoder();
        byte[] bytes2 = data.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes2, "this as java.lang.String).getBytes(charset)");
        // SHA-1 output is 20 bytes, so the Base64 text is 28 characters ending in one '=' pad: six
        // full 3-byte groups plus a 2-byte remainder.
        String encodeToString = encoder.encodeToString(instance.doFinal(bytes2));
        Intrinsics.checkNotNullExpressionValue(encodeToString, "getEncoder().encodeToStr\u2026inal(data.toByteArray()))");
        return u8.m_2.c1(encodeToString).toString();
    }

}
