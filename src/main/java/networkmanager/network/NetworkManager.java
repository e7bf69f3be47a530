package networkmanager.network;

import java.util.concurrent.TimeUnit;

import networkmanager.apis.AmaniAPIs;
import networkmanager.interceptors.TimeoutInterceptor;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The KYC backend's Retrofit client (OkHttp, Gson, RxJava 2). Its base URL is BASE_URL unless the
 * system property BASE_URL_PROPERTY names another, read when the client is first built. The
 * sources name no backend host, so BASE_URL is a placeholder that resolves nowhere.
 */
public class NetworkManager {

    public static final String BASE_URL = "https://kyc-backend.invalid/";
    public static final String BASE_URL_PROPERTY = "kyc.baseUrl";

    private static AmaniAPIs sApiClient;

    public static synchronized AmaniAPIs getApiClient() {
        if (sApiClient == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new TimeoutInterceptor())
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .build();
            sApiClient = new Retrofit.Builder()
                    .baseUrl(System.getProperty(BASE_URL_PROPERTY, BASE_URL))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(AmaniAPIs.class);
        }
        return sApiClient;
    }
}
