/*
 * Caches one Retrofit instance per base URL string. Each instance uses OkHttp with fixed timeouts,
 * a lenient Gson converter and an RxJava call adapter. Callers get a client with getInstance, then
 * build API proxies with create.
 */
package com.velmevan.myz.http;

import com.google.gson.GsonBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit client per base URL. Every base URL derives from the system property "myz.server".
 */
public class RetrofitClient {
    private static final String SERVER = server(System.getProperty("myz.server", "http://127.0.0.1:8080/"));
    public static final String BASE_URL = SERVER;
    /**
     * Equal to BASE_URL and BASE_SHARE_URL, so getInstance returns the same cached client for any
     * of the three.
     */
    public static final String BASE_URL_NEW = SERVER;
    public static final String BASE_SHARE_URL = SERVER;
    public static final String BASE_MYZ_USER_AGREEMENT_URL = SERVER + "agreement/user.html";
    public static final String BASE_MYZ_PRIVACY_POLICY_URL = SERVER + "agreement/privacy.html";
    public static final String BASE_MYZ_XY_URL = SERVER + "agreement/consult.html";

    /**
     * Keyed by exact string, so URLs that differ only by a trailing slash get separate clients.
     * Entries are never removed.
     */
    private static final Map<String, RetrofitClient> CLIENTS = new HashMap<>();
    private final Retrofit retrofit;

    private static String server(String url) {
        return url.endsWith("/") ? url : url + "/";
    }

    private RetrofitClient(String baseUrl) {
        // Connect waits up to 15 seconds, and reads and writes up to 30 seconds each.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    /**
     * synchronized guards the unsynchronized HashMap, so concurrent first calls with the same URL
     * build only one client.
     */
    public static synchronized RetrofitClient getInstance(String baseUrl) {
        RetrofitClient client = CLIENTS.get(baseUrl);
        if (client == null) {
            client = new RetrofitClient(baseUrl);
            CLIENTS.put(baseUrl, client);
        }
        return client;
    }

    public <T> T create(Class<T> service) {
        // Retrofit.create returns a proxy implementing the service interface, backed by this
        // client's converter and call adapter.
        return retrofit.create(service);
    }
}
