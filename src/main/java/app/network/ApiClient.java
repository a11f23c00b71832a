package app.network;

import api.ApiService;
import api.TwitterApi;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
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

    /** Sends each request to the setting's server, read when the request is made. */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(chain -> {
                HttpUrl url = chain.request().url();
                HttpUrl target = HttpUrl.get(baseUrl(url.scheme() + "://" + url.host() + ":" + url.port() + "/"));
                return chain.proceed(chain.request().newBuilder()
                        .url(url.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build())
                        .build());
            })
            .build();

    public static final ApiService api = new Retrofit.Builder()
            .baseUrl("https://api.service-host.example")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService.class);

    public static final ApiService apiService = api;

    public static final TwitterApi service = new Retrofit.Builder()
            .baseUrl("https://api.twitter.com/")
            .client(client)
            .addConverterFactory(ScalarsConverterFactory.create())
            .build()
            .create(TwitterApi.class);
}
