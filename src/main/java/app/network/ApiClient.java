package app.network;

import api.ApiService;
import api.TwitterApi;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The shared Retrofit services: the app's backend (api and apiService are the same service) and
 * the OAuth provider (service).
 */
public final class ApiClient {
    /**
     * The one setting that points every HTTP client of the app at another server: the system
     * property app.server.url (the stand-in server of stubs/ sets it). Unset, each client keeps
     * the host written in its code.
     */
    public static String baseUrl(String host) {
        return System.getProperty("app.server.url", host);
    }

    public static final ApiService api = new Retrofit.Builder()
            .baseUrl(baseUrl("https://api.service-host.example"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService.class);

    public static final ApiService apiService = api;

    public static final TwitterApi service = new Retrofit.Builder()
            .baseUrl(baseUrl("https://api.twitter.com/"))
            .addConverterFactory(ScalarsConverterFactory.create())
            .build()
            .create(TwitterApi.class);
}
