/*
 * Retrofit OAuth token calls: each POST takes a ready Authorization header value and returns the
 * raw body as a String.
 */
package api;

import retrofit2.Call;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface TwitterApi {
    @POST("oauth/access_token")
    Call<String> requestAccessToken(@Header("Authorization") String str);

    @POST("oauth/request_token")
    Call<String> requestRequestToken(@Header("Authorization") String str);
}
