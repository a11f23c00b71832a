/*
 * Declares the Retrofit endpoints; each one POSTs the given object as the request body and returns
 * a Call that the caller must enqueue or execute.
 */
package api;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiService {

    @POST("app/setPushToken")
    Call<PushTokenBody> setPushToken(@Body PushTokenBody body);

    /**
     * In Retrofit, paths starting with '/' resolve from the host root and drop any path in the
     * base URL, while the others are appended to it.
     */
    @POST("/app/setDownloadCount")
    Call<DownloadCount> setDownloadCount(@Body DownloadCount body);

    @POST("/app/setDauCount")
    Call<DauCount> setDauCount(@Body DauCount body);

    @POST("/app/getAppVersion")
    Call<Object> getAppVersion(@Body LatestAppVersion body);

    @POST("payment/confirm/inApp/android")
    Call<Object> confirmInAppPurchase(@Body PurchaseBodyParams body);

    @POST("auth/iosSnsToken")
    Call<Object> sendIosSnsToken(@Body TwitterCredential body);

    @POST("auth/androidSnsToken")
    Call<Object> sendAndroidSnsToken(@Body SnsCredential body);

    @POST("payment/prepare")
    Call<Object> preparePayment(@Body PurchaseInfo body);
}
